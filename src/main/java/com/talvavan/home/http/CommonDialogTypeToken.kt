/*
 * Captures HttpModel<CommonDialogModel> as the Gson Type used by getCommonDialog.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.CommonDialogModel
import com.talvavan.teacherbase.http.HttpModel

class CommonDialogTypeToken : TypeToken<HttpModel<CommonDialogModel>>() {
}
