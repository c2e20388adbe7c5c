/*
 * Captures HttpModel<AbilityDataModel> as a Gson Type so getAbilityData can parse its response.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.AbilityDataModel
import com.talvavan.teacherbase.http.HttpModel

class AbilityDataTypeToken : TypeToken<HttpModel<AbilityDataModel>>() {
}
