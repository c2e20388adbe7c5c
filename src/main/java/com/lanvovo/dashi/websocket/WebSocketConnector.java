package com.lanvovo.dashi.websocket;

import android.content.Context;

import io.reactivex.Observable;

/**
 * Hands out the websocket client for a connection, built once per connector from the builder.
 */
public class WebSocketConnector {
    private WebSocketClient client;

    public Observable<WebSocketClient> connect(Context context, String url, WebSocketClientBuilder builder) {
        return Observable.fromCallable(() -> {
            if (client == null) {
                client = builder.build();
            }
            return client;
        });
    }
}
