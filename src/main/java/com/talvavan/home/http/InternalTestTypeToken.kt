/*
 * Captures HttpModel<InternalTestModel> as the Gson Type used by getInternalTest.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.InternalTestModel
import com.talvavan.teacherbase.http.HttpModel

class InternalTestTypeToken : TypeToken<HttpModel<InternalTestModel>>() {
}
