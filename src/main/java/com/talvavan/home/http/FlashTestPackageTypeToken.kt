/*
 * Captures the Type for getFlashTestPackage. It is the same Java Type that BuyOrderTypeToken
 * captures.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.FlashTestPackageModel
import com.talvavan.teacherbase.http.HttpModel

class FlashTestPackageTypeToken : TypeToken<HttpModel<FlashTestPackageModel?>?>()
