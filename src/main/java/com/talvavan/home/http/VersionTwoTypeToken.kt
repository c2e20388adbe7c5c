/*
 * Captures an HttpModel with an Any payload for submitVersionTwo, the same Type as NidTypeToken.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.teacherbase.http.HttpModel

class VersionTwoTypeToken : TypeToken<HttpModel<Any?>?>()
