/*
 * Collects the first entry of a new four-character youth-mode password and passes it to the
 * confirmation screen. The user types into the single etPassword field. A text watcher copies each
 * character into one of four TextView/CheckBox slots and hides the keyboard once four characters
 * are in. The next-step button checks the length again in startNextStep, and only exactly four
 * characters open YoungChangePasswordAgainActivity with the text under the youth_password extra.
 * The back bar finishes the screen, and the service row hands this activity to
 * YoungPatternManager.onPatternExit.
 */
package oms.mmc.liba_young.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import oms.mmc.liba_young.manage.YoungPatternManager
import listener.ClickListener
import oms.mmc.youthmodel.lib.R

class YoungChangePasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_activity_change_password)

        // Whatever happens after a tap on the service row is decided by
        // YoungPatternManager.onPatternExit, which receives this activity.
        findViewById<LinearLayout>(R.id.llService).setOnClickListener(
            object : ClickListener() {
            override fun onViewClick(v: View?) {
                YoungPatternManager.onPatternExit(this@YoungChangePasswordActivity)
            }
        })

        findViewById<FrameLayout>(R.id.flTitleBarBack).setOnClickListener(
            object : ClickListener() {
            override fun onViewClick(v: View?) {
                finish()
            }
        })

        findViewById<TextView>(R.id.tvNextStep).setOnClickListener(
            object : ClickListener() {
            override fun onViewClick(v: View?) {
                startNextStep()
            }
        })

        // Focus is requested before showSoftInput so the keyboard opens on the password field as
        // soon as the screen is built. If the service is not an InputMethodManager, the safe cast
        // gives null and both keyboard calls in this method are skipped.
        findViewById<EditText>(R.id.etPassword).requestFocus()
        val inputMangager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMangager?.showSoftInput(findViewById<EditText>(R.id.etPassword), InputMethodManager.SHOW_IMPLICIT)

        // 监听内容变化
        findViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //NO OP
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change reads the whole field and redraws all four slots, so deletions are
                // handled as well as typing. For "73", branch 2 puts 7 and 3 in slots one and two
                // and clears slots three and four. Lengths above four match no branch and leave
                // the slots as they were.
                when (findViewById<EditText>(R.id.etPassword).text.toString().length) {
                    0 -> {
                        updatePasswordDigit("", findViewById(R.id.tvPassWord1), findViewById(R.id.cbPassWord1))
                        updatePasswordDigit("", findViewById(R.id.tvPassWord2), findViewById(R.id.cbPassWord2))
                        updatePasswordDigit("", findViewById(R.id.tvPassWord3), findViewById(R.id.cbPassWord3))
                        updatePasswordDigit("", findViewById(R.id.tvPassWord4), findViewById(R.id.cbPassWord4))
                    }
                    1 -> {
                        updatePasswordDigit(findViewById<EditText>(R.id.etPassword).text.toString().substring(0,1), findViewById(R.id.tvPassWord1), findViewById(R.id.cbPassWord1))
                        updatePasswordDigit("", findViewById(R.id.tvPassWord2), findViewById(R.id.cbPassWord2))
                        updatePasswordDigit("", findViewById(R.id.tvPassWord3), findViewById(R.id.cbPassWord3))
                        updatePasswordDigit("", findViewById(R.id.tvPassWord4), findViewById(R.id.cbPassWord4))
                    }
                    2 -> {
                        updatePasswordDigit(findViewById<EditText>(R.id.etPassword).text.toString().substring(0,1), findViewById(R.id.tvPassWord1), findViewById(R.id.cbPassWord1))
                        updatePasswordDigit(findViewById<EditText>(R.id.etPassword).text.toString().substring(1,2), findViewById(R.id.tvPassWord2), findViewById(R.id.cbPassWord2))
                        updatePasswordDigit("", findViewById(R.id.tvPassWord3), findViewById(R.id.cbPassWord3))
                        updatePasswordDigit("", findViewById(R.id.tvPassWord4), findViewById(R.id.cbPassWord4))
                    }
                    3 -> {
                        updatePasswordDigit(findViewById<EditText>(R.id.etPassword).text.toString().substring(0,1), findViewById(R.id.tvPassWord1), findViewById(R.id.cbPassWord1))
                        updatePasswordDigit(findViewById<EditText>(R.id.etPassword).text.toString().substring(1,2), findViewById(R.id.tvPassWord2), findViewById(R.id.cbPassWord2))
                        updatePasswordDigit(findViewById<EditText>(R.id.etPassword).text.toString().substring(2,3), findViewById(R.id.tvPassWord3), findViewById(R.id.cbPassWord3))
                        updatePasswordDigit("", findViewById(R.id.tvPassWord4), findViewById(R.id.cbPassWord4))
                    }
                    4 -> {
                        updatePasswordDigit(findViewById<EditText>(R.id.etPassword).text.toString().substring(0,1), findViewById(R.id.tvPassWord1), findViewById(R.id.cbPassWord1))
                        updatePasswordDigit(findViewById<EditText>(R.id.etPassword).text.toString().substring(1,2), findViewById(R.id.tvPassWord2), findViewById(R.id.cbPassWord2))
                        updatePasswordDigit(findViewById<EditText>(R.id.etPassword).text.toString().substring(2,3), findViewById(R.id.tvPassWord3), findViewById(R.id.cbPassWord3))
                        updatePasswordDigit(findViewById<EditText>(R.id.etPassword).text.toString().substring(3,4), findViewById(R.id.tvPassWord4), findViewById(R.id.cbPassWord4))
                        // Once the fourth character is entered the keyboard closes; flag 0 passes
                        // no extra hide options.
                        inputMangager?.hideSoftInputFromWindow(findViewById<EditText>(R.id.etPassword).windowToken, 0)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                //NO OP
            }
        })
    }

    private fun startNextStep() {
        // Any length other than four shows the young_please_check_password toast and keeps the
        // user on this screen. For example, "123" is rejected and "1234" goes through.
        if (findViewById<EditText>(R.id.etPassword).text.toString().length != 4) {
            Toast.makeText(this, getString(R.string.young_please_check_password), Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(this, YoungChangePasswordAgainActivity::class.java)
        // The entered text reaches the confirmation screen only through this extra, so whatever
        // reads it has to use the same youth_password key.
        intent.putExtra("youth_password", findViewById<EditText>(R.id.etPassword).text.toString())
        startActivity(intent)
    }

    /**
     * An empty input clears the slot's text and unchecks its box, while any character fills the
     * slot and checks the box. The checkboxes therefore show which of the four positions are
     * filled.
     */
    private fun updatePasswordDigit(input: String, textView: TextView, checkBox: CheckBox) {
        textView.text = input
        checkBox.isChecked = input.isNotEmpty()
    }
}
