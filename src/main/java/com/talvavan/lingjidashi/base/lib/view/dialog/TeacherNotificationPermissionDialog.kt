/*
 * Centered popup asking the user to turn on message notifications. show builds it through XPopup
 * with outside taps disabled, so only the close icon or the open button ends it. Each of the two
 * buttons reports its own statistics event before dismissing, and the open button also clears
 * NotificationCenter.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talvavan.lingjidashi.base.R
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationCenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class TeacherNotificationPermissionDialog(val activity: FragmentActivity) :
    CenterPopupView(activity) {

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity) {
            val popup = XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(TeacherNotificationPermissionDialog(activity))
            popup.show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            StatisticsReporter.reportDefaultEvent("homepage_message_notification_close", "首页-打开消息通知-关闭")
            dismiss()
        }

        findViewById<TextView>(R.id.tv_to_open).setOnClickListener {
            StatisticsReporter.reportDefaultEvent("HOMEPAGE_MESSAGE_NOTIFICATION_OPEN", "首页-打开消息通知-前往开启")
            // All NotificationCenter entries are cleared before dismiss() runs.
            NotificationCenter.getInstance().clearAll()
            dismiss()
        }
    }

    /**
     * 实现类布局
     */
    override fun getImplLayoutId(): Int {
        // This layout must contain iv_close and tv_to_open, or the lookups in onCreate fail.
        return R.layout.base_dialog_teacher_notification_permission
    }
}
