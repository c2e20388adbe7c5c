package com.lanvovo.dashi.websocket;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.WebSocket;

/**
 * Turns the events of a connection into state callbacks: onOpen when the subscription starts,
 * onConnected when the socket is open, onReconnect while it reconnects, onDisconnected when it
 * was closed, onError when the connection gives up and onClosed when it ends.
 */
public class WebSocketStateObserver implements Observer<WebSocketInfo> {

    @Override
    public void onSubscribe(Disposable d) {
        onOpen(d);
    }

    @Override
    public void onNext(WebSocketInfo info) {
        if (info.isOnOpen()) {
            onConnected(info.getWebSocket());
        } else if (info.isOnReconnect()) {
            onReconnect();
        } else if (info.isOnClosed()) {
            onDisconnected();
        }
    }

    @Override
    public void onComplete() {
        onClosed();
    }

    public void onOpen(Disposable disposable) {
    }

    public void onConnected(WebSocket webSocket) {
    }

    public void onReconnect() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    public void onClosed() {
    }

    public void onDisconnected() {
    }
}
