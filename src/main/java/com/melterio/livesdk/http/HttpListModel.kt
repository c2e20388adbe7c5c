package com.melterio.livesdk.http

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A page of a list answer: {"list":[...],"pager":{...}}.
 */
class HttpListModel<T>(
    @SerializedName("list") val list: ArrayList<T> = ArrayList(),
    @SerializedName("pager") val pager: Pager? = null
) : Serializable {

    class Pager(
        @SerializedName("current_page") val currentPage: Int = 1,
        @SerializedName("total_page") val totalPage: Int = 1,
        @SerializedName("total_count") val totalCount: Int = 0,
        @SerializedName("page_size") val pageSize: Int = 0
    ) : Serializable
}
