/*
 * Captures HttpModel<WaitDealingResponseModel> as the Gson Type used by getWaitDealing to parse
 * its response.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.WaitDealingResponseModel
import com.talvavan.teacherbase.http.HttpModel

class WaitDealingTypeToken : TypeToken<HttpModel<WaitDealingResponseModel>>() {
}
