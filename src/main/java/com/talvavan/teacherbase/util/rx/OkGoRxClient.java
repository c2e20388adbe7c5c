/*
 * Builds OkGo requests and wraps them as RxJava Observables that emit the response body converted
 * by JsonConverter. Every public factory funnels into buildObservable and passes either a
 * reflective Type or a Class, leaving the other null; null params and headers are filled in on the
 * way. The create family takes a Class, and the createForType family takes a Type.
 */
package com.talvavan.teacherbase.util.rx;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import net.jalvovia.HttpHeaderFactory;
import net.jalvovia.JsonConverter;

import com.lzy.okrx2.adapter.ObservableBody;

/**
 * OkGo的Rx化的包装方法
 */
public class OkGoRxClient {

    /**
     * Maps the method to an OkGo request, tags it, attaches common params and headers, picks a
     * converter and adapts the request to an Observable of the converted body.
     */
    public static <T> Observable<T> buildObservable(Context context, String requestTag, HttpMethod httpMethod, String url, Type type, Class<T> cls, HttpParams params, HttpHeaders headers) {
        Request request;
        if (httpMethod == HttpMethod.GET) {
            request = OkGo.get(url);
        } else if (httpMethod == HttpMethod.POST) {
            request = OkGo.post(url);
        } else if (httpMethod == HttpMethod.PUT) {
            request = OkGo.put(url);
        } else if (httpMethod == HttpMethod.DELETE) {
            request = OkGo.delete(url);
        } else if (httpMethod == HttpMethod.HEAD) {
            request = OkGo.head(url);
        } else if (httpMethod == HttpMethod.PATCH) {
            request = OkGo.patch(url);
        } else if (httpMethod == HttpMethod.OPTIONS) {
            request = OkGo.options(url);
        } else if (httpMethod == HttpMethod.TRACE) {
            request = OkGo.trace(url);
        } else {
            // A method not listed above, or null, falls back to GET.
            request = OkGo.get(url);
        }

        // The tag is the key that OkGo's cancelTag looks up, so callers can cancel every request
        // made with it.
        request.tag(requestTag);
        // Empty params and headers are created here, so HttpHeaderFactory always receives non-null
        // objects even when the caller passes null.
        if (params == null) {
            params = new HttpParams();
        }
        if (headers == null) {
            headers = new HttpHeaders();
        }
        //统一增加主要参数
        HttpHeaderFactory.putHeaders(context, params, headers, url, httpMethod);
        request.headers(headers);
        request.params(params);
        // A Type takes precedence over a Class when both are given, and with neither the
        // converter's no-argument constructor is used; for example, create(..., cls) reaches this
        // point with type null and converts with cls.
        if (type != null) {
            JsonConverter<T> converter = new JsonConverter<>(type);
            request.converter(converter);
        } else if (cls != null) {
            JsonConverter<T> converter = new JsonConverter<>(cls);
            request.converter(converter);
        } else {
            JsonConverter<T> converter = new JsonConverter<>();
            request.converter(converter);
        }
        // The cast is unchecked; ObservableBody makes the Observable emit only the converted body
        // rather than a full Response.
        return (Observable<T>) request.adapt(new ObservableBody<T>());
    }

    /**
     * Shortcut chain: create passes null params, createWithParams passes null headers, and
     * createWithHeaders sends a null Type so the Class drives conversion.
     */
    public static <T> Observable<T> create(Context context, String requestTag, HttpMethod httpMethod, String baseUrl, Class<T> cls) {
        return createWithParams(context, requestTag, httpMethod, baseUrl, cls, null);
    }

    public static <T> Observable<T> createWithParams(Context context, String requestTag, HttpMethod httpMethod, String baseUrl, Class<T> cls, HttpParams params) {
        return createWithHeaders(context, requestTag, httpMethod, baseUrl, cls, params, null);
    }

    public static <T> Observable<T> createWithHeaders(Context context, String requestTag, HttpMethod httpMethod, String baseUrl, Class<T> cls, HttpParams params, HttpHeaders headers) {
        return buildObservable(context, requestTag, httpMethod, baseUrl, null, cls, params, headers);
    }

    public static <T> Observable<T> createForType(Context context, String requestTag, HttpMethod httpMethod, String baseUrl, Type type) {
        return createForTypeWithParams(context, requestTag, httpMethod, baseUrl, type, null);
    }

    /**
     * An overload of createForType that forwards params unchanged to createForTypeWithParams.
     */
    public static <T> Observable<T> createForType(Context context, String requestTag, HttpMethod httpMethod, String baseUrl, Type type, HttpParams params) {
        return createForTypeWithParams(context, requestTag, httpMethod, baseUrl, type, params);
    }

    public static <T> Observable<T> createForTypeWithParams(Context context, String requestTag, HttpMethod httpMethod, String baseUrl, Type type, HttpParams params) {
        return createForTypeWithHeaders(context, requestTag, httpMethod, baseUrl, type, params, null);
    }

    public static <T> Observable<T> createForTypeWithHeaders(Context context, String requestTag, HttpMethod httpMethod, String baseUrl, Type type, HttpParams params, HttpHeaders headers) {
        return buildObservable(context, requestTag, httpMethod, baseUrl, type, null, params, headers);
    }
}
