/*
 * Opens the page named by an online config key whenever the attached view is clicked.
 */
package com.talvavan.mine.main.ui.activity

import android.view.View
import app.config.urls.AppUrls
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig

internal class GroupDescClickListener(private val service: HomeService?) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Read at click time, not when the listener is built.
        val url: String = OnlineConfig.getInstance().getOnlineParam("key_mine_community_service_show_url", AppUrls.teacherAuthUrl)
        service?.openUrl(url)
    }
}
