package com.melterio.livesdk.http

import com.melterio.livesdk.LiveSdk
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the SDK's Retrofit services on the host's base URL (AppHost.getConfig()); each request
 * carries the host's login token.
 */
object RetrofitClient {

    @JvmField
    val instance: RetrofitClient = this

    private var retrofit: Retrofit? = null
    private var baseUrl: String? = null

    fun getInstance(): RetrofitClient = this

    @Synchronized
    private fun retrofit(): Retrofit {
        val url = LiveSdk.liveSdkInterface.getConfig().baseUrl
        if (retrofit == null || url != baseUrl) {
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder()
                        .header("YQW-Token", LiveSdk.liveSdkInterface.getToken())
                        .build())
                }
                .addInterceptor(standin.StandInHosts.interceptor())
                .build()
            retrofit = Retrofit.Builder()
                .baseUrl(if (url.endsWith("/")) url else "$url/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            baseUrl = url
        }
        return retrofit!!
    }

    fun <T> createService(service: Class<T>): T = retrofit().create(service)
}
