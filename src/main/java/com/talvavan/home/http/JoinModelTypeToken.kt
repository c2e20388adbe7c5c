/*
 * Captures HttpModel<JoinModel> for getJoinModel. The class is internal to this module.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.jointeacher.model.JoinModel
import com.talvavan.teacherbase.http.HttpModel

internal class JoinModelTypeToken : TypeToken<HttpModel<JoinModel>>() {

}
