/*
 * Shows a centered popup that displays a remote explanatory image and logs an analytics event each
 * time it is created. Back presses and outside taps are disabled when it is shown, so tapping the
 * image is the only way to close it.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.content.Context
import android.widget.ImageView
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.teacherbase.ext.trackEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.JvmStatic

class WorkFlowDescDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        trackEvent("workbench_consulting_process_windows", "工作台-咨询室-私聊转化流程-说明弹窗")
        loadImage("https://img.example/image/a9b7357772ff37-984x1218.png", findViewById<ImageView>(R.id.ivImage))
        // tapping the image closes the popup
        findViewById<ImageView>(R.id.ivImage).setOnClickHandler { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.answer_work_flow_desc_dialog
    }

    companion object {

        @JvmStatic
        fun show(context: Context) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(WorkFlowDescDialog(context))
                .show()
        }
    }

}
