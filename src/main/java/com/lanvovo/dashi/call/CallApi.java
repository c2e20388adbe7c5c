package com.lanvovo.dashi.call;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.call.model.CallStateModel;
import com.lanvovo.dashi.call.model.CreateConnectModel;
import com.lanvovo.dashi.call.model.EvaluateModel;
import com.lanvovo.dashi.call.model.EvaluateTagsModel;
import com.lanvovo.dashi.call.model.LeftTimeTipModel;
import com.lanvovo.dashi.call.sort.CallTeacherModel;
import com.lanvovo.dashi.livestream.model.callinstruct.IMUserVocCallInstructModel;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.reward.RewardModel;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.StateModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;

import io.reactivex.Observable;

/**
 * 通话接口: placing, answering and ending a call, the teachers one can call, the evaluation page after a
 * call and its rewards to the teacher.
 */
public class CallApi {

    public static final String URL_VOC_EVALUATE_TAGS = ApiConstants.BASE_URL + "/v1/voc/evaluate_tags";
    public static final String URL_VOC_PKG_EVALUATE = ApiConstants.BASE_URL + "/v1/voc/pkg/evaluate";
    public static final String URL_REWARD_ORDER = ApiConstants.BASE_URL + "/v1/reward/order";
    public static final String URL_VOC_TEACHER_LIST = ApiConstants.BASE_URL + "/v1/voc/teacher_list";
    public static final String URL_VOC_CALL = ApiConstants.BASE_URL + "/v1/voc/call";
    public static final String URL_VOC_CREATE_CONNECTED = ApiConstants.BASE_URL + "/v1/voc/call/create_connected";
    public static final String URL_VOC_CONNECTED = ApiConstants.BASE_URL + "/v1/voc/call/connected";
    public static final String URL_VOC_CANCEL = ApiConstants.BASE_URL + "/v1/voc/call/cancel";
    public static final String URL_VOC_CLOSE = ApiConstants.BASE_URL + "/v1/voc/call/close";
    public static final String URL_VOC_LEFT_TIME_TIP = ApiConstants.BASE_URL + "/v1/voc/call/left_time_tip";
    public static final String URL_VOC_DING = ApiConstants.BASE_URL + "/v1/voc/ding/log";

    /**
     * Places a call to userId; the answer is the call instruct (its status: call, live, disabled, free or
     * insufficient), and while it rings both parties get it by IM as well.
     */
    public static Observable<HttpModel<IMUserVocCallInstructModel>> getCallInstruct(Context context, String tag, String userId, boolean fromChatList,
                                                                                   boolean isFreeCall, boolean isTeacher) {
        HttpParams params = new HttpParams();
        params.put("to_uid", userId);
        params.put("is_from_chat", fromChatList ? 1 : 0);
        params.put("is_free_call", isFreeCall ? 1 : 0);
        params.put("is_teacher", isTeacher ? 1 : 0);
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, URL_VOC_CALL,
                new TypeToken<HttpModel<IMUserVocCallInstructModel>>() {
                }.getType(), params);
    }

    /**
     * The called party answers the ringing call id.
     */
    public static Observable<HttpModel<CreateConnectModel>> createConnect(Context context, String tag, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, URL_VOC_CREATE_CONNECTED,
                new TypeToken<HttpModel<CreateConnectModel>>() {
                }.getType(), params);
    }

    /**
     * Whether the call of the room is connected, with its times and balance tip.
     */
    public static Observable<HttpModel<CallStateModel>> getCallState(Context context, String tag, String roomId) {
        HttpParams params = new HttpParams();
        params.put("voc_roomid", roomId);
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, URL_VOC_CONNECTED,
                new TypeToken<HttpModel<CallStateModel>>() {
                }.getType(), params);
    }

    /**
     * The balance tip of the running call of the room (tip_type) and when the caller is to be asked.
     */
    public static Observable<HttpModel<LeftTimeTipModel>> getLeftTimeTip(Context context, String tag, String roomId) {
        HttpParams params = new HttpParams();
        params.put("voc_roomid", roomId);
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, URL_VOC_LEFT_TIME_TIP,
                new TypeToken<HttpModel<LeftTimeTipModel>>() {
                }.getType(), params);
    }

    /**
     * Cancels the ringing call id (the caller gives up, or the called party declines).
     */
    public static Observable<HttpModel<StateModel>> cancelCall(Context context, String tag, String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, URL_VOC_CANCEL,
                new TypeToken<HttpModel<StateModel>>() {
                }.getType(), params);
    }

    /**
     * Hangs up the connected call of the room.
     */
    public static Observable<HttpModel<StateModel>> disconnect(Context context, String tag, String roomId) {
        HttpParams params = new HttpParams();
        params.put("voc_roomid", roomId);
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, URL_VOC_CLOSE,
                new TypeToken<HttpModel<StateModel>>() {
                }.getType(), params);
    }

    /**
     * Asks a party who can't take the call now to call back (logged for them).
     */
    public static Observable<HttpModel<StateModel>> requestVocCall(Context context, String tag, String uid) {
        HttpParams params = new HttpParams();
        params.put("to_uid", uid);
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, URL_VOC_DING,
                new TypeToken<HttpModel<StateModel>>() {
                }.getType(), params);
    }

    /**
     * The teachers who take calls, a page at a time, in the order of the sort bar.
     *
     * @param order "desc" or "asc" (OrderEnum)
     * @param sort  synthesize, star, price or answers (SortEnum)
     */
    public static Observable<HttpModel<HttpListModel<CallTeacherModel>>> getTeacherList(Context context, String tag, int page,
                                                                                        String order, String sort) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("size", 20);
        params.put("order", order);
        params.put("sort", sort);
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, URL_VOC_TEACHER_LIST,
                new TypeToken<HttpModel<HttpListModel<CallTeacherModel>>>() {
                }.getType(), params);
    }

    /**
     * The finished call of the room (duration, price) and the tags a user can evaluate it with.
     */
    public static Observable<HttpModel<EvaluateTagsModel>> getEvaluateTags(Context context, String tag, String roomId) {
        HttpParams params = new HttpParams();
        params.put("voc_roomid", roomId);
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, URL_VOC_EVALUATE_TAGS,
                new TypeToken<HttpModel<EvaluateTagsModel>>() {
                }.getType(), params);
    }

    /**
     * The same for a call paid from a call package (its order price); no data when it was evaluated already.
     */
    public static Observable<HttpModel<EvaluateModel>> getVocPkgEvaluate(Context context, String tag, String roomId) {
        HttpParams params = new HttpParams();
        params.put("voc_roomid", roomId);
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, URL_VOC_PKG_EVALUATE,
                new TypeToken<HttpModel<EvaluateModel>>() {
                }.getType(), params);
    }

    /**
     * 打赏选项
     */
    public static Observable<HttpModel<HttpListModel<RewardModel>>> getRewardList(Context context, String tag) {
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, ApiConstants.REWARD_LIST_URL,
                new TypeToken<HttpModel<HttpListModel<RewardModel>>>() {
                }.getType());
    }

    /**
     * 创建打赏老师的订单，成功后返回第三方支付的参数
     */
    public static Observable<HttpModel<PayConsultRoomServerModel>> requestRewardOrder(Context context, String tag, String teacherId,
                                                                                      String amount, String source) {
        HttpParams params = new HttpParams();
        params.put("teacher_uid", teacherId);
        params.put("amount", amount);
        params.put("tag", source);
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, URL_REWARD_ORDER,
                new TypeToken<HttpModel<PayConsultRoomServerModel>>() {
                }.getType(), params);
    }
}
