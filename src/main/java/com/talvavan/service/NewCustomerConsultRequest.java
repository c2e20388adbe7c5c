/*
 * Sends a GET request with no parameters to a URL taken from LiveApiConfig and returns an
 * Observable of the response parsed as HttpModel<NewCustomerConsultModel>.
 */
package com.talvavan.service;

import android.content.Context;

import app.config.urls.LiveApiConfig;

import com.google.gson.reflect.TypeToken;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.talvavan.service.model.NewCustomerConsultModel;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class NewCustomerConsultRequest {
    /**
     * 新人咨询
     */
    public static Observable<HttpModel<NewCustomerConsultModel>> fetchNewCustomerConsult(Context context, String requestTag) {
        // The anonymous TypeToken subclass keeps the full generic type, which erasure would
        // otherwise lose, so the nested model can be built.
        Type type = new TypeToken<HttpModel<NewCustomerConsultModel>>() {
        }.getType();
        String url = LiveApiConfig.Companion.getFreeChatNotReplyPopUrl();
        return HttpRequestUtils.request(context, requestTag, HttpMethod.GET, url, type, new HttpParams());
    }
}
