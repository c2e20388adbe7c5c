/*
 * Builds an anchored popup with two navigation entries, the live plaza and the live entry. Each
 * entry navigates, dismisses the popup and logs an event. The live entry's label and left icon are
 * chosen once from isLiving when the popup is created.
 */
package com.talvavan.home.main.ui.dialog

import android.content.Context
import android.widget.TextView
import com.talvavan.home.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.setLeftDrawableRes
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.lxj.xpopup.core.AttachPopupView

class LiveStatusDialog(context: Context, private val isLiving: Boolean) :
    AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.home_live_status_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val squareTv = findViewById<TextView>(R.id.squareTv)
        squareTv.setClickAction {
            trackEvent("homepage_navigation_liveplaza", "首页-导航-直播广场")
            TeacherRouter.navigate("/teacher_mine/live_list")
            dismiss()
        }
        val liveTv = findViewById<TextView>(R.id.liveTv)
        liveTv.setClickAction {
            // Goes to the same route whether or not isLiving is set; only the tracked event below
            // differs.
            TeacherRouter.navigate("/teacher_mine/apply_live")
            dismiss()
            if (isLiving) {
                trackEvent("homepage_navigation_living", "首页-导航-开播中")
            } else {
                trackEvent("homepage_navigation_apply_live", "首页-导航-申请开播")
            }
        }
        // isLiving is fixed at construction, so the label and icon show the state from when the
        // popup was built, and a changed status needs a new instance.
        if (isLiving) {
            liveTv.text = "正在直播"
            liveTv.setLeftDrawableRes(R.drawable.home_live_status_on)
        } else {
            liveTv.text = "申请直播"
            liveTv.setLeftDrawableRes(R.drawable.home_live_status_off)
        }

    }
}
