/*
 * Gives getBannerList a top-level HttpListModel<Banner> type that has no HttpModel wrapper around
 * it.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.view.banner.Banner

class BannerListTypeToken : TypeToken<HttpListModel<Banner>>()
