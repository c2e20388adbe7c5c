/*
 * Shows a centered dialog that copies the text of etPassword into four digit boxes. Each box is a
 * TextView paired with a CheckBox, and the CheckBox is checked when its box holds a character.
 * Whenever the text is exactly four characters long, the whole string goes to listener.setMessage;
 * shorter text only redraws the boxes. tvOut closes the dialog and then calls listener.dismiss.
 * llService calls listener.show and leaves the dialog open. clearPassword empties the field, which
 * sends control back through the same watcher and blanks all four boxes.
 */
package oms.mmc.liba_young.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import http.DialogActionListener
import listener.ClickListener
import oms.mmc.youthmodel.lib.R

/**
 * 青少年模式解锁弹窗（带密码输入）
 * 功能：4位密码输入，输满4位后回调监听，提供客服入口
 */
class YoungUnlockDialog(context: Context) : Dialog(context, R.style.TransparentBottomSheetDialog80) {
    /**
     * Stays null until setListener is called. Every callback uses a safe call, so with no listener
     * the boxes still update but no code or button press is reported.
     */
    private var listener: DialogActionListener? = null

    fun setListener(youngUnlockListener: DialogActionListener) {
        this.listener = youngUnlockListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_dialog_young_unlock)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.attributes?.gravity = Gravity.CENTER

        findViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the whole current text rather than the changed range, so every edit redraws
                // all four boxes. For example, deleting the last character of "123" gives length
                // 2: boxes 1 and 2 show "1" and "2", and boxes 3 and 4 are blanked and unchecked.
                val passwordText = findViewById<EditText>(R.id.etPassword).text.toString()
                // Lengths above four match no branch, so such text leaves the boxes unchanged and
                // sends no callback.
                when (passwordText.length) {
                    0 -> {
                        setDigitBox("", findViewById(R.id.tvPassWord1), findViewById(R.id.cbPassWord1))
                        setDigitBox("", findViewById(R.id.tvPassWord2), findViewById(R.id.cbPassWord2))
                        setDigitBox("", findViewById(R.id.tvPassWord3), findViewById(R.id.cbPassWord3))
                        setDigitBox("", findViewById(R.id.tvPassWord4), findViewById(R.id.cbPassWord4))
                    }
                    1 -> {
                        setDigitBox(findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1), findViewById(R.id.tvPassWord1), findViewById(R.id.cbPassWord1))
                        setDigitBox("", findViewById(R.id.tvPassWord2), findViewById(R.id.cbPassWord2))
                        setDigitBox("", findViewById(R.id.tvPassWord3), findViewById(R.id.cbPassWord3))
                        setDigitBox("", findViewById(R.id.tvPassWord4), findViewById(R.id.cbPassWord4))
                    }
                    2 -> {
                        setDigitBox(findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1), findViewById(R.id.tvPassWord1), findViewById(R.id.cbPassWord1))
                        setDigitBox(findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2), findViewById(R.id.tvPassWord2), findViewById(R.id.cbPassWord2))
                        setDigitBox("", findViewById(R.id.tvPassWord3), findViewById(R.id.cbPassWord3))
                        setDigitBox("", findViewById(R.id.tvPassWord4), findViewById(R.id.cbPassWord4))
                    }
                    3 -> {
                        setDigitBox(findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1), findViewById(R.id.tvPassWord1), findViewById(R.id.cbPassWord1))
                        setDigitBox(findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2), findViewById(R.id.tvPassWord2), findViewById(R.id.cbPassWord2))
                        setDigitBox(findViewById<EditText>(R.id.etPassword).text.toString().substring(2, 3), findViewById(R.id.tvPassWord3), findViewById(R.id.cbPassWord3))
                        setDigitBox("", findViewById(R.id.tvPassWord4), findViewById(R.id.cbPassWord4))
                    }
                    4 -> {
                        setDigitBox(findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1), findViewById(R.id.tvPassWord1), findViewById(R.id.cbPassWord1))
                        setDigitBox(findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2), findViewById(R.id.tvPassWord2), findViewById(R.id.cbPassWord2))
                        setDigitBox(findViewById<EditText>(R.id.etPassword).text.toString().substring(2, 3), findViewById(R.id.tvPassWord3), findViewById(R.id.cbPassWord3))
                        setDigitBox(findViewById<EditText>(R.id.etPassword).text.toString().substring(3, 4), findViewById(R.id.tvPassWord4), findViewById(R.id.cbPassWord4))
                        // Runs on every change that leaves exactly four characters, so one open
                        // dialog can report several codes. The dialog does not close itself here,
                        // so closing it or clearing the field after a wrong code is up to the
                        // listener's caller.
                        listener?.setMessage(findViewById<EditText>(R.id.etPassword).text.toString())
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        findViewById<TextView>(R.id.tvOut).setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View?) {
                // Closes the dialog before notifying the listener, the same order used by tvOut in
                // the care dialog.
                dismiss()
                listener?.dismiss()
            }
        })

        findViewById<LinearLayout>(R.id.llService).setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View?) {
                // Unlike tvOut, this does not dismiss the dialog, so the entered digits stay in
                // place.
                listener?.show()
            }
        })
    }

    /**
     * An empty char blanks the TextView and unchecks the box, so the checked state always marks
     * which positions are filled.
     */
    private fun setDigitBox(char: String, view: TextView, box: CheckBox) {
        view.text = char
        box.isChecked = char.isNotEmpty()
    }

    /**
     * 清空密码输入框
     */
    fun clearPassword() {
        // Setting empty text fires onTextChanged with length 0, which blanks and unchecks all four
        // boxes.
        findViewById<EditText>(R.id.etPassword)?.setText("")
    }
}
