/*
 * Click handler that has the home service open a page addressed by an online config key.
 */
package com.talvavan.mine.main.ui.activity

import android.view.View
import app.config.urls.AppUrls
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig

internal class FlashTranDescClickListener(private val service: HomeService?) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val url: String = OnlineConfig.getInstance().getOnlineParam("key_mine_flash_tran_show_url", AppUrls.explainOnlineUrl)
        // A null service makes the click a no-op.
        service?.openUrl(url)
    }
}
