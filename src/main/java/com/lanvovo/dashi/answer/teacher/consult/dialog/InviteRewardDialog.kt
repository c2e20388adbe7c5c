/*
 * Collects a reward amount and a description in a centered popup, and hands both trimmed strings
 * to the caller's callback when the user confirms. Confirm checks three things in order: the
 * amount is not blank, it is not below a minimum read from online config, and the description is
 * not blank. Any failed check shows a toast and leaves the dialog open. A text watcher updates a
 * character counter next to the description.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.base.ext.showAppToastText
import com.talvavan.teacherbase.core.OnlineConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView

class InviteRewardDialog(context: Context, private val callback: (String, String) -> Unit) :
    CenterPopupView(context) {

    companion object {
        fun show(context: Context, callback: (String, String) -> Unit) {
            context.run {
                XPopup.Builder(context)
                    .asCustom(InviteRewardDialog(context, callback))
                    .show()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.answer_invite_reward_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<BLTextView>(R.id.okTv).setOnClickHandler({
            val amount = findViewById<BLEditText>(R.id.amountEdt).text.toString().trim()
            if (amount == "") {
                showAppToastText("请输入打赏金额")
                return@setOnClickHandler
            }
            val content = findViewById<BLEditText>(R.id.contentEdt).text.toString().trim()
            // The minimum arrives as a string and falls back to "19" when the config has no value.
            val smallAmount = OnlineConfig.getInstance().getOnlineParam("key_small_amount", "19")
            try {
                // Both values are compared as whole numbers. With the default minimum, "18" stops
                // here with a toast, while "19" goes on to the description check.
                if (amount.toInt() < smallAmount.toInt()) {
                    showAppToastText("打赏金额不可低于${smallAmount}元")
                    return@setOnClickHandler
                }
            } catch (e: Exception) {
                // 金额无法解析时跳过最低金额校验
            }
            if (content == "") {
                showAppToastText("请输入打赏说明")
                return@setOnClickHandler
            }
            // The callback runs before dismiss() and receives the trimmed amount and description.
            callback(amount, content)
            dismiss()
        })
        findViewById<ImageView>(R.id.closeIv).setOnClickHandler {
            dismiss()
        }
        findViewById<BLEditText>(R.id.contentEdt).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // The counter shows the current length over 10, so three typed characters
                    // display as "3/10". It refreshes after every edit, including deletions.
                    findViewById<TextView>(R.id.numTv).text = "${editable.toString().length}/10"
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
        )
    }
}
