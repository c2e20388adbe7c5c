/*
 * Shows a dialog where a four-character password is typed into one EditText and echoed into four
 * separate TextView and CheckBox pairs. onCreateView inflates the layout and sizes and centers the
 * dialog window. onActivityCreated focuses the EditText and attaches a watcher that redraws the
 * boxes on every edit. When four characters are present, verifyPassword checks them with
 * YouthModeManager.checkPassword and reports the outcome through the optional PwdInputListener.
 * Clicks on the service row and the close button are routed through onClick.
 */
package oms.mmc.liba_young.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import oms.mmc.util.AppUtil

import http.FragmentDialogListener
import http.PwdInputListener

import oms.mmc.liba_young.manage.YouthModeManager
import oms.mmc.youthmodel.lib.R

class YouthModelUnlockDialog : BaseYouthModelDialog(),View.OnClickListener {

    /**
     * Optional receiver of the verification outcome. If it is never set, the safe calls in
     * verifyPassword drop the result, but dismissal and the error toast still happen.
     */
    private var pwdListener: PwdInputListener? = null

    /**
     * Forwards the listener unchanged to attachDialogListener in the base dialog, so this class
     * keeps no copy of it.
     */
    override fun setYouthModelDialogListener(listener: FragmentDialogListener?) {
        attachDialogListener(listener)
    }

