/*
 * Lets submitBuyOrder parse its reply as an HttpModel that wraps a FlashTestPackageModel.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.FlashTestPackageModel
import com.talvavan.teacherbase.http.HttpModel

class BuyOrderTypeToken : TypeToken<HttpModel<FlashTestPackageModel?>?>()
