/*
 * Replaces a request's headers with the set that ApiRequestSigner.buildHeaderMap builds for the
 * request URL, passing null as its second argument and GET as the method name whatever the real
 * method is. headers() swaps the whole header list, so existing headers survive only if that map
 * includes them. Subclasses call this first and then add their parameters.
 */
package com.talvavan.lingjidashi.base.lib.http;

import com.lzy.okgo.model.HttpMethod;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import app.network.ApiRequestSigner;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;

public class HeaderRequestHandler implements RequestHandler {

    @Override
    public Request handle(Request request) {
        HttpUrl originalHttpUrl = request.url();
        LinkedHashMap<String, String> allHeaders = ApiRequestSigner.buildHeaderMap(AppContextHolder.getInstance().getContext(),
                null, originalHttpUrl.toString(), HttpMethod.GET.toString());

        Headers.Builder builder = new Headers.Builder();
        // LinkedHashMap iteration keeps the order in which buildHeaderMap inserted the headers.
        for (Map.Entry<String, String> param : allHeaders.entrySet()) {
            String log = "RequestHandler addHeader -> " + param.getValue() + ": " + param.getKey();
            builder.add(param.getKey(), param.getValue());
        }
        return request.newBuilder()
                .headers(builder.build())
                .url(originalHttpUrl)
                .build();
    }
}
