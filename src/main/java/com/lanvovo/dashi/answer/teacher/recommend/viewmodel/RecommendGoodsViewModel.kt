package com.lanvovo.dashi.answer.teacher.recommend.viewmodel

import android.app.Application
import app.config.urls.LiveApiConfig
import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.answer.teacher.recommend.model.GoodsCategoryModel
import com.lanvovo.dashi.answer.teacher.recommend.model.RecommendGoodModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.talvavan.teacherbase.viewmodel.BaseViewModel
import io.reactivex.Observable

/**
 * The shop goods a teacher recommends in the consulting room: search them, their categories, and
 * send one into a room (POST sendGoodsUrl: room_id, goods_id, room_type).
 */
class RecommendGoodsViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        private const val TAG = "RecommendGoodsViewModel"
    }

    fun searchGoods(keyword: String?, categoryId: String?, page: Int): Observable<HttpModel<RecommendGoodModel>> =
        OkGoRxClient.createForTypeWithParams(getApplication(), TAG, HttpMethod.GET, LiveApiConfig.goodsSearchUrl,
            object : TypeToken<HttpModel<RecommendGoodModel>>() {}.type,
            HttpParams().apply {
                if (!keyword.isNullOrEmpty()) put("goods_name", keyword)
                if (!categoryId.isNullOrEmpty()) put("category_id", categoryId)
                put("page", page)
            })

    fun getCategories(): Observable<HttpModel<List<GoodsCategoryModel>>> =
        OkGoRxClient.createForTypeWithParams(getApplication(), TAG, HttpMethod.GET, LiveApiConfig.goodsCategoryUrl,
            object : TypeToken<HttpModel<List<GoodsCategoryModel>>>() {}.type, HttpParams())

    fun sendRecommendGoods(roomId: String, goodsId: Int, roomType: Int): Observable<HttpModel<NoneRequestModel>> =
        OkGoRxClient.createForTypeWithParams(getApplication(), TAG, HttpMethod.POST, LiveApiConfig.sendGoodsUrl,
            object : TypeToken<HttpModel<NoneRequestModel>>() {}.type,
            HttpParams().apply {
                put("room_id", roomId)
                put("goods_id", goodsId)
                put("room_type", roomType)
            })
}
