/*
 * Captures HttpModel<ReportTipModel> as the Gson Type used by getReportTip.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.ReportTipModel
import com.talvavan.teacherbase.http.HttpModel

class ReportTipTypeToken : TypeToken<HttpModel<ReportTipModel>>() {
}
