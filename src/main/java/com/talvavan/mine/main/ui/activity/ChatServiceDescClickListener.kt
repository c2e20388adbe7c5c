/*
 * On a tap, reads a page address from online config and has the home service open it.
 */
package com.talvavan.mine.main.ui.activity

import android.view.View
import app.config.urls.AppUrls
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig

internal class ChatServiceDescClickListener(private val service: HomeService?) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val url: String = OnlineConfig.getInstance().getOnlineParam("key_mine_free_consult_service_show_url", AppUrls.monthDataUrl)
        // With no service, the tap does nothing.
        service?.openUrl(url)
    }
}
