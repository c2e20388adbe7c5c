/*
 * Captures HttpModel<SignStateModel> for getSignState. The nullable markers are not part of the
 * Java Type.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.SignStateModel
import com.talvavan.teacherbase.http.HttpModel

class SignStateTypeToken : TypeToken<HttpModel<SignStateModel?>?>()
