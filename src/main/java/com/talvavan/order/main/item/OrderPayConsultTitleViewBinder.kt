/*
 * Binds a String list item into a title row whose service-show text opens a web page through the
 * home service when tapped. The URL comes from the online config key, falling back to a fixed app
 * short link. The bound string itself is not shown in the row.
 */
package com.talvavan.order.main.item

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.urls.AppUrls
import com.talvavan.order.R
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class OrderPayConsultTitleViewBinder() : BoundaryItemBinder<String, OrderPayConsultTitleViewBinder.ViewHolder>() {

    var activity: Activity? = null

    constructor(activity: Activity?) : this() {
        this.activity = activity
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.context, inflater.inflate(R.layout.order_pay_consult_title_item, parent, false))
    }

    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
        val tvServiceShow: TextView = getView(R.id.tv_service_show)
    }

    override fun onBindViewHolder(holder: ViewHolder, itemModel: String) {

        // The URL is read on each tap rather than at bind time, so a changed online value takes
        // effect on the next click.
        holder.tvServiceShow.setClickAction {
            // The service is resolved per click, and the cast throws if the router does not return
            // a HomeService.
            val homeService: HomeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService
            val url = OnlineConfig.getInstance().getOnlineParam("key_mine_advanced_service_show_url", AppUrls.SHORT_LINK_92SV)
            homeService.openUrl(url)
        }
    }
}
