/*
 * Reports failed HTTP responses to a remote error-log endpoint without changing what the caller
 * receives. intercept runs the request and skips the log endpoint itself and any URL containing
 * sdklog. It lets 2xx and 401 responses through. Otherwise it builds a JSON report of header
 * names, the response text, the status code and the request body size, which sendErrorLog posts
 * asynchronously through OkGo. Exceptions while building the report are swallowed, and whenever
 * proceed succeeds the original response is returned.
 */
package com.talvavan.lingjidashi.base.lib.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

import com.lzy.okgo.callback.StringCallback;

public class ErrorLogInterceptor implements Interceptor {
    private static final String ERROR_LOG_URL = "https://error-log.example/api/errrorlog/receive";
    private static final String SDK_LOG_MARKER = "sdklog";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns true if the content type probably denotes human readable text.
     */
    private static boolean isTextBody(MediaType contentType) {
        // Examples: text/plain passes on its type; application/json passes on its json subtype;
        // image/png returns false.
        if (contentType == null) return false;
        if (contentType.type() != null && "text".equals(contentType.type())) {
            return true;
        }
        String subtype = contentType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            if (subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html"))
                return true;
        }
        return false;
    }

    private static Charset resolveCharset(MediaType contentType) {
        // Uses the charset parameter of the content type, or UTF-8 when there is none; for
        // example, application/json without a charset decodes as UTF-8.
        Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
        return charset == null ? UTF_8 : charset;
    }

    public static void sendErrorLog(JSONObject data) {
        PostRequest<String> request = OkGo.post(ERROR_LOG_URL);
        request.headers("content-type", "application/json;charset=utf-8");
        request.upJson(data);
        // Both callbacks are empty, so the outcome of sending a report is ignored.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
            }
        });
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String requestUrl = request.url().toString();
        // If the client that sends reports also runs this interceptor, excluding the log URL stops
        // a failed report from producing another report.
        if (response != null && !ERROR_LOG_URL.equals(requestUrl) && !requestUrl.contains(SDK_LOG_MARKER)) {
            // Example: 204 is returned unreported, 401 is returned unreported, and 302, 404 or 500
            // fall through to the report.
            if (response.code() < 300 && response.code() >= 200) {
                return response;
            } else if (response.code() == 401) {
                return response;
            }
            try {
                JSONObject sendData = new JSONObject();
                sendData.put("id", "YOUR_ERROR_LOG_APP_ID");
                sendData.put("uin", "Android_Lingji");
                sendData.put("target", requestUrl);

                JSONObject jsonObject = new JSONObject();

                Headers headers = request.headers();
                JSONObject headerObj = new JSONObject();
                int headerSize = headers.size();
                for (int i = 0; i < headerSize; i++) {
                    // Only header names are recorded; every value is replaced before the report
                    // leaves the device.
                    headerObj.put(headers.name(i), "[redacted]");
                }
                jsonObject.put("Header", headerObj);

                ResponseBody body = response.body();
                String errorString = "unknown";
                if (body == null) {
                    errorString = "unknown";
                } else {
                    if (isTextBody(body.contentType())) {
                        // Peek so the body stays readable for the caller
                        byte[] errorBytes = response.peekBody(Long.MAX_VALUE).bytes();
                        MediaType contentType = body.contentType();
                        errorString = new String(errorBytes, resolveCharset(contentType));
                    } else {
                        errorString = "maybe [binary body]";
                    }
                }
                jsonObject.put("Error", errorString);
                jsonObject.put("ErrorCode", response.code());
                try {
                    RequestBody requestBody = request.body();
                    // Only the size and charset of a text request body are recorded, for example
                    // "[42-byte UTF-8 body]"; writing into a Buffer is how the size is measured,
                    // and an IOException leaves Params out.
                    if (requestBody != null && isTextBody(requestBody.contentType())) {
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        Charset charset = resolveCharset(requestBody.contentType());
                        jsonObject.put("Params", "[" + buffer.size() + "-byte " + charset.name() + " body]");
                    }
                } catch (IOException ignore) {
                }

                // The nested report goes in as a JSON string, not as an object.
                sendData.put("msg", jsonObject.toString());

                sendErrorLog(sendData);
            } catch (Exception e) {
            }
        }
        return response;
    }

}
