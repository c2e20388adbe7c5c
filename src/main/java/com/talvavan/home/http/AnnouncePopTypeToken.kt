/*
 * Captures HttpModel<AnnouncePopModel> as a Gson Type for getAnnouncePop to parse.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.AnnouncePopModel
import com.talvavan.teacherbase.http.HttpModel

class AnnouncePopTypeToken : TypeToken<HttpModel<AnnouncePopModel>>() {
}
