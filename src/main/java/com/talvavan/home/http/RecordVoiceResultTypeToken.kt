/*
 * Captures HttpModel<RecordVoiceResultModel> as the Gson Type that getRecordVoiceResult uses.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.RecordVoiceResultModel
import com.talvavan.teacherbase.http.HttpModel

class RecordVoiceResultTypeToken : TypeToken<HttpModel<RecordVoiceResultModel>>() {
}
