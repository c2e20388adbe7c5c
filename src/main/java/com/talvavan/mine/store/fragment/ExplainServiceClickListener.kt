/*
 * Opens the explain-service page on a click. It picks a URL from online config and hands it to the
 * home service taken from the router.
 */
package com.talvavan.mine.store.fragment

import android.text.TextUtils
import android.view.View
import app.config.urls.AppUrls
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.router.TeacherRouter

internal object ExplainServiceClickListener : (View) -> Unit {
        override fun invoke(it: View) {
            var url =
                OnlineConfig.getInstance().getOnlineParam("explain_service_url", "https://m.service.example/live/explainService")
            // The constant AppUrls.EXPLAIN_SERVICE_URL replaces the online value when that value
            // is null or empty, when it lacks an http prefix (for example, a bare host path), or
            // when the test-URL pref is on; an https value passes the prefix check.
            if (!TextUtils.isEmpty(url)) {
                if (!url.startsWith("http")) {
                    url = AppUrls.EXPLAIN_SERVICE_URL
                }
                if (TeacherPrefs.isTestUrl()) {
                    url = AppUrls.EXPLAIN_SERVICE_URL
                }
            } else {
                url = AppUrls.EXPLAIN_SERVICE_URL
            }
            (TeacherRouter.navigate(
                "/teacher_homes/main"
            ) as HomeService).openUrl(
                url
            )
        }
    }
