/*
 * Shows a centered popup, built from a BannerModel.Banner, with a banner image and a close button.
 * When the popup is created, it reports a display event, loads the cover into the image and sets
 * up both views. Tapping the close icon dismisses the popup. Tapping the image reports a click
 * event, passes the banner's action to HomeService and then dismisses the popup. Views are looked
 * up through a per-dialog cache keyed by id.
 */
package com.talvavan.home.main.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import com.talvavan.home.R
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.view.banner.model.BannerModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.lxj.xpopup.core.CenterPopupView
import com.melterio.livesdk.LiveSdk

class AdViewDialog(
    context: Context,
    private val model: BannerModel.Banner
) : CenterPopupView(context) {
    /**
     * Keyed by view id and filled lazily by findCachedView.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun getImplLayoutId(): Int {
        return R.layout.home_ad_view_dialog
    }
    override fun onCreate() {
        super.onCreate()
        StatisticsReporter.reportDefaultEvent(
            "homepage_resource_windows",
            "首页-资源位弹窗"
        )
        // 首页资源位广告弹窗
        LiveSdk.getLiveSdkInterface().loadImageUrl(findCachedView(R.id.imageIv) as ImageView, model.cover)
        (findCachedView(R.id.closeIv) as ImageView).setClickAction {
            dismiss()
        }
        (findCachedView(R.id.imageIv) as ImageView).setClickAction {
            StatisticsReporter.reportDefaultEvent(
                "homepage_resource_windows_click",
                "首页-资源位弹窗-点击"
            )
            val homeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService
            // actionContent is passed in its toString() form together with the action.
            homeService.handleAction(
                model.action,
                model.actionContent.toString()
            )
            dismiss()
        }
    }
    /**
     * Returns the cached view, or looks it up with findViewById; a null result is not cached, so
     * an id that is not found is searched again on every call.
     */
    fun findCachedView(@IdRes res:Int):View? {
        var view = viewCache[res]
        if (view == null) {
            view = findViewById(res)
            if (view != null) {
                viewCache[res] = view
            }
        }
        return view
    }
    /**
     * Empties the cache so later lookups call findViewById again.
     */
    fun clearViewCache(){
        viewCache.clear()
    }
}
