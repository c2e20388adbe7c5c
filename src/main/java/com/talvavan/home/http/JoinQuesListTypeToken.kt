/*
 * Captures an HttpListModel of JoinQuesItem inside HttpModel, which getJoinQuesList uses to parse
 * the question list for an apply id.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.jointeacher.model.JoinQuesItem
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel

internal class JoinQuesListTypeToken : TypeToken<HttpModel<HttpListModel<JoinQuesItem>>>() {

}
