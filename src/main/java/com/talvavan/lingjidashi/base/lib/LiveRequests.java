/*
 * Static builders for the live module's HTTP calls. Each fills HttpParams, captures the expected
 * response type with a Gson TypeToken, and hands both to HttpRequestUtils, which returns an
 * Observable. The tag passed in is forwarded with the request.
 */
package com.talvavan.lingjidashi.base.lib;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.model.ZegoStreamModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class LiveRequests {

    public static Observable<HttpModel<Object>> submitFeedback(Context context, String tag, String content) {
        // The anonymous subclass keeps the generic argument, which a plain class literal would
        // lose to erasure.
        Type type = new TypeToken<HttpModel<Object>>() {
        }.getType();

        String url = ApiConstants.URL_FEEDBACK;

        HttpParams params = new HttpParams();
        // The fields id -1, type other and dtype Android are fixed; only the content varies per
        // call.
        params.put("id", -1);
        params.put("type", "other");
        params.put("dtype", "Android");
        params.put("content", content);
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, url, type, params);
    }

    /**
     * Posts the push and task ids with an empty header set; reportPushResult sends the same fields
     * to a different URL. The raw HttpModel type leaves the body untyped.
     */
    public static Observable<HttpModel> reportPushTask(Context context, String mTag, String pushId, String taskId) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiConstants.URL_PUSH_TASK;
        HttpParams params = new HttpParams();
        params.put("push_id", pushId);
        params.put("task_id", taskId);
        return HttpRequestUtils.requestWithHeaders(context, mTag, HttpMethod.POST, url, type, params, new HttpHeaders());
    }

    public static Observable<HttpModel> reportPushResult(Context context, String mTag, String pushId, String taskId) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiConstants.URL_PUSH_RESULT;
        HttpParams params = new HttpParams();
        params.put("push_id", pushId);
        params.put("task_id", taskId);
        return HttpRequestUtils.requestWithHeaders(context, mTag, HttpMethod.POST, url, type, params, new HttpHeaders());
    }

    /**
     * A GET request whose response body is parsed into a ZegoStreamModel.
     */
    public static Observable<HttpModel<ZegoStreamModel>> fetchStreamInfo(Context context, String mTag, String id, String type) {
        Type httpType = new TypeToken<HttpModel<ZegoStreamModel>>() {
        }.getType();
        String url = ApiConstants.URL_STREAM_INFO;
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("type", type);
        return HttpRequestUtils.requestWithHeaders(context, mTag, HttpMethod.GET, url, httpType, httpParams, new HttpHeaders());
    }
}
