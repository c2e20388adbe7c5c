/*
 * Builds the HTTP requests for consult rooms, orders, exam voice uploads, questions and room
 * pinning, and returns each one as an RxJava Observable that the caller schedules and subscribes
 * to. Every method follows the same steps. It captures the expected response type with a Gson
 * TypeToken, picks a URL from ApiConstants, fills HttpParams, and passes all of it to
 * HttpRequestUtils with the caller's context and tag. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.lanvovo.dashi.answer;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.websocket.model.CreateConsultingRoomModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public class ConsultRoomApi {
    /**
     * The private constructor means the class is only used through its static request builders.
     */
    private ConsultRoomApi() {
    }

    public static Observable<HttpModel> submitExamVoice(Context context, String tag, String applyId, String examId, List<File> voices) {
        // An anonymous TypeToken subclass keeps the generic type at runtime, so the full response
        // type can be passed to HttpRequestUtils. With a raw HttpModel, the data part has no
        // declared type.
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiConstants.EXAM_VOICE_URL;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams httpParams = new HttpParams();
        httpParams.put("apply_id", applyId);
        httpParams.put("exam_id", examId);
        // Every file in voices goes under the single key voice[], which makes the request carry
        // file parts. apply_id and exam_id are sent with them as plain fields.
        httpParams.putFileParams("voice[]", voices);
        return HttpRequestUtils.request(context, tag, httpMethod, url, type, httpParams);
    }

    public static Observable<HttpModel> submitOrder(Context context, String tag, String path, String orderId) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        // The path segment is joined after File.separator, which is "/" on Android. For example,
        // path "pay" gives ORDER_URL + "/pay"; a path that already starts with a slash would
        // produce a double slash.
        String url = ApiConstants.ORDER_URL.concat(File.separator).concat(path);
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", orderId);
        return HttpRequestUtils.request(context, tag, httpMethod, url, type, httpParams);
    }

    public static Observable<HttpModel<CreateConsultingRoomModel>> createFreeConsultingRoom(Context context, String tag, String teacherUid) {
        Type type = new TypeToken<HttpModel<CreateConsultingRoomModel>>() {
        }.getType();
        String url = ApiConstants.FREE_CONSULTING_ROOM_URL;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams httpParams = new HttpParams();
        // The teacher's uid is sent under answer_uid. The user variant below posts to the same URL
        // with user_id instead.
        httpParams.put("answer_uid", teacherUid);
        // Nothing is set on these headers, so requestWithHeaders receives an empty header set from
        // this method.
        HttpHeaders httpHeaders = new HttpHeaders();
        return HttpRequestUtils.requestWithHeaders(context, tag, httpMethod, url, type, httpParams, httpHeaders);
    }

    public static Observable<HttpModel<CreateConsultingRoomModel>> createFreeConsultingRoomForUser(Context context, String tag, String userId) {
        Type type = new TypeToken<HttpModel<CreateConsultingRoomModel>>() {
        }.getType();
        String url = ApiConstants.FREE_CONSULTING_ROOM_URL;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", userId);
        HttpHeaders httpHeaders = new HttpHeaders();
        return HttpRequestUtils.requestWithHeaders(context, tag, httpMethod, url, type, httpParams, httpHeaders);
    }

    public static Observable<HttpModel<CreateConsultingRoomModel>> createPreFreeConsultingRoom(Context context, String tag, String source, String teacherUid, String serviceId) {
        Type type = new TypeToken<HttpModel<CreateConsultingRoomModel>>() {
        }.getType();
        String url = ApiConstants.PRE_FREE_CONSULTING_ROOM_URL;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams httpParams = new HttpParams();
        // source is always sent. teacher_id and service_id are left out when null or empty,
        // because TextUtils.isEmpty treats both the same way, so a call with only a source posts a
        // single field.
        httpParams.put("source", source);
        if (!TextUtils.isEmpty(teacherUid)) {
            httpParams.put("teacher_id", teacherUid);
        }
        if (!TextUtils.isEmpty(serviceId)) {
            httpParams.put("service_id", serviceId);
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        return HttpRequestUtils.requestWithHeaders(context, tag, httpMethod, url, type, httpParams, httpHeaders);
    }

    public static Observable<HttpModel<PayConsultRoomServerModel>> createPayConsultRoom(Context context, String tag, String teacherUid, String serviceId, String identId, String privilegeId) {
        Type type = new TypeToken<HttpModel<PayConsultRoomServerModel>>() {
        }.getType();
        String url = ApiConstants.PAY_CONSULT_ROOM_URL;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams httpParams = new HttpParams();
        httpParams.put("teacher_uid", teacherUid);
        httpParams.put("service_id", serviceId);
        // identId is sent under the form key "tag", which is separate from the tag argument given
        // to HttpRequestUtils. Both it and privilege_id are sent only when non-empty.
        if (!TextUtils.isEmpty(identId)) {
            httpParams.put("tag", identId);
        }
        if (!TextUtils.isEmpty(privilegeId)) {
            httpParams.put("privilege_id", privilegeId);
        }
        // confirm is always "1" for this request, whatever the other arguments are.
        httpParams.put("confirm", "1");
        return HttpRequestUtils.request(context, tag, httpMethod, url, type, httpParams);
    }

    /**
     * Sends the same request as createPayConsultRoom, plus open_svip carrying the boolean flag.
     */
    public static Observable<HttpModel<PayConsultRoomServerModel>> createPayConsultRoomWithSvip(Context context, String tag, String teacherUid, String serviceId, String identId, String privilegeId, boolean openSvip) {
        Type type = new TypeToken<HttpModel<PayConsultRoomServerModel>>() {
        }.getType();
        String url = ApiConstants.PAY_CONSULT_ROOM_URL;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams httpParams = new HttpParams();
        httpParams.put("teacher_uid", teacherUid);
        httpParams.put("service_id", serviceId);
        if (!TextUtils.isEmpty(identId)) {
            httpParams.put("tag", identId);
        }
        if (!TextUtils.isEmpty(privilegeId)) {
            httpParams.put("privilege_id", privilegeId);
        }
        httpParams.put("confirm", "1");
        // open_svip is added as a boolean value, unlike confirm, which is sent as the text "1".
        httpParams.put("open_svip", openSvip);
        return HttpRequestUtils.request(context, tag, httpMethod, url, type, httpParams);
    }

    public static Observable<HttpModel> submitAsk(Context context, String tag, String askId) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiConstants.ASK_URL;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams httpParams = new HttpParams();
        httpParams.put("ask_id", askId);
        return HttpRequestUtils.request(context, tag, httpMethod, url, type, httpParams);
    }

    public static Observable<HttpModel> setRoomTop(Context context, String tag, String roomId, boolean top) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiConstants.ROOM_TOP_URL;
        HttpMethod httpMethod = HttpMethod.POST;
        HttpParams httpParams = new HttpParams();
        httpParams.put("room_id", roomId);
        // The flag is sent as text: true gives "1" and false gives "0".
        httpParams.put("is_top", top ? "1" : "0");
        return HttpRequestUtils.request(context, tag, httpMethod, url, type, httpParams);
    }
}
