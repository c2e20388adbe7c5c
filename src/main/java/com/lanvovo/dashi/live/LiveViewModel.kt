package com.lanvovo.dashi.live

import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.home.core.HomeApi
import com.lanvovo.dashi.live.room.model.PKTeacherModel
import com.lanvovo.dashi.livestream.model.PKRankInfoModel
import com.lanvovo.dashi.service.live.RankingModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder
import com.talvavan.lingjidashi.base.lib.http.coroutine.BaseViewModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the live pages' view models (ranking, PK lists): runs requests against the live repository.
 */
open class LiveViewModel : BaseViewModel() {
    private val repository = LiveRepository()

    fun liveRepository(): LiveRepository = repository
}

/**
 * The live pages' requests as suspend calls, waited for on the IO dispatcher.
 */
class LiveRepository {
    private val tag = "LiveRepository"

    private fun context() = AppContextHolder.getInstance().context

    /** The live ranking of one range (day / week / month). */
    suspend fun fetchList(type: String, limit: Int = 20): HttpModel<HttpListModel<RankingModel>> = withContext(Dispatchers.IO) {
        HomeApi.fetchRankingList(context(), type, limit).blockingFirst()
    }

    /** Teachers who are live now and can be invited to connect / PK, one page. */
    suspend fun fetchPkTeachers(page: Int): HttpModel<HttpListModel<PKTeacherModel>> = withContext(Dispatchers.IO) {
        val params = HttpParams()
        params.put("page", page, *BooleanArray(0))
        HttpRequestUtils.requestWithParams<HttpModel<HttpListModel<PKTeacherModel>>>(context(), tag, HttpMethod.GET,
            ApiConstants.BASE_URL + "/v1/live/teacher_conn/teacher_list",
            object : TypeToken<HttpModel<HttpListModel<PKTeacherModel>>>() {}.type, params).blockingFirst()
    }

    /** Invites the teacher's live room (its id) to connect with the own room. */
    suspend fun inviteTeacher(liveRoomId: String): HttpModel<Any> = withContext(Dispatchers.IO) {
        val params = HttpParams()
        params.put("to_lid", liveRoomId, *BooleanArray(0))
        HttpRequestUtils.requestWithParams<HttpModel<Any>>(context(), tag, HttpMethod.POST,
            ApiConstants.BASE_URL + "/v1/live/teacher_conn/invite",
            object : TypeToken<HttpModel<Any>>() {}.type, params).blockingFirst()
    }

    /** The contribution ranks of both sides of a PK. */
    suspend fun fetchPkRank(pkId: String): HttpModel<PKRankInfoModel> = withContext(Dispatchers.IO) {
        val params = HttpParams()
        params.put("pk_id", pkId, *BooleanArray(0))
        HttpRequestUtils.requestWithParams<HttpModel<PKRankInfoModel>>(context(), tag, HttpMethod.GET,
            ApiConstants.BASE_URL + "/v1/live/pk/rank",
            object : TypeToken<HttpModel<PKRankInfoModel>>() {}.type, params).blockingFirst()
    }
}
