/*
 * Wraps the live-room HTTP endpoints as static methods, each returning an RxJava Observable. Most
 * methods put the call's arguments into an OkGo HttpParams and build a Gson type for the expected
 * HttpModel envelope. They pass both to HttpRequestUtils, along with the URL and HTTP method, and
 * HttpRequestUtils sends the request and parses the reply. requestBirthdayData works differently:
 * it builds an OkGo GET itself, signs it with ApiRequestSigner and emits the body as a plain
 * string. The methods share no state, so they can be called in any order, and the tag string
 * travels with each request.
 */
package com.lanvovo.dashi.live;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.live.room.model.ReceivePbModel;
import com.lanvovo.dashi.livestream.model.IMPbStateUpdateModel;
import com.lanvovo.dashi.dailyactivity.ad.model.AdModel;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.lanvovo.dashi.live.room.bazi.model.BaziDetailModel;
import com.lanvovo.dashi.live.room.manage.model.BlackUserModel;
import com.lanvovo.dashi.live.room.model.RemainFreeTimeModel;
import com.lanvovo.dashi.livestream.model.IMGoodsModel;
import com.lanvovo.dashi.livestream.model.TeaServiceModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.IMOverLiveModel;
import com.lanvovo.dashi.livestream.model.IMClassModel;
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
import java.util.List;

/**
 * Holds no fields; every member is a static request builder.
 */
public class LiveApi {

