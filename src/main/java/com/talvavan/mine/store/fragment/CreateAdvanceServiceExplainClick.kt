/*
 * Click action that chooses a service explanation page and opens it through the home service
 * looked up by route.
 */
package com.talvavan.mine.store.fragment

import android.text.TextUtils
import android.view.View
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.router.TeacherRouter
import app.config.urls.AppUrls

internal object CreateAdvanceServiceExplainClick : (View) -> Unit {
        override fun invoke(it: View) {
            var url: String? =
                OnlineConfig.getInstance().getOnlineParam("explain_service_url", "https://m.service-host.example/live/explainService")
            // The online value is kept only when it is non-empty, starts with http and test mode
            // is off. For example, a value without an http prefix falls back to
            // AppUrls.getExplainServiceUrl().
            if (!TextUtils.isEmpty(url)) {
                if (!url!!.startsWith("http") || TeacherPrefs.isTestUrl()) {
                    url = AppUrls.getExplainServiceUrl()
                }
            } else {
                url = AppUrls.getExplainServiceUrl()
            }
            (TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(url)
        }
}
