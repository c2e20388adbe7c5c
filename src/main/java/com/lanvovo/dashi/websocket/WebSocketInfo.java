package com.lanvovo.dashi.websocket;

import okhttp3.WebSocket;

/**
 * One event of a websocket connection: opened, a text frame, reconnecting or closed.
 */
public class WebSocketInfo {
    private final WebSocket webSocket;
    private final String string;
    private final boolean onOpen;
    private final boolean onReconnect;
    private final boolean onClosed;

    private WebSocketInfo(WebSocket webSocket, String string, boolean onOpen, boolean onReconnect, boolean onClosed) {
        this.webSocket = webSocket;
        this.string = string;
        this.onOpen = onOpen;
        this.onReconnect = onReconnect;
        this.onClosed = onClosed;
    }

    static WebSocketInfo open(WebSocket webSocket) {
        return new WebSocketInfo(webSocket, null, true, false, false);
    }

    static WebSocketInfo message(WebSocket webSocket, String text) {
        return new WebSocketInfo(webSocket, text, false, false, false);
    }

    static WebSocketInfo reconnect() {
        return new WebSocketInfo(null, null, false, true, false);
    }

    static WebSocketInfo closed(WebSocket webSocket) {
        return new WebSocketInfo(webSocket, null, false, false, true);
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public String getString() {
        return string;
    }

    public boolean isOnOpen() {
        return onOpen;
    }

    public boolean isOnReconnect() {
        return onReconnect;
    }

    public boolean isOnClosed() {
        return onClosed;
    }
}
