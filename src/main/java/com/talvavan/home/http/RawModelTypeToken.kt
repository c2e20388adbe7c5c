/*
 * Captures HttpModel with a star-projected payload, used only by fetchRawModel.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.teacherbase.http.HttpModel

class RawModelTypeToken : TypeToken<HttpModel<*>>()
