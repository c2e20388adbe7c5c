/*
 * Collects a four-character password through one text field and mirrors each typed character into
 * four separate box views, each pairing a TextView with a CheckBox. When the view hierarchy is
 * ready, the field takes focus and the soft keyboard is requested, so typing can start at once.
 * Every text change rewrites all four boxes from the field's current content. When the fourth
 * character arrives, the keyboard is hidden and the password goes to the host
 * YoungSettingPasswordActivity for the confirmation step. The title-bar back button closes that
 * same activity.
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
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.young_fragment_setting_password.*
import oms.mmc.liba_young.activity.YoungSettingPasswordActivity
import oms.mmc.youthmodel.lib.R

class YoungSettingPasswordFragment: Fragment() {

    /**
     * Inflates with attachToRoot false, so the fragment manager attaches the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = LayoutInflater.from(context).inflate(R.layout.young_fragment_setting_password, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The soft keyboard is only requested if the host activity exists and returns an
        // InputMethodManager; otherwise the field is focused with no keyboard shown.
        etPassword.requestFocus()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(etPassword, InputMethodManager.SHOW_IMPLICIT)

        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole field rather than the change range and rewrites all four boxes
                // each time, so deleting a character also clears the boxes after it; e.g. going
                // from "123" to "12" fills boxes 1 and 2 and clears and unchecks boxes 3 and 4.
                when(etPassword.text.toString().length){
                    0 -> {
                        bindDigit("", tvPassWord1, cbPassWord1)
                        bindDigit("", tvPassWord2, cbPassWord2)
                        bindDigit("", tvPassWord3, cbPassWord3)
                        bindDigit("", tvPassWord4, cbPassWord4)
                    }
                    1 -> {
                        bindDigit("${etPassword.text}".substring(0,1), tvPassWord1, cbPassWord1)
                        bindDigit("", tvPassWord2, cbPassWord2)
                        bindDigit("", tvPassWord3, cbPassWord3)
                        bindDigit("", tvPassWord4, cbPassWord4)
                    }
                    2 -> {
                        bindDigit("${etPassword.text}".substring(0,1), tvPassWord1, cbPassWord1)
                        bindDigit("${etPassword.text}".substring(1,2), tvPassWord2, cbPassWord2)
                        bindDigit("", tvPassWord3, cbPassWord3)
                        bindDigit("", tvPassWord4, cbPassWord4)
                    }
                    3 -> {
                        bindDigit("${etPassword.text}".substring(0,1), tvPassWord1, cbPassWord1)
                        bindDigit("${etPassword.text}".substring(1,2), tvPassWord2, cbPassWord2)
                        bindDigit("${etPassword.text}".substring(2,3), tvPassWord3, cbPassWord3)
                        bindDigit("", tvPassWord4, cbPassWord4)
                    }
                    // There is no branch for lengths above 4, so longer text leaves the boxes
                    // unchanged and submits nothing.
                    4 -> {
                        bindDigit("${etPassword.text}".substring(0,1), tvPassWord1, cbPassWord1)
                        bindDigit("${etPassword.text}".substring(1,2), tvPassWord2, cbPassWord2)
                        bindDigit("${etPassword.text}".substring(2,3), tvPassWord3, cbPassWord3)
                        bindDigit("${etPassword.text}".substring(3,4), tvPassWord4, cbPassWord4)

                        submitPassword()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Does nothing if the host is some other activity.
        flTitleBarBack.setOnClickListener {
            (activity as? YoungSettingPasswordActivity)?.finish()
        }
    }

    /**
     * 提交密码
     */
    private fun submitPassword() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(etPassword.windowToken, 0) //强制隐藏键盘
        // The keyboard is hidden first in every case; the hand-off to the activity happens only at
        // exactly four characters.
        if(etPassword.text.toString().length == 4) {
            (activity as? YoungSettingPasswordActivity)?.showCheckPasswordFragment(etPassword.text.toString())
        }
    }

    /**
     * Each box is marked checked exactly when it holds a character, so an empty string clears the
     * text and unchecks the box.
     */
    private fun bindDigit(text: String, tv: TextView, cb: CheckBox) {
        tv.text = text
        // 同时设置圆圈的勾选状态
        cb.isChecked = text.isNotEmpty()
    }

}
