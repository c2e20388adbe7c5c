/*
 * Captures an HttpModel with an Any payload, which submitNid uses.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.teacherbase.http.HttpModel

class NidTypeToken : TypeToken<HttpModel<Any?>?>()
