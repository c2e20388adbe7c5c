/*
 * Builds the live-room reward and gift requests as RxJava Observables. Each method captures the
 * full generic response type with a Gson TypeToken and picks the HTTP method and an ApiConstants
 * URL. It then fills HttpParams and hands everything to HttpRequestUtils, whose Observable is
 * returned unchanged. Callers subscribe and choose schedulers themselves.
 */
package com.lanvovo.dashi.reward;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.livestream.model.IMStarRefreshModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.model.BackPackModel;
import com.lanvovo.dashi.reward.model.PbNumModel;
import com.lanvovo.dashi.reward.model.StarRecordModel;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 打赏相关 rx 请求
 */
public class RewardApi {

    public static Observable<HttpModel<BackPackModel>> getBackpack(Context context, String lid) {

        // The anonymous TypeToken subclass keeps the nested generic arguments at runtime, which a
        // plain class literal would erase, so Gson can parse the data field as BackPackModel.
        Type type = new TypeToken<HttpModel<BackPackModel>>() {
        }.getType();
        return HttpRequestUtils.request(context, lid, HttpMethod.GET, ApiConstants.URL_BACKPACK, type);
    }

    public static Observable<HttpModel<HttpListModel<IMUserRewardCoinModel>>> getRewardCoinListV2(Context context, String lid) {
        Type type = new TypeToken<HttpModel<HttpListModel<IMUserRewardCoinModel>>>() {
        }.getType();
        HttpMethod method = HttpMethod.GET;
        String url = ApiConstants.URL_REWARD_COIN_LIST_NEW;
        HttpParams params = new HttpParams();
        // Differs from getRewardCoinList only in the URL constant and the v=2 parameter; both
        // parse the same list of coin models.
        params.put("v", "2");
        return HttpRequestUtils.requestWithParams(context, lid, method, url, type, params);
    }

    public static Observable<HttpModel<HttpListModel<IMUserRewardCoinModel>>> getRewardCoinList(Context context, String lid) {
        Type type = new TypeToken<HttpModel<HttpListModel<IMUserRewardCoinModel>>>() {
        }.getType();
        HttpMethod method = HttpMethod.GET;
        String url = ApiConstants.URL_REWARD_COIN_LIST;
        HttpParams params = new HttpParams();
        // An empty HttpParams goes through the params variant, unlike getStarRecords, which uses
        // request().
        return HttpRequestUtils.requestWithParams(context, lid, method, url, type, params);
    }

    public static Observable<HttpModel<PbNumModel>> getPbNum(String tuid, Context context, String lid) {
        Type type = new TypeToken<HttpModel<PbNumModel>>() {
        }.getType();
        HttpMethod method = HttpMethod.GET;
        String url = ApiConstants.URL_PB_NUM;
        HttpParams params = new HttpParams();
        params.put("uid", tuid);
        return HttpRequestUtils.requestWithParams(context, lid, method, url, type, params);
    }

    public static Observable<HttpModel<HttpListModel<StarRecordModel>>> getStarRecords(Context context, String lid) {
        Type type = new TypeToken<HttpModel<HttpListModel<StarRecordModel>>>() {
        }.getType();
        HttpMethod method = HttpMethod.GET;
        String url = ApiConstants.URL_STAR_RECORD;
        return HttpRequestUtils.request(context, lid, method, url, type);
    }

    public static Observable<HttpModel<IMStarRefreshModel>> getStarRefresh(String tuid, Context context, String lid) {
        Type type = new TypeToken<HttpModel<IMStarRefreshModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("uid", tuid);
        return HttpRequestUtils.requestWithParams(context, lid, HttpMethod.GET, ApiConstants.URL_STAR_REFRESH, type, params);
    }

    public static Observable<HttpModel> sendReward(Context context, String token, String lid, String liveId, String teacherUid, String number, String description) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        HttpMethod method = HttpMethod.POST;
        String url = ApiConstants.URL_SEND_REWARD;
        HttpParams params = new HttpParams();
        // lid and live_id are optional and are left out when null or empty, while teacher_uid,
        // number and description are always put as given.
        if (!TextUtils.isEmpty(lid)) {
            params.put("lid", lid);
        }
        if (!TextUtils.isEmpty(liveId)) {
            params.put("live_id", liveId);
        }
        params.put("teacher_uid", teacherUid);
        params.put("number", number);
        params.put("description", description);
        return HttpRequestUtils.requestWithParams(context, token, method, url, type, params);
    }

    public static Observable<HttpModel> sendGift(Context context, String token, String teacherUid, String lid, String liveId, String giftId, int number) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        HttpMethod method = HttpMethod.POST;
        String url = ApiConstants.URL_SEND_GIFT;
        // The headers object stays empty; this method adds no header entries to it.
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        params.put("teacher_uid", teacherUid);
        params.put("lid", lid);
        params.put("live_id", liveId);
        params.put("gift_id", giftId);
        // number is an int here, so the int overload of put is used; unlike sendReward, lid and
        // live_id are put without empty checks.
        params.put("number", number);
        // Gift orders are always tagged with the LJDS_ZBDS source.
        params.put("tag", OrderSourceEnum.LJDS_ZBDS.getSource());
        return HttpRequestUtils.requestWithHeaders(context, token, method, url, type, params, headers);
    }

    public static Observable<HttpModel<PayConsultRoomServerModel>> createPayConsultRoom(Context context, String token, String lid, String live_id, String teacher_uid, String number, String reward_id, String gift_id) {
        Type type = new TypeToken<HttpModel<PayConsultRoomServerModel>>() {
        }.getType();
        String url = ApiConstants.URL_PAY_CONSULT_ROOM;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // The order source depends on lid: with a lid the tag is LJDS_ZBDS, without one it is
        // LJDS_ZYDS. For example, an empty lid gives LJDS_ZYDS and no lid field.
        if (!TextUtils.isEmpty(lid)) {
            params.put("lid", lid);
            params.put("tag", OrderSourceEnum.LJDS_ZBDS.getSource());
        } else {
            params.put("tag", OrderSourceEnum.LJDS_ZYDS.getSource());
        }
        if (!TextUtils.isEmpty(live_id)) {
            params.put("live_id", live_id);
        }
        params.put("teacher_uid", teacher_uid);
        // The caller's number is sent under the key amount.
        params.put("amount", number);
        // reward_id and gift_id are each added only when non-empty, so a request may carry either,
        // both or neither.
        if (!TextUtils.isEmpty(reward_id)) {
            params.put("coin_reward_id", reward_id);
        }
        if (!TextUtils.isEmpty(gift_id)) {
            params.put("gift_id", gift_id);
        }
        return HttpRequestUtils.requestWithParams(context, token, method, url, type, params);
    }
}
