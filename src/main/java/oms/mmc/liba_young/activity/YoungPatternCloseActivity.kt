/*
 * Lets the user turn the youth pattern off by entering a four-character password. Each change to
 * etPassword is mirrored into four TextView and CheckBox slots, and the keyboard is hidden once
 * four characters are present. Tapping tvClose runs submitPassword, which checks the length,
 * passes the text through FileHasher.stringMd5 and sends it with
 * YoungPatternApi.closeYoungPattern. A "200" code clears the open flag through YoungPatternManager
 * and finishes the activity. Any other code, or a failed request, shows a toast and leaves the
 * screen open.
 */
package oms.mmc.liba_young.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.parser.ResponseParser

import digest.FileHasher

import net.jalvovia.JsonCallback

import kotlinx.android.synthetic.main.young_activity_pattern_close.*

import oms.mmc.liba_young.bean.YoungNormalBean
import oms.mmc.liba_young.manage.YoungPatternApi
import oms.mmc.liba_young.manage.YoungPatternManager
import listener.ClickListener
import oms.mmc.youthmodel.lib.R

import com.lzy.okgo.model.Response

class YoungPatternCloseActivity: AppCompatActivity() {

    private fun submitPassword() {
        // Any length other than exactly four, including empty, shows a toast and sends no request.
        if (findViewById<EditText>(R.id.etPassword).text.toString().length != 4){
            Toast.makeText(this, getString(R.string.young_please_check_password), Toast.LENGTH_SHORT).show()
            return
        }
        // The text is read from the field again at tap time, so what gets hashed is whatever the
        // field holds then.
        YoungPatternApi.closeYoungPattern(this,FileHasher.stringMd5(findViewById<EditText>(R.id.etPassword).text.toString()),object : JsonCallback<YoungNormalBean>() {
            override fun onSuccess(response: Response<YoungNormalBean>?) {
                val youngNormalBean = response?.body()
                //如果code是200，则关闭青少年模式
                if (youngNormalBean?.code.equals("200")){
                    // The open flag is cleared before finish(), and this is the only path in the
                    // screen that clears it.
                    YoungPatternManager.setPatternOpen(this@YoungPatternCloseActivity,false)
                    finish()
                } else { //否则弹吐司，密码错误，请重新输入
                    // The reply can arrive after the user has left through the back button, so no
                    // toast is shown on a finishing activity.
                    if (isFinishing) return
                    Toast.makeText(this@YoungPatternCloseActivity, getString(R.string.young_password_error), Toast.LENGTH_SHORT).show()
                }
            }
            override fun onError(response: Response<YoungNormalBean>?) {
                super.onError(response)
                if (isFinishing) return
                // The parsed message is appended after a colon to the localized error text.
                val parseResponse = ResponseParser.parseResponse(response)
                Toast.makeText(this@YoungPatternCloseActivity, getString(R.string.young_check_password_error) + ":" + parseResponse.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    //显示一位密码，有内容时勾选对应的圆点
    private fun setDigitView(s: String, tv: TextView, cb: CheckBox) {
        tv.text = s
        cb.isChecked = (s.isNotEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_activity_pattern_close)

        // Focus is requested first so that the soft keyboard opens for etPassword.
        etPassword.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(etPassword, InputMethodManager.HIDE_IMPLICIT_ONLY)
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, typing "12" gives length 2: slot 1 shows "1", slot 2 shows "2", and
                // slots 3 and 4 are emptied and unchecked. A length above four matches no branch,
                // so the slots keep their last state.
                when (etPassword.text.toString().length) {
                    0 -> {
                        setDigitView("", tvPassWord1,  cbPassWord1)
                        setDigitView("", tvPassWord2, cbPassWord2)
                        setDigitView("", tvPassWord3, cbPassWord3)
                        setDigitView("", tvPassWord4, cbPassWord4)
                    }
                    1 -> {

                        setDigitView(etPassword.text.toString().substring(0, 1), tvPassWord1,  cbPassWord1)
                        setDigitView("", tvPassWord2, cbPassWord2)
                        setDigitView("", tvPassWord3,  cbPassWord3)
                        setDigitView("", tvPassWord4,  cbPassWord4)
                    }
                    2 -> {
                        setDigitView(etPassword.text.toString().substring(0, 1), tvPassWord1,  cbPassWord1)
                        setDigitView(etPassword.text.toString().substring(1, 2), tvPassWord2,  cbPassWord2)
                        setDigitView("", tvPassWord3,  cbPassWord3)
                        setDigitView("", tvPassWord4,  cbPassWord4)
                    }
                    3 -> {
                        setDigitView(etPassword.text.toString().substring(0, 1), tvPassWord1,  cbPassWord1)
                        setDigitView(etPassword.text.toString().substring(1, 2),  tvPassWord2, cbPassWord2)
                        setDigitView(etPassword.text.toString().substring(2, 3),  tvPassWord3, cbPassWord3)
                        setDigitView("", tvPassWord4,  cbPassWord4)
                    }
                    4 -> {
                        setDigitView(etPassword.text.toString().substring(0, 1),  tvPassWord1, cbPassWord1)
                        setDigitView(etPassword.text.toString().substring(1, 2),  tvPassWord2, cbPassWord2)
                        setDigitView(etPassword.text.toString().substring(2, 3),  tvPassWord3, cbPassWord3)
                        setDigitView(etPassword.text.toString().substring(3, 4),  tvPassWord4, cbPassWord4)
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(etPassword.windowToken, 0)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })

        flTitleBarBack.setOnClickListener(object :ClickListener(){
            override fun onViewClick(v: View?) {
                // Going back just closes the screen and leaves the pattern state unchanged.
                finish()
            }

        })

        //联系客服
        llService.setOnClickListener(object : ClickListener() {
            override fun onViewClick(v: View?) {
                // The contact link hands off to onPatternExit and does not finish this activity
                // itself.
                YoungPatternManager.onPatternExit(this@YoungPatternCloseActivity)
            }
        })

        tvClose.setOnClickListener(object :ClickListener() {
            override fun onViewClick(v: View?) {
                submitPassword()
            }
        })
    }
}
