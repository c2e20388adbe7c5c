/*
 * Static wrappers for a few backend calls, each returning the Observable from
 * HttpRequestUtils.request without running anything itself. Every method builds a Gson TypeToken
 * for the full HttpModel response type and fills HttpParams. It then passes the caller's context
 * and tag, an ApiConstants endpoint and empty HttpHeaders.
 */
package com.lanvovo.dashi.service;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.service.fm.model.AlbumInfoModel;
import com.lanvovo.dashi.service.home.FreeGoodsModel;
import com.lanvovo.dashi.service.login.model.UserTagModel;
import com.talvavan.teacherbase.model.BaseEmptyModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class ServiceApi {


    /**
     * 按类型获取列表
     */
    public static Observable<HttpModel<List<BaseEmptyModel>>> getServiceListByType(Context context, String tag, String type) {
        // The anonymous TypeToken subclass keeps the generic type List<BaseEmptyModel> inside
        // HttpModel, which erasure would otherwise drop before the response is parsed.
        Type returnType = new TypeToken<HttpModel<List<BaseEmptyModel>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("type", type);
        // The only POST call here; the other methods use GET.
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, ApiConstants.SERVICE_LIST_BY_TYPE, returnType, params,
                new HttpHeaders());
    }

    public static Observable<HttpModel<AdvStartTeacherModel>> getAdvStartTeacher(Context context, String tag, String uid) {
        Type returnType = new TypeToken<HttpModel<AdvStartTeacherModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // v is always sent as 2 alongside the caller's uid.
        params.put("v", 2);
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, ApiConstants.ADV_START_TEACHER, returnType, params,
                new HttpHeaders());
    }
    /**
     * 获取专辑 || 课程的信息
     */
    public static Observable<HttpModel<AlbumInfoModel>> getAlbumInfo(Context context, String tag, String type, String id) {
        Type returnType = new TypeToken<HttpModel<AlbumInfoModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("id", id);
        // type and id are sent exactly as given, with no check here for null or empty values.
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, ApiConstants.ALBUM_INFO, returnType, params,
                new HttpHeaders());
    }


    /**
     * 获取免费商品信息
     */
    public static Observable<HttpModel<FreeGoodsModel>> getFreeGoods(Context context, String tag) {
        Type returnType = new TypeToken<HttpModel<FreeGoodsModel>>() {
        }.getType();
        // Takes no request parameters, so an empty HttpParams is sent, as in getUserTags.
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, ApiConstants.FREE_GOODS, returnType, new HttpParams(), new HttpHeaders());
    }

    /**
     * 获取用户标签
     */
    public static Observable<HttpModel<List<UserTagModel>>> getUserTags(Context context, String tag) {
        Type returnType = new TypeToken<HttpModel<List<UserTagModel>>>() {
        }.getType();
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, ApiConstants.USER_TAGS, returnType, new HttpParams(), new HttpHeaders());
    }
}
