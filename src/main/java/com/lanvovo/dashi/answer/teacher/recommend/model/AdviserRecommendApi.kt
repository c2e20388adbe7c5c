/*
 * Builds Rx Observables for the adviser recommendation endpoints: submitting a recommendation,
 * cancelling one, paging through owned recommendations and searching selectable services. Each
 * method passes OkGoRxClient a context, the shared TAG, an HTTP method, a URL from LiveApiConfig
 * and a Gson TypeToken, so the response is parsed into the declared wrapper model. The class keeps
 * no state beyond TAG, and its calls need no set order.
 */
package com.lanvovo.dashi.answer.teacher.recommend.model

import android.content.Context
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import io.reactivex.Observable
import app.config.urls.LiveApiConfig

class AdviserRecommendApi {
    /**
     * 提交推荐服务
     * @param serverId String 推荐服务id
     * @param teacherId String 老师id
     */
    fun requestAdviserList(
        context: Context, serverId: String, teacherId: String
    ): Observable<HttpListModel<NoneRequestModel>> {
        // Posts the chosen service and teacher to the same salesRecommendUrl that
        // fetchRecommendServers reads with GET.
        return OkGoRxClient.createForTypeWithParams<HttpListModel<NoneRequestModel>>(
            context,
            TAG,
            HttpMethod.POST,
            LiveApiConfig.salesRecommendUrl,
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                // The parameter names differ from the Kotlin ones: serverId is sent as
                // high_service_id.
                put("high_service_id", serverId)
                // teacherId is sent as answer_id.
                put("answer_id", teacherId)
            }
        )
    }


    /**
     * 撤回我的推荐服务
     * @param id String 推荐服务id
     */
    fun cancelRecommend(context: Context, id: String): Observable<HttpListModel<NoneRequestModel>> {
        // The recommendation id goes in the path, not in parameters, so id "42" targets
        // salesRecommendUrl + "/42/cancel".
        return OkGoRxClient.createForType(
            context,
            TAG,
            HttpMethod.POST,
            LiveApiConfig.salesRecommendUrl + "/$id/cancel",
            object : TypeToken<HttpListModel<NoneRequestModel>>() {}.type
        )

    }

    /**
     * 获取拥有的推荐服务
     * @param page Int 页码
     */
    fun fetchRecommendServers(context: Context, page: Int): Observable<HttpModel<RecommendServerModel>> {
        return OkGoRxClient.createForTypeWithParams<HttpModel<RecommendServerModel>>(
            context,
            TAG,
            HttpMethod.GET,
            LiveApiConfig.salesRecommendUrl,
            object : TypeToken<HttpModel<RecommendServerModel>>() {}.type,
            HttpParams().apply {
                // The page number comes from the caller, which must advance it to load further
                // pages.
                put("page", page)
                // The page size is fixed at 20, so page 2 covers the 21st to 40th items.
                put("size", 20)
            }
        )
    }

    /**
     * 搜索可选择的推荐服务
     * @param keyword String 搜索关键字
     * @param page Int 页码
     */
    fun searchRecommendServers(
        context: Context, keyword: String, page: Int
    ): Observable<HttpModel<RecommendServerModel>> {
        return OkGoRxClient.createForTypeWithParams<HttpModel<RecommendServerModel>>(
            context,
            TAG,
            HttpMethod.GET,
            LiveApiConfig.searchServiceUrl,
            object : TypeToken<HttpModel<RecommendServerModel>>() {}.type,
            HttpParams().apply {
                // An empty keyword is left out of the query entirely rather than sent as an empty
                // value.
                if (!TextUtils.isEmpty(keyword)) {
                    put("keyword", keyword)
                }
                put("page", page)
                put("size", 20)
            }
        )
    }

    companion object {
        /**
         * The fully qualified class name is passed as the request tag on every call this class
         * makes.
         */
        private val TAG = AdviserRecommendApi::class.java.name
    }
}
