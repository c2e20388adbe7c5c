/*
 * Captures HttpModel<FlowSourceModel> as the Gson Type used by getFlowSource.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.FlowSourceModel
import com.talvavan.teacherbase.http.HttpModel

class FlowSourceTypeToken : TypeToken<HttpModel<FlowSourceModel>>() {
}
