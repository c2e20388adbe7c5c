/*
 * Captures HttpModel<GrowingUpModel> as the Gson Type used by getGrowingUp.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.GrowingUpModel
import com.talvavan.teacherbase.http.HttpModel

class GrowingUpTypeToken : TypeToken<HttpModel<GrowingUpModel>>() {
}
