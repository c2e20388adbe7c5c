/*
 * Captures HttpModel<OfflineTarotModel> for getOfflineTarot. The class is internal to this module.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.OfflineTarotModel
import com.talvavan.teacherbase.http.HttpModel

internal class OfflineTarotTypeToken : TypeToken<HttpModel<OfflineTarotModel>>() {

}
