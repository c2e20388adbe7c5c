/*
 * Copies a response with the given string's bytes, in the platform default charset, as its body
 * and keeps the original content type. A response without a body stays without one.
 */
package com.talvavan.lingjidashi.base.lib.http;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseBodyReplacer {

    public static Response replaceBody(Response origin, String newBody) {
        byte[] bytes = newBody.getBytes();
        ResponseBody body = origin.body();
        if (body != null) {
            body = ResponseBody.create(body.contentType(), bytes);
        }
        return origin.newBuilder().body(body).build();
    }

}
