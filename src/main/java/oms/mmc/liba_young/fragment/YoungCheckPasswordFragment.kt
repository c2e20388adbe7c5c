/*
 * Runs a four-digit password check screen. A single input field receives the typed characters, and
 * every text change copies them one per box into four text views, ticking a matching check box for
 * each filled position. Once four characters are present, the soft keyboard is hidden and the
 * entry is passed to the hosting YoungSettingPasswordActivity through confirmPassword. The back
 * button asks that same activity to pop this fragment. All wiring happens in onActivityCreated,
 * after onCreateView has produced the view that requireView reads.
 */
package oms.mmc.liba_young.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import oms.mmc.liba_young.activity.YoungSettingPasswordActivity
import oms.mmc.youthmodel.lib.R

class YoungCheckPasswordFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with attachToRoot false, because the fragment manager adds the
        // returned view to the container itself.
        return LayoutInflater.from(context).inflate(R.layout.young_fragment_check_password, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host is cast with as?, so under any other activity both the back click and the later
        // submit do nothing.
        requireView().findViewById<FrameLayout>(R.id.flTitleBarBack).setOnClickListener {
            (activity as? YoungSettingPasswordActivity)?.popCheckPasswordFragment()
        }

        // Focus is requested before showSoftInput so the keyboard opens against this field.
        // SHOW_IMPLICIT lets the system decline to show it.
        requireView().findViewById<EditText>(R.id.etPassword).requestFocus()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
        (imm as? InputMethodManager)?.showSoftInput(requireView().findViewById<EditText>(R.id.etPassword), InputMethodManager.SHOW_IMPLICIT)
        // Only onTextChanged does work. The field is read back in full on each call rather than
        // using start or count, so edits anywhere in the text give the same display.
        requireView().findViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override  fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirror each entered digit into its box; a full four-digit entry is submitted
                when (requireView().findViewById<EditText>(R.id.etPassword).text.toString().length) {
                    // An empty field clears every box and unticks every check box, for example
                    // after the user deletes the last character.
                    0 -> {
                        requireView().findViewById<TextView>(R.id.tvPassWord1).updateDigitBox("",requireView().findViewById(R.id.cbPassWord1))
                        requireView().findViewById<TextView>(R.id.tvPassWord2).updateDigitBox("",requireView().findViewById(R.id.cbPassWord2))
                        requireView().findViewById<TextView>(R.id.tvPassWord3).updateDigitBox("",requireView().findViewById(R.id.cbPassWord3))
                        requireView().findViewById<TextView>(R.id.tvPassWord4).updateDigitBox("",requireView().findViewById(R.id.cbPassWord4))
                    }

                    // With n characters, each of the first n boxes takes the character at its
                    // index, and the remaining boxes are cleared. For example, the entry 47 gives
                    // box one "4" and box two "7", while boxes three and four are blank and
                    // unticked. Lengths above four match no branch, so the boxes keep their
                    // previous state and nothing is submitted.
                    1 -> {
                        requireView().findViewById<TextView>(R.id.tvPassWord1).updateDigitBox(requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1),requireView().findViewById(R.id.cbPassWord1))
                        requireView().findViewById<TextView>(R.id.tvPassWord2).updateDigitBox("",requireView().findViewById(R.id.cbPassWord2))
                        requireView().findViewById<TextView>(R.id.tvPassWord3).updateDigitBox("",requireView().findViewById(R.id.cbPassWord3))
                        requireView().findViewById<TextView>(R.id.tvPassWord4).updateDigitBox("",requireView().findViewById(R.id.cbPassWord4))
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.tvPassWord1).updateDigitBox(requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1),requireView().findViewById(R.id.cbPassWord1))
                        requireView().findViewById<TextView>(R.id.tvPassWord2).updateDigitBox(requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2),requireView().findViewById(R.id.cbPassWord2))
                        requireView().findViewById<TextView>(R.id.tvPassWord3).updateDigitBox("",requireView().findViewById(R.id.cbPassWord3))
                        requireView().findViewById<TextView>(R.id.tvPassWord4).updateDigitBox("",requireView().findViewById(R.id.cbPassWord4))
                    }
                    3 -> {
                        requireView().findViewById<TextView>(R.id.tvPassWord1).updateDigitBox(requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1),requireView().findViewById(R.id.cbPassWord1))
                        requireView().findViewById<TextView>(R.id.tvPassWord2).updateDigitBox(requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2),requireView().findViewById(R.id.cbPassWord2))
                        requireView().findViewById<TextView>(R.id.tvPassWord3).updateDigitBox(requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(2, 3),requireView().findViewById(R.id.cbPassWord3))
                        requireView().findViewById<TextView>(R.id.tvPassWord4).updateDigitBox("",requireView().findViewById(R.id.cbPassWord4))
                    }
                    // Submission is triggered only here, after all four boxes show their digit.
                    4 -> {
                        requireView().findViewById<TextView>(R.id.tvPassWord1).updateDigitBox(requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1),requireView().findViewById(R.id.cbPassWord1))
                        requireView().findViewById<TextView>(R.id.tvPassWord2).updateDigitBox(requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2),requireView().findViewById(R.id.cbPassWord2))
                        requireView().findViewById<TextView>(R.id.tvPassWord3).updateDigitBox(requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(2, 3),requireView().findViewById(R.id.cbPassWord3))
                        requireView().findViewById<TextView>(R.id.tvPassWord4).updateDigitBox(requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(3, 4),requireView().findViewById(R.id.cbPassWord4))
                        hideKeyboardAndSubmit()
                    }
                }
            }

        })
    }


    /**
     * Only delegates to the superclass; the fragment holds no view references of its own to
     * release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Hides the soft keyboard and hands a complete four-digit password to the activity
    private fun hideKeyboardAndSubmit() {
        // The keyboard is hidden through the field's window token, so it closes even though the
        // field keeps focus.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
        (imm as? InputMethodManager)?.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.etPassword).windowToken, 0)
        // The length is checked again before confirmPassword is called, so this method never
        // passes on a partial entry.
        if (requireView().findViewById<EditText>(R.id.etPassword).text.toString().length == 4) {
            (activity as? YoungSettingPasswordActivity)?.confirmPassword(requireView().findViewById<EditText>(R.id.etPassword).text.toString())
        }
    }

    /**
     * Writing an empty string clears the box and unticks its check box. Any non-empty text ticks
     * it, so the check box always follows whether its position holds a character.
     */
    private fun TextView.updateDigitBox(text: String, checkBox: CheckBox) {
            this.text = text
            checkBox.isChecked = text.isNotEmpty()

    }
}
