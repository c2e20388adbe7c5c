package com.talvavan.lingjidashi.base.lib.http.coroutine

import app.network.ApiRequestSigner
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client of the app's API, for the view models' suspend calls. Each call carries the
 * API's signed headers (token, device, signature), as the OkGo requests do.
 */
class RetrofitFactory private constructor() {

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ApiConstants.BASE_URL + "/")
        .client(
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    val builder = request.newBuilder()
                    ApiRequestSigner.buildHeaderMap(
                        AppContextHolder.getInstance().context, null, request.url.encodedPath, request.method
                    ).forEach { (name, value) -> if (value != null) builder.header(name, value) }
                    chain.proceed(builder.build())
                }
                .addInterceptor(standin.StandInHosts.interceptor())
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        val instance: RetrofitFactory by lazy { RetrofitFactory() }
    }
}
