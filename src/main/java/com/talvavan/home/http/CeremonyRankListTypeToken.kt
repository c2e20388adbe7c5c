/*
 * Captures an HttpModel that wraps an HttpListModel of CeremonyRankModel, the response type of
 * getCeremonyRank.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.CeremonyRankModel
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel

class CeremonyRankListTypeToken : TypeToken<HttpModel<HttpListModel<CeremonyRankModel>>>()
