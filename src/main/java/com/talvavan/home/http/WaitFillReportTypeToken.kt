/*
 * Captures HttpModel<WaitFillReportModel> as the Gson Type used by getWaitFillReport.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.WaitFillReportModel
import com.talvavan.teacherbase.http.HttpModel

class WaitFillReportTypeToken : TypeToken<HttpModel<WaitFillReportModel>>() {
}
