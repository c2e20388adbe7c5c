/*
 * Captures HttpModel<NewMissionModel> as the Gson Type used by getNewMission.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.NewMissionModel
import com.talvavan.teacherbase.http.HttpModel

class NewMissionTypeToken : TypeToken<HttpModel<NewMissionModel>>() {
}
