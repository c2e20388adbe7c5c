/*
 * Tap handler that fetches a configured page address and has the home service open it; the view
 * argument goes unused.
 */
package com.talvavan.mine.main.ui.activity

import android.view.View
import app.config.urls.AppUrls
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig

internal class RadioDescClickListener(private val service: HomeService?) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Fetched per tap, never stored.
        val url: String = OnlineConfig.getInstance().getOnlineParam("key_mine_radio_station_service_show_url", AppUrls.shortLink91UP)
        service?.openUrl(url)
    }
}
