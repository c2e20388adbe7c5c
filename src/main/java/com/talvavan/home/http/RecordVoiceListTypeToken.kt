/*
 * Captures a java.util.ArrayList payload so that Gson instantiates that exact class for
 * getRecordVoiceList.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.RecordVoiceModel
import com.talvavan.teacherbase.http.HttpModel
import java.util.ArrayList

class RecordVoiceListTypeToken : TypeToken<HttpModel<ArrayList<RecordVoiceModel?>?>?>()
