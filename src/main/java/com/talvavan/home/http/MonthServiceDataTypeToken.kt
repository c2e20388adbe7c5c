/*
 * Captures HttpModel<MonthServiceDataModel> as the Gson Type that getMonthServiceData uses.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.MonthServiceDataModel
import com.talvavan.teacherbase.http.HttpModel

class MonthServiceDataTypeToken : TypeToken<HttpModel<MonthServiceDataModel>>() {
}
