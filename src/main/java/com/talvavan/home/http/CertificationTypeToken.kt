/*
 * Captures HttpModel<CertificationModel> as the Gson Type used by getCertification.
 */
package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.CertificationModel
import com.talvavan.teacherbase.http.HttpModel

class CertificationTypeToken : TypeToken<HttpModel<CertificationModel>>()
