/*
 * Centered popup that logs a view event and then requests customer info for userId. The request is
 * bound to the activity's lifecycle, and its result is rendered by showServiceInfo(). The close
 * icon only dismisses. The recommend button logs a second event, dismisses, and then calls
 * callback.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.text.Html
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.talvavan.teacherbase.ext.applyScheduler
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.ext.loadRoundImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.model.CustomerInfo
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.answer_tai_sui_dialog.view.*

class TaiSuiDialog(val context: FragmentActivity, private val userId: String, private val callback: (id: String) -> Unit) :
    CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // Logged every time onCreate() runs, not once per dialog instance.
        trackEvent(this, "workbench_consulting_messages_zodiac_windows", "工作台-咨询室-有信息-化太岁弹窗")
        closeIv.setClickAction { dialog.dismiss() }
        recommendTv.setClickAction {
            trackEvent(this, "workbench_consulting_messages_zodiac_windows_commend", "工作台-咨询室-有信息-化太岁弹窗-推荐服务")
            dialog.dismiss()
            // Only an empty string is ever passed here, so the id parameter carries no value from
            // this dialog.
            callback.invoke("")
        }
        TeacherApi.getCustomerInfo(context, "info", userId).applyScheduler().bindLifecycle(context).subscribe {
            showServiceInfo(it)
        }
    }

    private fun showServiceInfo(httpModel: HttpModel<CustomerInfo>) {
        // If the check fails or data or serviceInfo is null, the text and avatar keep whatever the
        // layout shows by default.
        if (httpModel.checkResponse()) {
            val data = httpModel.data
            val info = data?.serviceInfo
            if (info != null) {
                // msg is parsed as HTML, so any tags in it render as formatting rather than
                // literal text.
                contentTv.text = Html.fromHtml(info.msg)
                avatarIv.loadRoundImage(info.chinese_zodiac_image)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.answer_tai_sui_dialog
    }
}
