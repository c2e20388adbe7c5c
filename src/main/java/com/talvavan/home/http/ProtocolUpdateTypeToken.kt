/*
 * Captures HttpModel<ProtocolUpdateModel> as the Gson Type used by getProtocolUpdate.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.ProtocolUpdateModel
import com.talvavan.teacherbase.http.HttpModel

class ProtocolUpdateTypeToken : TypeToken<HttpModel<ProtocolUpdateModel>>() {
}
