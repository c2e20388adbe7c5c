/*
 * Captures the Type for getAdvanceServiceList. Kotlin's nullable markers do not appear in the Java
 * Type that Gson reads.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.AdvanceServiceModel
import com.talvavan.teacherbase.http.HttpModel

class AdvanceServiceListTypeToken : TypeToken<HttpModel<List<AdvanceServiceModel?>?>?>()
