/*
 * Opens the consult-report page. It gets the home service from the router's main route and has it
 * open a URL read from online config, passing AppUrls.REPORT_EXPLAIN_URL as the default.
 */
package com.talvavan.mine.store.fragment

import android.view.View
import app.config.urls.AppUrls
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.router.TeacherRouter

internal object ConsultReportClickListener : (View) -> Unit {
        override fun invoke(it: View) {
            (TeacherRouter.navigate(
                "/teacher_homes/main"
            ) as HomeService).openUrl(
                OnlineConfig.getInstance()
                    .getOnlineParam("key_mine_consult_report_show_url", AppUrls.REPORT_EXPLAIN_URL)
            )
        }
    }
