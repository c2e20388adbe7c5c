package com.melterio.livesdk.http

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The envelope of every live SDK answer: {"code":200,"msg":"success","data":...}. Code 200 is
 * success; the request helpers turn every failure into code -1 with the message.
 */
class HttpModel<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: T?
) : Serializable {

    val isSuccess: Boolean
        get() = code == 200
}
