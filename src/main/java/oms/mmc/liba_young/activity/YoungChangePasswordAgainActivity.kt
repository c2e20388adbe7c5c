package oms.mmc.liba_young.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lzy.okgo.model.Response
import digest.FileHasher
import net.jalvovia.JsonCallback
import oms.mmc.liba_young.bean.YoungNormalBean
import oms.mmc.liba_young.manage.AppActivityStack
import oms.mmc.liba_young.manage.YoungPatternApi
import oms.mmc.liba_young.manage.YoungPatternManager
import oms.mmc.youthmodel.lib.R

/**
 * Second step of changing the youth-mode password: the old password comes from
 * YoungChangePasswordActivity ("youth_password"), the new one is typed here.
 */
class YoungChangePasswordAgainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_activity_change_password)
        val oldPassword = intent.getStringExtra("youth_password").orEmpty()
        val etPassword = findViewById<EditText>(R.id.etPassword)
        val boxes = listOf(
            findViewById<TextView>(R.id.tvPassWord1) to findViewById<CheckBox>(R.id.cbPassWord1),
            findViewById<TextView>(R.id.tvPassWord2) to findViewById<CheckBox>(R.id.cbPassWord2),
            findViewById<TextView>(R.id.tvPassWord3) to findViewById<CheckBox>(R.id.cbPassWord3),
            findViewById<TextView>(R.id.tvPassWord4) to findViewById<CheckBox>(R.id.cbPassWord4)
        )
        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = etPassword.text.toString()
                boxes.forEachIndexed { i, (tv, cb) ->
                    tv.text = if (i < text.length) text.substring(i, i + 1) else ""
                    cb.isChecked = i < text.length
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<TextView>(R.id.tvNextStep).setOnClickListener {
            val newPassword = etPassword.text.toString()
            if (newPassword.length != 4) {
                Toast.makeText(this, getString(R.string.young_please_check_password), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            changePassword(oldPassword, newPassword)
        }
        findViewById<android.view.View>(R.id.flTitleBarBack).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.llService).setOnClickListener { YoungPatternManager.onPatternExit(this) }
    }

    private fun changePassword(oldPassword: String, newPassword: String) {
        YoungPatternApi.changePassword(this, FileHasher.stringMd5(oldPassword), FileHasher.stringMd5(newPassword),
            object : JsonCallback<YoungNormalBean>() {
                override fun onSuccess(response: Response<YoungNormalBean>?) {
                    if (isFinishing) return
                    if (response?.body()?.code == "200") {
                        Toast.makeText(this@YoungChangePasswordAgainActivity, getString(R.string.young_change_password_success), Toast.LENGTH_SHORT).show()
                        AppActivityStack.finishActivities(YoungChangePasswordActivity::class.java)
                        finish()
                    } else {
                        Toast.makeText(this@YoungChangePasswordAgainActivity, getString(R.string.young_password_error), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(response: Response<YoungNormalBean>?) {
                    super.onError(response)
                    if (!isFinishing) {
                        Toast.makeText(this@YoungChangePasswordAgainActivity, getString(R.string.young_check_password_error), Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }
}
