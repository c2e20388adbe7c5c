/*
 * Gives getCourseLevelList a top-level HttpListModel<CourseLevelModel> type, with no HttpModel
 * wrapper around the list.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.CourseLevelModel
import com.talvavan.teacherbase.http.HttpListModel

class CourseLevelListTypeToken : TypeToken<HttpListModel<CourseLevelModel>>() {
}
