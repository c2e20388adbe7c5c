/*
 * Click action that opens the consult report page via the home service. The online value under
 * key_mine_consult_report_show_url is used as given, with AppUrls.reportExplainUrl only as its
 * default.
 */
package com.talvavan.mine.store.fragment

import android.view.View
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.router.TeacherRouter
import app.config.urls.AppUrls

internal object CreateAdvanceServiceReportClick : (View) -> Unit {
        override fun invoke(it: View) {
            (TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(OnlineConfig.getInstance().getOnlineParam("key_mine_consult_report_show_url", AppUrls.reportExplainUrl))
        }
}
