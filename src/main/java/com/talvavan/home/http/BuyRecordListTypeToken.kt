/*
 * Captures an HttpListModel of BuyRecordModel nested inside an HttpModel, which getBuyRecordList
 * uses to parse each page.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.BuyRecordModel
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel

class BuyRecordListTypeToken : TypeToken<HttpModel<HttpListModel<BuyRecordModel?>?>?>()
