/*
 * Captures the Type for submitAdvanceServices. It is the same Java Type as
 * AdvanceServiceListTypeToken.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.AdvanceServiceModel
import com.talvavan.teacherbase.http.HttpModel

class AdvanceServiceSubmitTypeToken : TypeToken<HttpModel<List<AdvanceServiceModel?>?>?>()
