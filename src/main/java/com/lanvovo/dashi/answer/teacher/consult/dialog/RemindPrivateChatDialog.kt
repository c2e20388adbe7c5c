/*
 * Centered reminder popup that prompts the user to reply to a private chat. The give-up button
 * finishes the whole host activity. Reply-now logs an event and only dismisses the popup, so the
 * user stays in the activity.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.teacherbase.ext.trackEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import kotlin.jvm.JvmStatic

/**
 *  主动私聊提醒弹窗
 */
class RemindPrivateChatDialog constructor(val activity: FragmentActivity) : CenterPopupView(activity) {

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity) {
            // Touching outside is disabled, so the user has to pick one of the two buttons.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(
                    RemindPrivateChatDialog(activity)
                )
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()

        trackEvent("workbench_consulting_chat_windows", "工作台-咨询室-主动私聊弹窗")

        findViewById<BLTextView>(R.id.tv_give_up).setOnClickHandler {
            // This ends the activity itself rather than dismissing the popup, and no tracking
            // event is sent for this choice.
            activity.finish()
        }

        findViewById<BLTextView>(R.id.tv_reply_now).setOnClickHandler {
            trackEvent("workbench_consulting_chat_windows_go", "工作台-咨询室-主动私聊弹窗-立即回复")
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.answer_remind_private_chat_dialog
    }
}
