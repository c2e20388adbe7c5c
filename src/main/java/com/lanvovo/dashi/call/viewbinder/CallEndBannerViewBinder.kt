/*
 * Binds banner items on the call-end screen. Each bind logs an exposure event with the banner id,
 * loads the cover into the item image and sets a click handler. On click the handler records the
 * click with the item's position, stores the banner's dpEvent in AppConfig, reads "global_type"
 * from actionContent and passes it to the home service.
 */
package com.lanvovo.dashi.call.viewbinder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvovo.dashi.call.CallHelper
import com.lanvovo.dashi.call.R
import com.lanvovo.dashi.service.home.HomeService
import com.talvavan.lingjidashi.base.lib.config.AppConfig
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter
import com.talvavan.lingjidashi.base.lib.stat.StatisticsUtils
import com.talvavan.lingjidashi.base.lib.view.LImageView
import com.talvavan.lingjidashi.base.lib.view.banner.model.BannerModel
import mmc.image.ImageLoader

/**
 * 通话结束界面banner的viewbinder
 */
class CallEndBannerViewBinder(val activity: Activity) : BaseItemViewBinder<BannerModel.Banner, RViewHolder>() {
    /**
     * This is looked up from the router on first use, which is the first banner click. The cast
     * throws if the router returns null or another type.
     */
    private val homeService: HomeService by lazy {
        ServiceRouter.getService("/homes/main") as HomeService
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.call_call_end_banner_item, parent, false))
    }

    override fun onBindViewHolder(holder: RViewHolder, item: BannerModel.Banner) {
        // This runs on every bind, so an item that is rebound while scrolling logs its exposure
        // again.
        StatisticsUtils.onEvent("chat_room_call_end_banner_exposure", "咨询室_通话结束_banner_曝光", item.id)
        val liv_banner = holder.getView<LImageView>(R.id.liv_banner)
        ImageLoader.getInstance().loadImage(activity, item.cover, liv_banner, 0)
        liv_banner.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it reflects where
            // the item is now.
            CallHelper.trackCallEndBannerClick(holder.adapterPosition, item.id)
            val logDpEvent = item.dpEvent
            AppConfig.get().setDpEvent(logDpEvent)
            val actionContent = item.actionContent
            // If actionContent is null or the lookup yields null, workType is null, and that null
            // is still passed to handleGlobalType.
            val workType = actionContent?.asJsonObject?.B("global_type")?.asString
            homeService.handleGlobalType(workType)
        }
    }
}
