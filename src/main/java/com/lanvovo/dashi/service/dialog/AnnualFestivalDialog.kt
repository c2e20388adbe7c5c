/*
 * Shows a centered festival popup. In onCreate, a positive ticket count selects the success title
 * and a content string with the count formatted in; otherwise the notification title and content
 * are shown. The close icon dismisses the popup. Views are fetched through findCachedView, which
 * stores findViewById results in viewCache keyed by view id. The companion show method builds the
 * popup through XPopup so that taps outside it are ignored.
 */
package com.lanvovo.dashi.service.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.service.R
import com.talvavan.base.ext.setOnClickHandler
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 年宵弹窗
 */
class AnnualFestivalDialog(context: FragmentActivity, private val ticket: Int) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.live_dialog_annual_festival
    }

    override fun onCreate() {
        super.onCreate()
        // Zero and negative counts both take the notification branch.
        if (ticket > 0) {
            (findCachedView(R.id.tv_title) as TextView).text =
                resources.getString(R.string.base_annual_festival_rob_ticket_success_title)
            (findCachedView(R.id.tv_content) as TextView).text = resources.getString(
                R.string.base_annual_festival_rob_ticket_success_content,
                ticket
            )
        } else {
            (findCachedView(R.id.tv_title) as TextView).text =
                resources.getString(R.string.base_annual_festival_notification_title)
            (findCachedView(R.id.tv_content) as TextView).text =
                resources.getString(R.string.base_annual_festival_notification_content)
        }
        (findCachedView(R.id.iv_close) as ImageView).setOnClickHandler { dismiss() }
    }

    /**
     * Insertion-ordered map from view id to view, filled only by findCachedView.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * 清除缓存中的view
     */
    fun clearViewCache() {
        // After clearing, the next findCachedView call for each id looks the view up with
        // findViewById again.
        viewCache.clear()
    }

    /**
     * 获取保存在内存中的 View
     */
    fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            // Only non-null results are stored, so an id with no view is searched again on every
            // call.
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    companion object {
        /**
         * 静态方法显示弹窗
         * @param ticket 抢到票根数量,0则公共展示公告
         */
        @JvmStatic
        fun show(context: FragmentActivity, ticket: Int) {
            // Because dismissOnTouchOutside is false, tapping outside leaves the popup open, and
            // the close icon is the dismissal this code provides.
            XPopup
                .Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(AnnualFestivalDialog(context, ticket))
                .show()
        }
    }
}
