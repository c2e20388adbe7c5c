package com.lanvovo.dashi.call;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.call.model.EvaluateModel;
import com.lanvovo.dashi.call.model.EvaluateTagsModel;
import com.lanvovo.dashi.call.sort.CallTeacherModel;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.reward.RewardModel;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;

import io.reactivex.Observable;

/**
 * 通话接口: the teachers one can call, the evaluation page after a call and its rewards to the teacher.
 */
public class CallApi {

    public static final String URL_VOC_EVALUATE_TAGS = ApiConstants.BASE_URL + "/v1/voc/evaluate_tags";
    public static final String URL_VOC_PKG_EVALUATE = ApiConstants.BASE_URL + "/v1/voc/pkg/evaluate";
    public static final String URL_REWARD_ORDER = ApiConstants.BASE_URL + "/v1/reward/order";
    public static final String URL_VOC_TEACHER_LIST = ApiConstants.BASE_URL + "/v1/voc/teacher_list";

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
