package com.talvavan.user.detail.fragment

import android.text.TextUtils
import android.view.View
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.router.TeacherRouter
import app.config.urls.AppUrls

/**
 * Being a (View) -> Unit, an instance can serve as a click lambda; the clicked view is ignored.
 */
class UserLevelIntroAction : (View) -> Unit {
    override fun invoke(it: View) {
        val service = TeacherRouter.navigate("/teacher_homes/main") as? HomeService
        // Use the configured page only if it is an http(s) link, otherwise the built-in one
        val url = OnlineConfig.getInstance().getOnlineParam(
            "user_level_introduce",
            "https://m.app.example/live/equitySystem"
        ).takeIf { !TextUtils.isEmpty(it) && it.startsWith("http") } ?: AppUrls.getEquitySystemUrl()
        // When the route gives no HomeService, the safe cast yields null and the click silently
        // does nothing.
        service?.openUrl(url)
    }
}
