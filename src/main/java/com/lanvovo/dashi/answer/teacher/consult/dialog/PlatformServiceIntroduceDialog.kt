/*
 * Shows a centered popup that introduces the platform service tutorial and logs an analytics event
 * when it opens and when either button is tapped. The confirm button opens UserQuestionTypeDialog
 * with the same activity and then closes this popup. The other button stores the opt-out flag in
 * AskTeacherPrefs and closes the popup without opening the next dialog.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.answer.teacher.AskTeacherPrefs
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

/**
 * 平台服务教程介绍弹窗
 */
class PlatformServiceIntroduceDialog constructor(val context: FragmentActivity) :
    CenterPopupView(context) {

    companion object {
        /**
         * Each call builds a new popup instance, so the open event in onCreate is sent again for
         * every call.
         */
        fun show(context: FragmentActivity) {
            XPopup.Builder(context)
                .asCustom(PlatformServiceIntroduceDialog(context)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Fires on every run of onCreate(), so each display of the tutorial counts once as a view.
        trackEvent("workbench_consulting_platform_service_course_check", "工作台-咨询室-平台服务教程-立即查看")
        findViewById<BLTextView>(R.id.okTv).setClickAction {
            trackEvent("workbench_consulting_platform_service_course_next", "工作台-咨询室-平台服务教程-下一步")
            //完成这一步 去选择
            UserQuestionTypeDialog.show(context)
            dismiss()
        }
        findViewById<TextView>(R.id.studyTv).setClickAction {
            //不再提醒
            trackEvent("workbench_consulting_platform_service_course_no", "工作台-咨询室-平台服务教程-不再提醒")
            // Only this button writes the preference; the confirm path leaves it unchanged.
            AskTeacherPrefs.setBannerDone(true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        // The lookups in onCreate expect this layout to contain okTv as a BLTextView and studyTv
        // as a TextView.
        return R.layout.answer_platform_service_introduce_dialog
    }
}
