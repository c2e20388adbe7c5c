/*
 * getRank uses this single Type for all three of its ranking URLs.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.RankModel
import com.talvavan.teacherbase.http.HttpModel

class RankTypeToken : TypeToken<HttpModel<RankModel>>()
