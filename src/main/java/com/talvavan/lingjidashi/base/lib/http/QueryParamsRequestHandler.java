/*
 * Adds common parameters to the URL query string after HeaderRequestHandler has replaced the
 * headers. Each entry of ApiRequestSigner.newParamMap() is appended with addQueryParameter, which
 * encodes the value and adds a new entry even when the name already exists. For example, a URL
 * ending ?a=1 plus a parameter a=2 becomes ?a=1&a=2.
 */
package com.talvavan.lingjidashi.base.lib.http;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

import app.network.ApiRequestSigner;

public class QueryParamsRequestHandler extends HeaderRequestHandler {
    @Override
    public Request handle(Request request) {
        Request newRequest = super.handle(request);
        HttpUrl originalHttpUrl = newRequest.url();
        HttpUrl.Builder builder = originalHttpUrl.newBuilder();
        for (Map.Entry<String, String> param : ApiRequestSigner.newParamMap().entrySet()) {
            String log = "RequestHandler addParams -> " + param.getValue() + ": " + param.getKey();
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        // Method and body carry over from newRequest; only the URL changes.
        return newRequest.newBuilder()
                .headers(newRequest.headers())
                .url(builder.build())
                .build();
    }

}
