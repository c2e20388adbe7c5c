/*
 * Captures HttpModel<GradeInfoModel>, using the model from the teacherbase package, for
 * getGradeInfo.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.model.GradeInfoModel

class GradeInfoTypeToken : TypeToken<HttpModel<GradeInfoModel>>() {
}
