/*
 * Captures an HttpModel that wraps an HttpListModel of GoodsModel. getGoodsList uses it to parse
 * the fixed-filter goods list.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.GoodsModel
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel

class GoodsListTypeToken : TypeToken<HttpModel<HttpListModel<GoodsModel>>>()
