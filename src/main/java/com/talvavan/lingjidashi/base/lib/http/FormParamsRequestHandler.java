/*
 * Adds common parameters to a form POST body after HeaderRequestHandler has replaced the request's
 * headers. Existing fields are copied in their encoded form so they are not encoded twice. Each
 * entry of ApiRequestSigner.newParamMap() is then appended with normal encoding, and the request
 * is rebuilt as a POST with the merged body.
 */
package com.talvavan.lingjidashi.base.lib.http;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import app.network.ApiRequestSigner;

public class FormParamsRequestHandler extends HeaderRequestHandler {
    @Override
    public Request handle(Request request) {
        Request newRequest = super.handle(request);
        FormBody.Builder builder = new FormBody.Builder();
        // Precondition: the body must be a FormBody or absent, because any other RequestBody makes
        // this cast throw ClassCastException.
        FormBody oldFormBody = (FormBody) newRequest.body();
        // A request without a body is returned with only the new headers.
        if (oldFormBody == null) {
            return newRequest;
        }
        // 已有的 post 表单字段添加到新的 formBody 中
        for (int i = 0; i < oldFormBody.size(); ++i) {
            builder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
        }
        // 添加公参
        for (Map.Entry<String, String> param : ApiRequestSigner.newParamMap().entrySet()) {
            String log = "RequestHandler addParams -> " + param.getValue() + ": " + param.getKey();
            builder.add(param.getKey(), param.getValue());
        }
        // post() sets the method to POST and the body to the merged form; headers come from the
        // parent handler.
        return newRequest.newBuilder()
                .headers(newRequest.headers())
                .post(builder.build())
                .build();
    }

}
