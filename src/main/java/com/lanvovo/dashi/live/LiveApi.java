package com.lanvovo.dashi.live;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.live.room.bazi.model.BaziDetailModel;
import com.lanvovo.dashi.livestream.model.IMGoodsModel;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.ucenter.SVIPInfoModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;

import app.network.ApiRequestSigner;
import com.lzy.okrx2.adapter.ObservableBody;

import java.lang.reflect.Type;

public class LiveApi {

    /**
     * The anonymous TypeToken subclass keeps the nested generic type at runtime, so Gson can parse
     * the HttpModel payload.
     */
    public static Observable<HttpModel<LiveInfoModel>> requestLiveInfo(Context context, String tag) {
        Type type = new TypeToken<HttpModel<LiveInfoModel>>() {
        }.getType();
        String url = ApiConstants.LIVE_INFO_URL;
        // This is a POST that sends no parameters.
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, url, type);
    }


    public static Observable<HttpModel<SVIPInfoModel>> requestSvipInfo(Context context, String tag) {
        Type type = new TypeToken<HttpModel<SVIPInfoModel>>() {
        }.getType();
        String url = ApiConstants.SVIP_INFO_URL;
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, url, type);
    }

    /**
     * 八字分析-获取八字详情
     *
     * @param context  上下文
     * @param tag      标签
     * @param birthday 生日
     * @param gender   性别
     * @param module   模块
     */
    public static Observable<HttpModel<BaziDetailModel>> requestBaziDetail(final Context context, final String tag, final long birthday, final int gender, String module) {
        final Type type = new TypeToken<HttpModel<BaziDetailModel>>() {
        }.getType();
        String url = ApiConstants.BAZI_DETAIL_URL;
        HttpMethod httpMethod = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("birthday", birthday);
        params.put("gender", gender);
        // The key is sent exactly as spelled here, not as the parameter name.
        params.put("moudule",module);
        return HttpRequestUtils.requestWithParams(context, tag, httpMethod, url, type, params);
    }

    /**
     * 按生日和性别获取数据，返回原始字符串
     *
     * @param context  上下文
     * @param tag      标签
     * @param birthday 生日
     * @param gender   性别
     */
    public static Observable<String> requestBirthdayData(Context context, String tag, long birthday, int gender) {
        String url = ApiConstants.BIRTHDAY_DATA_URL;
        HttpParams params = new HttpParams();
        params.put("birthday", birthday);
        params.put("gender", gender);
        // OkGo.get returns a GetRequest, which the cast below relies on.
        Request request = OkGo.get(url);
        request.tag(tag);
        request.params(params);
        // Signing comes after the tag and params are set, so the signer sees the final request.
        ApiRequestSigner.signRequest(context, request);
        // StringConvert returns the raw body as a String, with no model parsing.
        return (Observable<String>) ((GetRequest) request.converter(new StringConvert())).adapt(new ObservableBody<String>());

    }

    /**
     * 获取直播商品列表
     *
     * @param context 上下文
     * @param tag     标签
     * @param page    页码
     * @param userId  老师uid
     * @param keyWord 关键词
     */
    public static Observable<HttpModel<HttpListModel<IMGoodsModel>>> requestLiveGoods(Context context, String tag, int page, String userId, String keyWord) {
        Type type = new TypeToken<HttpModel<HttpListModel<IMGoodsModel>>>() {
        }.getType();
        HttpMethod httpMethod = HttpMethod.GET;
        String url = ApiConstants.LIVE_GOODS_URL;
        // The header set is empty but still passed to the request.
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("teacher_uid", userId);
        params.put("keyword", keyWord);
        return HttpRequestUtils.requestWithParamsAndHeaders(context, tag, httpMethod, url, type, params, headers);
    }

    /**
     * 获取打赏列表
     *
     * @param lid         直播间lid
     * @param type        列表类型
     * @param teacher_uid 为空时不传
     */
    public static Observable<HttpModel<IMRewardListModel>> requestRewardList(Context context, String tag, String lid, String type, String teacher_uid) {
        Type typeToken = new TypeToken<HttpModel<IMRewardListModel>>() {
        }.getType();
        String url = ApiConstants.REWARD_LIST_URL;
        HttpMethod httpMethod = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("lid", lid);
        params.put("type", type);
        // TextUtils.isEmpty is true for both null and "", so either one leaves teacher_uid out.
        // lid and type are always sent.
        if (!TextUtils.isEmpty(teacher_uid)) {
            params.put("teacher_uid", teacher_uid);
        }
        return HttpRequestUtils.requestWithParams(context, tag, httpMethod, url, typeToken, params);


    }
}
