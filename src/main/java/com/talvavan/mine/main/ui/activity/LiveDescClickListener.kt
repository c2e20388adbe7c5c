/*
 * When clicked, resolves a page address from online config and passes it to the home service for
 * opening.
 */
package com.talvavan.mine.main.ui.activity

import android.view.View
import app.config.urls.AppUrls
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig

internal class LiveDescClickListener(private val service: HomeService?) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val url: String = OnlineConfig.getInstance().getOnlineParam("key_mine_live_service_show_url", AppUrls.teacherRulesUrl)
        // Skipped silently if no service was given.
        service?.openUrl(url)
    }
}
