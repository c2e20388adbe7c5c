/*
 * Builds Rx observables for two backend requests through OkGoRxClient. Each request is tied to the
 * caller's context and tag and is parsed into an HttpModel wrapper. The configure-info request is
 * a GET that carries one key parameter, and the grab-order request is a POST sent with an empty
 * parameter set.
 */
package net.jalvovia

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.model.ConfigureInfoModel
import com.talvavan.teacherbase.model.GrabOrderModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams

import app.config.urls.LiveApiConfig

import io.reactivex.Observable

object TeacherApiClient {
    fun fetchConfigureInfo(context: Context, tag: String, key: String): Observable<HttpModel<ConfigureInfoModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.commOnOffUrl,
            object : TypeToken<HttpModel<ConfigureInfoModel>>() {}.type,
            HttpParams().apply {
                put("key", key)
            }
        )
    }

    fun fetchGrabOrder(context: Context, tag: String): Observable<HttpModel<GrabOrderModel>> {
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.askGrabOrderUrl,
            object : TypeToken<HttpModel<GrabOrderModel>>() {}.type,
            HttpParams()
        )
    }
}
