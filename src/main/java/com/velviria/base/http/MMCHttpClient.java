package com.velviria.base.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velviria.base.http.error.HttpError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import standin.StandInHosts;

/**
 * Sends {@link HttpRequest}s with OkHttp and answers on the main thread. Requests sent with a tag
 * can be cancelled together with {@link #cancelRequest(Object)}.
 */
public class MMCHttpClient {
    private static volatile MMCHttpClient instance;

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(StandInHosts.interceptor()).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Object, List<Call>> callsByTag = new IdentityHashMap<>();

    private MMCHttpClient() {
    }

    public static MMCHttpClient getInstance(Context context) {
        if (instance == null) {
            synchronized (MMCHttpClient.class) {
                if (instance == null) {
                    instance = new MMCHttpClient();
                }
            }
        }
        return instance;
    }

    public void request(HttpRequest request, DefaultHttpListener<String> listener) {
        request(request, listener, null);
    }

    public void request(final HttpRequest request, final DefaultHttpListener<String> listener, final Object tag) {
        send(request, listener, tag, 0, request.timeoutMs);
    }

    public void cancelRequest(Object tag) {
        List<Call> calls;
        synchronized (callsByTag) {
            calls = callsByTag.remove(tag);
        }
        if (calls != null) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }

    private void send(final HttpRequest request, final DefaultHttpListener<String> listener, final Object tag,
                      final int attempt, final int timeoutMs) {
        final Call call;
        try {
            call = client.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build().newCall(toOkRequest(request));
        } catch (IllegalArgumentException e) {
            deliver(listener, null, new HttpError(0, e.getMessage()));
            return;
        }
        track(tag, call, true);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                track(tag, c, false);
                if (c.isCanceled()) {
                    return;
                }
                if (attempt < request.maxRetries) {
                    send(request, listener, tag, attempt + 1, (int) (timeoutMs * Math.max(1f, request.backoffMultiplier)));
                } else {
                    deliver(listener, null, new HttpError(0, e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                track(tag, c, false);
                ResponseBody body = response.body();
                String text;
                try {
                    text = body != null ? body.string() : "";
                } catch (IOException e) {
                    response.close();
                    onFailure(c, e);
                    return;
                }
                response.close();
                if (response.isSuccessful()) {
                    deliver(listener, text, null);
                } else {
                    deliver(listener, null, new HttpError(response.code(), response.message()));
                }
            }
        });
    }

    private static Request toOkRequest(HttpRequest request) {
        if (request.method == HttpRequest.METHOD_POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : request.params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return new Request.Builder().url(request.url).post(form.build()).build();
        }
        HttpUrl.Builder url = HttpUrl.get(request.url).newBuilder();
        for (Map.Entry<String, String> e : request.params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(url.build()).get().build();
    }

    private void track(Object tag, Call call, boolean add) {
        if (tag == null) {
            return;
        }
        synchronized (callsByTag) {
            List<Call> calls = callsByTag.get(tag);
            if (add) {
                if (calls == null) {
                    calls = new ArrayList<>();
                    callsByTag.put(tag, calls);
                }
                calls.add(call);
            } else if (calls != null) {
                calls.remove(call);
                if (calls.isEmpty()) {
                    callsByTag.remove(tag);
                }
            }
        }
    }

    private void deliver(final DefaultHttpListener<String> listener, final String result, final HttpError error) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onSuccess(result);
                } else {
                    listener.onError(error);
                }
                listener.onFinish();
            }
        });
    }
}
