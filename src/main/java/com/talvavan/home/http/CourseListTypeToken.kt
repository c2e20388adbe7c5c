/*
 * Captures HttpModel<List<CourseModel>> so that getCourseList can parse the recommended course
 * list.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.CourseModel
import com.talvavan.teacherbase.http.HttpModel

class CourseListTypeToken : TypeToken<HttpModel<List<CourseModel>>>()
