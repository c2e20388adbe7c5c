/*
 * Captures HttpModel<UserVoiceSubjectModel>, with the model from the service.home package, for
 * getUserVoiceSubject.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.service.home.model.UserVoiceSubjectModel
import com.talvavan.teacherbase.http.HttpModel

class UserVoiceSubjectTypeToken : TypeToken<HttpModel<UserVoiceSubjectModel>>() {
}