    /**
     * Registers this dialog as the click handler for both views that onClick tells apart. It uses
     * requireView, so it must only run once the layout from onCreateView exists.
     */
    override fun bindClickListeners() {
        requireView().findViewById<LinearLayout>(R.id.llService).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.youthCloseBtn).setOnClickListener(this)
    }

    fun setPwdInputListener(pwdInputListener: PwdInputListener) {
        this.pwdListener = pwdInputListener
    }

    /**
     * The view already exists at this point, so the requireView calls below do not throw.
     * Requesting focus lets typing go into the EditText straight away.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<EditText>(R.id.etPassword).requestFocus()
        requireView().findViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Shows each entered digit in its own box and verifies once all four are entered
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The switch uses the EditText's current length rather than the callback's
                // arguments. Each branch fills the first N boxes and blanks the rest, so deleting
                // a character also clears its box. For example, "123" gives boxes "1", "2", "3"
                // and an empty fourth, with checkboxes checked, checked, checked and unchecked.
                // Any length above four matches no branch and leaves the boxes as they were.
                when (requireView().findViewById<EditText>(R.id.etPassword).text.toString().length) {
                    0 -> {
                        updateDigitBox("", requireView().findViewById(R.id.tvPassWord1), requireView().findViewById(R.id.cbPassWord1))
                        updateDigitBox("", requireView().findViewById(R.id.tvPassWord2), requireView().findViewById(R.id.cbPassWord2))
                        updateDigitBox("", requireView().findViewById(R.id.tvPassWord3), requireView().findViewById(R.id.cbPassWord3))
                        updateDigitBox("", requireView().findViewById(R.id.tvPassWord4), requireView().findViewById(R.id.cbPassWord4))
                    }
                    1 -> {
                        val password = requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1)
                        updateDigitBox(password, requireView().findViewById(R.id.tvPassWord1), requireView().findViewById(R.id.cbPassWord1))
                        updateDigitBox("", requireView().findViewById(R.id.tvPassWord2), requireView().findViewById(R.id.cbPassWord2))
                        updateDigitBox("", requireView().findViewById(R.id.tvPassWord3), requireView().findViewById(R.id.cbPassWord3))
                        updateDigitBox("", requireView().findViewById(R.id.tvPassWord4), requireView().findViewById(R.id.cbPassWord4))
                    }
                    2 -> {
                        val password = requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1)
                        updateDigitBox(password, requireView().findViewById(R.id.tvPassWord1), requireView().findViewById(R.id.cbPassWord1))
                        val password2 = requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2)
                        updateDigitBox(password2, requireView().findViewById(R.id.tvPassWord2), requireView().findViewById(R.id.cbPassWord2))
                        updateDigitBox("", requireView().findViewById(R.id.tvPassWord3), requireView().findViewById(R.id.cbPassWord3))
                        updateDigitBox("", requireView().findViewById(R.id.tvPassWord4), requireView().findViewById(R.id.cbPassWord4))
                    }
                    3 -> {
                        val password = requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1)
                        updateDigitBox(password, requireView().findViewById(R.id.tvPassWord1), requireView().findViewById(R.id.cbPassWord1))
                        val password2 = requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2)
                        updateDigitBox(password2, requireView().findViewById(R.id.tvPassWord2), requireView().findViewById(R.id.cbPassWord2))
                        val password3 = requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(2, 3)
                        updateDigitBox(password3, requireView().findViewById(R.id.tvPassWord3), requireView().findViewById(R.id.cbPassWord3))
                        updateDigitBox("", requireView().findViewById(R.id.tvPassWord4), requireView().findViewById(R.id.cbPassWord4))
                    }
                    4 -> {
                        val password = requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1)
                        updateDigitBox(password, requireView().findViewById(R.id.tvPassWord1), requireView().findViewById(R.id.cbPassWord1))
                        val password2 = requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2)
                        updateDigitBox(password2, requireView().findViewById(R.id.tvPassWord2), requireView().findViewById(R.id.cbPassWord2))
                        val password3 = requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(2, 3)
                        updateDigitBox(password3, requireView().findViewById(R.id.tvPassWord3), requireView().findViewById(R.id.cbPassWord3))
                        val password4 = requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(3, 4)
                        updateDigitBox(password4, requireView().findViewById(R.id.tvPassWord4), requireView().findViewById(R.id.cbPassWord4))
                        // This runs on every change that leaves exactly four characters, including
                        // a re-edit of the last digit. The field is not cleared here, so after a
                        // failure the user must delete characters before trying again.
                        verifyPassword()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * An empty string both blanks the box and unchecks its CheckBox, and any single character
     * checks it. The checkbox state marks whether the position is filled.
     */
    private fun updateDigitBox(password: String, textView: TextView, checkBox: CheckBox) {
        textView.text = password
        checkBox.isChecked = password.isNotEmpty()
    }

    /**
     * On a match it hides the soft keyboard using the EditText's window token, reports true, and
     * then dismisses. On a mismatch it shows the young_password_error toast and reports false, and
     * the dialog stays open.
     */
    private fun verifyPassword() {
        val enteredPassword = requireView().findViewById<EditText>(R.id.etPassword).text.toString()
        if (YouthModeManager.checkPassword(enteredPassword)) {
            // The safe cast and safe call mean that a missing activity only skips hiding the
            // keyboard. Verification and dismissal still go ahead.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.etPassword).windowToken, 0)
            pwdListener?.onResult(true)
            dismiss()
        } else {
            Toast.makeText(activity, getString(R.string.young_password_error), Toast.LENGTH_SHORT).show()
            pwdListener?.onResult(false)
        }
    }

    override fun onClick(v: View?) {
        // Tells the two registered views apart by comparing references with the views found in the
        // current layout.
        if (v == requireView().findViewById<LinearLayout?>(R.id.llService)) {
            // activity!! throws if the fragment is no longer attached when the service row is
            // tapped.
            YouthModeManager.notifyYouthModeEnd(activity!!)
        } else if (v == requireView().findViewById<ImageButton?>(R.id.youthCloseBtn)) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.young_dialog_pwd_input, container, false)
        // requestWindowFeature has to be called before the dialog's content is set, which is why
        // it happens here while the view is being created.
        if (dialog != null) {
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val window = dialog?.window
        window?.setBackgroundDrawableResource(R.color.young_color_transparent)
        // The decor view gets zero padding on all sides (dpToPx of 0 on the left and right,
        // literal 0 on top and bottom), so only the fixed size below sets the dialog's bounds.
        window?.decorView?.setPadding(
            AppUtil.dpToPx(context, (0).toFloat()),
            0,
            AppUtil.dpToPx(
                context,
                (0).toFloat()
            ),
            0
        )
        // The dialog is sized to a fixed 280 by 253 dp, converted to pixels, and centered. The
        // attributes are assigned back to the window so the changes take effect.
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = AppUtil.dpToPx(activity, 280F)
        lp?.height = AppUtil.dpToPx(activity, 253F)
        window?.attributes = lp

        return view
    }
}
