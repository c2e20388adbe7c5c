package com.talvavan.lingjidashi.base.lib.utils;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.lzy.okrx2.adapter.ObservableBody;

import java.lang.reflect.Type;

import app.network.ApiRequestSigner;
import app.network.GsonResponseConverter;
import io.reactivex.Observable;

/**
 * Requests to the app's API as Rx streams: the request is tagged (OkGo can cancel by tag), signed
 * with the API headers, and its JSON body is parsed into the given type.
 */
public class HttpRequestUtils {

    public static <T> Observable<T> request(Context context, String tag, HttpMethod method, String url, Type type) {
        return requestWithParamsAndHeaders(context, tag, method, url, type, null, null);
    }

    public static <T> Observable<T> request(Context context, String tag, HttpMethod method, String url, Type type, HttpParams params) {
        return requestWithParamsAndHeaders(context, tag, method, url, type, params, null);
    }

    public static <T> Observable<T> request(Context context, String tag, HttpMethod method, String url, Type type, HttpParams params, HttpHeaders headers) {
        return requestWithParamsAndHeaders(context, tag, method, url, type, params, headers);
    }

    public static <T> Observable<T> requestWithParams(Context context, String tag, HttpMethod method, String url, Type type, HttpParams params) {
        return requestWithParamsAndHeaders(context, tag, method, url, type, params, null);
    }

    public static <T> Observable<T> requestObservable(Context context, String tag, HttpMethod method, String url, Type type, HttpParams params) {
        return requestWithParamsAndHeaders(context, tag, method, url, type, params, null);
    }

    public static <T> Observable<T> requestWithHeaders(Context context, String tag, HttpMethod method, String url, Type type, HttpParams params, HttpHeaders headers) {
        return requestWithParamsAndHeaders(context, tag, method, url, type, params, headers);
    }

    public static <T> Observable<T> requestObservableWithHeaders(Context context, String tag, HttpMethod method, String url, Type type, HttpParams params, HttpHeaders headers) {
        return requestWithParamsAndHeaders(context, tag, method, url, type, params, headers);
    }

    public static <T> Observable<T> requestWithParamsAndHeaders(Context context, String tag, HttpMethod method, String url, Type type, HttpParams params, HttpHeaders headers) {
        Request<T, ? extends Request> request = create(method, url);
        request.tag(tag);
        if (headers != null) {
            request.headers(headers);
        }
        if (params != null) {
            request.params(params);
        }
        ApiRequestSigner.signRequest(context, request);
        request.converter(new GsonResponseConverter<T>(type));
        return request.adapt(new ObservableBody<T>());
    }

    private static <T> Request<T, ? extends Request> create(HttpMethod method, String url) {
        if (method == HttpMethod.POST) {
            return OkGo.post(url);
        } else if (method == HttpMethod.PUT) {
            return OkGo.put(url);
        } else if (method == HttpMethod.DELETE) {
            return OkGo.delete(url);
        } else if (method == HttpMethod.PATCH) {
            return OkGo.patch(url);
        } else if (method == HttpMethod.HEAD) {
            return OkGo.head(url);
        }
        return OkGo.get(url);
    }
}
