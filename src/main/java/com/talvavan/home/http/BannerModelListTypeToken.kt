/*
 * Captures HttpModel<List<BannerModel.Banner>> so that Gson can build the banner list returned by
 * getBannerModels.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.lingjidashi.base.lib.view.banner.model.BannerModel
import com.talvavan.teacherbase.http.HttpModel

class BannerModelListTypeToken : TypeToken<HttpModel<List<BannerModel.Banner>>>()
