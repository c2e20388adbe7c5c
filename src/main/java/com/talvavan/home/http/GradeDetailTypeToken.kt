/*
 * Captures HttpModel<GradeDetailResponseModel> as the Gson Type that getGradeDetail uses to parse
 * its response.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.GradeDetailResponseModel
import com.talvavan.teacherbase.http.HttpModel

class GradeDetailTypeToken : TypeToken<HttpModel<GradeDetailResponseModel>>() {
}
