package com.talvavan.teacherbase.util

import android.app.Activity
import app.config.urls.AppUrls
import app.config.urls.LiveApiConfig
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpMethod
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.rx.OkGoRxClient

/**
 * The teacher's electronic contract: asks the server for the default contract
 * (LiveApiConfig.contractCheckSignDefaultUrl, answer field "auth_url") and opens that signing
 * page in the web screen; without an address (or on error) the certification page
 * AppUrls.teacherAuthUrl opens instead.
 */
object ContractUtil {

    private const val TAG = "ContractUtil"

    @JvmStatic
    fun signContract(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        val type = object : TypeToken<HttpModel<JsonObject>>() {}.type
        OkGoRxClient.createForType<HttpModel<JsonObject>>(
            activity, TAG, HttpMethod.GET, LiveApiConfig.contractCheckSignDefaultUrl, type
        )
            .ioToMain()
            .subscribe({ model ->
                val authUrl = model?.data?.takeIf { model.isSuccess }
                    ?.get("auth_url")?.takeIf { it.isJsonPrimitive }?.asString
                openPage(activity, if (authUrl.isNullOrEmpty()) AppUrls.teacherAuthUrl else authUrl)
            }, {
                openPage(activity, AppUrls.teacherAuthUrl)
            })
    }

    private fun openPage(activity: Activity, url: String) {
        if (activity.isFinishing) return
        val homeService = TeacherRouter.getService("/teacher_homes/main") as? HomeService ?: return
        homeService.openUrl(url)
    }
}
