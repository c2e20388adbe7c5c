/*
 * Captures HttpModel<EfficiencyDataModel> for getEfficiencyData. The class is internal, so it is
 * visible only inside this module.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.EfficiencyDataModel
import com.talvavan.teacherbase.http.HttpModel

internal class EfficiencyDataTypeToken : TypeToken<HttpModel<EfficiencyDataModel>>() {

}