    public static Observable<HttpModel<LiveInfoModel>> requestLiveInfo(Context context, String tag) {
        // The anonymous TypeToken subclass keeps the full generic type, here
        // HttpModel<LiveInfoModel>, at run time; a plain class literal would lose the inner model
        // to erasure and Gson could not build it.
        Type type = new TypeToken<HttpModel<LiveInfoModel>>() {
        }.getType();
        String url = ApiConstants.LIVE_INFO_URL;
        // POST with no parameters beyond whatever HttpRequestUtils adds itself.
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, url, type);
    }


    public static Observable<HttpModel<SVIPInfoModel>> requestSvipInfo(Context context, String tag) {
        Type type = new TypeToken<HttpModel<SVIPInfoModel>>() {
        }.getType();
        String url = ApiConstants.SVIP_INFO_URL;
        // GET with no parameters; LiveServiceImpl.showLiveDialog subscribes to this to fill the
        // SVIP dialog.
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
        // birthday is sent as the long it is given and gender as the int given, with no conversion
        // in this method.
        params.put("birthday", birthday);
        params.put("gender", gender);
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
        // Built directly with OkGo instead of HttpRequestUtils, so the body comes back as raw text
        // and is not parsed into an HttpModel.
        Request request = OkGo.get(url);
        request.tag(tag);
        request.params(params);
        // Signing comes after the tag and parameters are set, so the signer works on the finished
        // request.
        ApiRequestSigner.signRequest(context, request);
        // StringConvert turns the response body into a String, and ObservableBody emits only that
        // body, not the whole response; the casts are needed because the request is held as a raw
        // Request.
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
        // The headers object stays empty, so no header is added here on top of what
        // requestWithParamsAndHeaders sets.
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("teacher_uid", userId);
        // All three parameters are always put, even a null or empty keyword; getCourseList, by
        // contrast, leaves an empty keyword out.
        params.put("keyword", keyWord);
        return HttpRequestUtils.requestWithParamsAndHeaders(context, tag, httpMethod, url, type, params, headers);
    }

    /**
     * 获取用户剩余的免费连麦时长
     *
     * @param uid 用户uid
     */
    public static Observable<HttpModel<RemainFreeTimeModel>> getRemainFreeTime(Context context, String tag, String uid) {
        Type type = new TypeToken<HttpModel<RemainFreeTimeModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, ApiConstants.LIVE_REMAIN_FREE_TIME_URL, type, params);
    }

    /**
     * 增加上麦时间
     *
     * @param applyId 上麦申请ID
     * @param seconds 增加的秒数
     */
    public static Observable<HttpModel> addSeatUpTime(Context context, String tag, String applyId, int seconds) {
        // A raw HttpModel type, so the reply is parsed with no data class behind it.
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("apply_id", applyId);
        // seconds is sent as given; this method puts no bound on it.
        params.put("seconds", seconds);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.POST, ApiConstants.LIVE_SEAT_UP_ADD_TIME_URL, type, params);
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
        // TextUtils.isEmpty is true for both null and "", so either one leaves teacher_uid out and
        // the request carries only lid and type.
        if (!TextUtils.isEmpty(teacher_uid)) {
            params.put("teacher_uid", teacher_uid);
        }
        return HttpRequestUtils.requestWithParams(context, tag, httpMethod, url, typeToken, params);


    }

    /**
     * Recommends goods in the live room, or withdraws the recommendation when the goods are recommended (isRec 1).
     */
    public static Observable<HttpModel> recommendGoods(Context context, String tag, String goodsId, int isRec) {
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        // For example, isRec 1 sends action "remove", while 0 or any other value sends "add".
        params.put("action", isRec == 1 ? "remove" : "add");
        // The endpoint is LIVE_GOODS_URL with "/recommend" appended; HttpModel.class is passed as
        // the type, so no data model is parsed.
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.POST, ApiConstants.LIVE_GOODS_URL + "/recommend", HttpModel.class, params);
    }

    /**
     * 直播间观众管理列表
     *
     * @param type 1：管理员列表；2：黑名单列表；3：禁言列表
     */
    public static Observable<HttpModel<List<BlackUserModel>>> requestManageList(Context context, String tag, String teacherUid, int type, String lid) {
        Type typeToken = new TypeToken<HttpModel<List<BlackUserModel>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("uid", teacherUid);
        // type is passed through unchanged, so a value outside 1 to 3 reaches the server as is.
        params.put("type", type);
        params.put("lid", lid);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, ApiConstants.LIVE_MANAGE_LIST_URL, typeToken, params);
    }

    /**
     * 移出黑名单
     */
    public static Observable<HttpModel> requestRemoveBlacklist(Context context, String tag, String uid, String lid) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("lid", lid);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.POST, ApiConstants.LIVE_BLOCK_REMOVE_URL, HttpModel.class, params);
    }

    /**
     * 取消管理员
     */
    public static Observable<HttpModel> requestCancelManager(Context context, String tag, String lid, String liveId, String uid) {
        HttpParams params = new HttpParams();
        params.put("lid", lid);
        params.put("live_id", liveId);
        params.put("uid", uid);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.POST, ApiConstants.LIVE_MANAGER_CANCEL_URL, HttpModel.class, params);
    }

    /**
     * 取消禁言
     */
    public static Observable<HttpModel> requestCancelForbid(Context context, String tag, String lid, String liveId, String imGroupId, String uid) {
        HttpParams params = new HttpParams();
        params.put("lid", lid);
        params.put("live_id", liveId);
        params.put("im_group_id", imGroupId);
        params.put("uid", uid);
        // taboo is fixed at 0, so this call can only lift a mute, even though it posts to the
        // general LIVE_TABOO_URL.
        params.put("taboo", 0);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.POST, ApiConstants.LIVE_TABOO_URL, HttpModel.class, params);
    }

    /**
     * 直播结束的信息: the host, the live's figures and the recommended teachers
     */
    public static Observable<HttpModel<IMOverLiveModel>> getOverLiveInfo(Context context, String tag, String roomId, String liveId) {
        Type type = new TypeToken<HttpModel<IMOverLiveModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // The room id goes under the key "id" and the live id under "live_id".
        params.put("id", roomId);
        params.put("live_id", liveId);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, ApiConstants.LIVE_OVER_INFO_URL, type, params);
    }

    /**
     * 可推荐到直播间的平台服务卡片
     */
    public static Observable<HttpModel<List<IMServerCardModel>>> getServerCardList(Context context, String tag) {
        Type type = new TypeToken<HttpModel<List<IMServerCardModel>>>() {
        }.getType();
        // GET with no parameters; the reply is parsed as a plain List, not a paged HttpListModel.
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, ApiConstants.LIVE_SERVER_CARDS_URL, type);
    }

    /**
     * 老师的服务（按分组）
     *
     * @param teacherUid 老师uid
     */
    public static Observable<HttpModel<HttpListModel<TeaServiceModel>>> getTeacherServiceList(Context context, String tag, String teacherUid) {
        Type type = new TypeToken<HttpModel<HttpListModel<TeaServiceModel>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // The teacher's uid is sent under the plain key "uid".
        params.put("uid", teacherUid);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, ApiConstants.TEACHER_SERVICE_LIST_URL, type, params);
    }

    /**
     * 保存直播间默认推荐的服务
     *
     * @param serverIds 服务id，逗号分隔
     */
    public static Observable<HttpModel> updateRecommendServers(Context context, String tag, String roomId, String serverIds) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("id", roomId);
        // serverIds goes out unchanged as one string, for example "3,7" for two services; nothing
        // is split or trimmed here.
        params.put("server_id", serverIds);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.POST, ApiConstants.LIVE_RECOMMEND_SERVER_URL, type, params);
    }

    /**
     * 直播间（或咨询）推荐的服务卡片
     *
     * @param serverIds 服务id，逗号分隔
     * @param consultId 咨询id，为空时不传
     */
    public static Observable<HttpModel<List<IMServerCardModel>>> getRoomServerCards(Context context, String tag, String serverIds, String consultId) {
        Type type = new TypeToken<HttpModel<List<IMServerCardModel>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("server_id", serverIds);
        // consultId is put only when it is non-empty, so a live-room call sends server_id alone.
        if (!TextUtils.isEmpty(consultId)) {
            params.put("id", consultId);
        }
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, ApiConstants.LIVE_ROOM_SERVER_CARDS_URL, type, params);
    }

    /**
     * 可推荐到直播间的课程
     *
     * @param keyword 为空时不传
     */
    public static Observable<HttpModel<HttpListModel<IMClassModel>>> getCourseList(Context context, String tag, int page, String keyword) {
        Type type = new TypeToken<HttpModel<HttpListModel<IMClassModel>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("page", page);
        // A null or empty keyword is left out, and the server then receives only page.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, ApiConstants.LIVE_RECOMMEND_COURSES_URL, type, params);
    }

    /**
     * 直播间商品橱窗
     *
     * @param lid 直播间lid
     */
    public static Observable<HttpModel<HttpListModel<IMGoodsModel>>> requestRoomGoods(Context context, String tag, String lid) {
        Type type = new TypeToken<HttpModel<HttpListModel<IMGoodsModel>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("lid", lid);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, ApiConstants.LIVE_ROOM_GOODS_URL, type, params);
    }

    /**
     * 直播间悬浮广告位
     */
    public static Observable<HttpModel<AdModel>> getAds(Context context, String tag) {
        Type type = new TypeToken<HttpModel<AdModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // The platform value is read from AppSettings on each call, so a change of region applies
        // from the next request on.
        params.put("platform", AppSettings.getInstance().getRegionCode());
        // The URL is built from BASE_URL plus a literal path, not from an ApiConstants entry.
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, ApiConstants.BASE_URL + "/v1/live/ad", type, params);
    }

    /**
     * 直播间宝箱（pb）当前状态
     */
    public static Observable<HttpModel<IMPbStateUpdateModel>> getPbState(Context context, String tag, String lid) {
        Type type = new TypeToken<HttpModel<IMPbStateUpdateModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("lid", lid);
        // GET only reads the state; receivePb below posts to the sibling path /v1/pb/receive.
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, ApiConstants.BASE_URL + "/v1/pb/state", type, params);
    }

    /**
     * 领取直播间宝箱（pb）
     */
    public static Observable<HttpModel<ReceivePbModel>> receivePb(Context context, String tag, String lid) {
        Type type = new TypeToken<HttpModel<ReceivePbModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("lid", lid);
        // POST, unlike the GET state query above.
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.POST, ApiConstants.BASE_URL + "/v1/pb/receive", type, params);
    }

    /**
     * 上报自己的麦克风状态
     *
     * @param id    直播间lid
     * @param state 1：开麦；0：闭麦
     */
    public static Observable<HttpModel> reportMicState(Context context, String tag, String id, int state) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // state is sent as given; per the doc comment 1 opens and 0 closes the mic, and no other
        // value is rejected here.
        params.put("state", state);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.POST, ApiConstants.LIVE_MIC_STATE_URL, HttpModel.class, params);
    }

    /**
     * 直播间的商品橱窗（房间 lid 推荐的商品）
     */
    public static Observable<HttpModel<HttpListModel<IMGoodsModel>>> getGoodsList(Context context, String tag, String lid) {
        Type type = new TypeToken<HttpModel<HttpListModel<IMGoodsModel>>>() {
        }.getType();
        HttpParams params = new HttpParams();
        // Same URL and parameter as requestRoomGoods, so both fetch the same window list for a
        // given lid.
        params.put("lid", lid);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, ApiConstants.LIVE_ROOM_GOODS_URL, type, params);
    }
}
