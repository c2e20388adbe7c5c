/*
 * Opens an online-configured page on tap; the tapped view itself is not used.
 */
package com.talvavan.mine.main.ui.activity

import android.view.View
import app.config.urls.AppUrls
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig

internal class DynamicDescClickListener(private val service: HomeService?) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Looked up anew on each tap, never cached in the listener.
        val url: String = OnlineConfig.getInstance().getOnlineParam("key_mine_dynamic_service_show_url", AppUrls.equitySystemUrl)
        service?.openUrl(url)
    }
}
