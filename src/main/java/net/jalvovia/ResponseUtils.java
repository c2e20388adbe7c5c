/*
 * Rebuilds an OkHttp response with a new body string, keeping the original content type and every
 * other response field.
 */
package net.jalvovia;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseUtils {
    public static Response withBody(Response response, String bodyString) {
        // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] bytes = bodyString.getBytes();

        ResponseBody responseBody = response.body();

        // When the original response has no body, the new one has none either and bodyString goes
        // unused.
        if (responseBody != null) {
            responseBody = ResponseBody.create(responseBody.contentType(), bytes);
        }
        return response.newBuilder().body(responseBody).build();
    }
}
