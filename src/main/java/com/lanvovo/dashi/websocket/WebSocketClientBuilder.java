package com.lanvovo.dashi.websocket;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Settings of a {@link WebSocketClient}: the OkHttpClient it connects with (its interceptors stay),
 * the connect timeout, the log tag and logger.
 */
public class WebSocketClientBuilder {
    private final Context context;
    private OkHttpClient httpClient;
    private long timeout = 10L;
    private TimeUnit timeUnit = TimeUnit.SECONDS;
    private String tag = "WebSocket";
    private SocketLog.Logger logger;

    public WebSocketClientBuilder(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public WebSocketClientBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public WebSocketClientBuilder setLogger(SocketLog.Logger logger) {
        this.logger = logger;
        return this;
    }

    public WebSocketClientBuilder setTimeout(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.timeUnit = unit;
        return this;
    }

    public WebSocketClientBuilder setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public WebSocketClient build() {
        OkHttpClient.Builder builder = httpClient == null ? new OkHttpClient.Builder() : httpClient.newBuilder();
        if (httpClient == null) {
            builder.addInterceptor(standin.StandInHosts.interceptor());
        }
        builder.connectTimeout(timeout, timeUnit).readTimeout(0, TimeUnit.MILLISECONDS).pingInterval(30, TimeUnit.SECONDS);
        return new WebSocketClient(builder.build(), tag, logger);
    }
}
