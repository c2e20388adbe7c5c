package com.lanvovo.dashi.websocket;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Websocket connections over OkHttp, one per url. {@link #get} gives the url's events (opened, each
 * text frame, reconnecting, closed), shared by all its subscribers; a failed connection is opened
 * again after a short wait until every subscriber has gone. {@link #send} writes a frame to the
 * url's open socket.
 */
public class WebSocketClient {
    private static final long RECONNECT_DELAY_MILLIS = 2000L;

    private final OkHttpClient httpClient;
    private final String tag;
    private final SocketLog.Logger logger;
    private final Map<String, Observable<WebSocketInfo>> connections = new ConcurrentHashMap<>();
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();

    WebSocketClient(OkHttpClient httpClient, String tag, SocketLog.Logger logger) {
        this.httpClient = httpClient;
        this.tag = tag;
        this.logger = logger;
    }

    public Observable<WebSocketInfo> get(final String url) {
        Observable<WebSocketInfo> connection = connections.get(url);
        if (connection == null) {
            final Object[] self = new Object[1];
            connection = open(url)
                    .retryWhen(errors -> errors.flatMap(t -> Observable.timer(RECONNECT_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                            .map(tick -> t)))
                    .doFinally(() -> connections.remove(url, self[0]))
                    .share();
            self[0] = connection;
            Observable<WebSocketInfo> existing = connections.putIfAbsent(url, connection);
            if (existing != null) {
                connection = existing;
            }
        }
        return connection;
    }

    private Observable<WebSocketInfo> open(final String url) {
        return Observable.create(emitter -> {
            WebSocket socket = httpClient.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    sockets.put(url, webSocket);
                    log("open %s", url);
                    emitter.onNext(WebSocketInfo.open(webSocket));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    emitter.onNext(WebSocketInfo.message(webSocket, text));
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(code, reason);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    sockets.remove(url, webSocket);
                    log("closed %s %d", url, code);
                    emitter.onNext(WebSocketInfo.closed(webSocket));
                    emitter.onComplete();
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    sockets.remove(url, webSocket);
                    if (logger != null) {
                        logger.error(tag, t, "failure %s", url);
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onNext(WebSocketInfo.reconnect());
                        emitter.tryOnError(t);
                    }
                }
            });
            emitter.setCancellable(() -> {
                sockets.remove(url, socket);
                socket.close(1000, null);
            });
        });
    }

    /**
     * Sends one text frame on the url's socket: true when it was queued, false when the socket is
     * not open.
     */
    public Observable<Boolean> send(final String url, final String msg) {
        return Observable.fromCallable(() -> {
            WebSocket socket = sockets.get(url);
            log("send %s", msg);
            return socket != null && socket.send(msg);
        });
    }

    /**
     * Sends the frame that {@code heartBeat} builds from the current time (ms) every period.
     */
    public Observable<Boolean> startHeartBeat(final String url, int period, TimeUnit unit, final Function<Long, String> heartBeat) {
        return Observable.interval(period, period, unit)
                .flatMap(tick -> send(url, heartBeat.apply(System.currentTimeMillis())));
    }

    public void closeSocket(String url) {
        WebSocket socket = sockets.remove(url);
        if (socket != null) {
            socket.close(1000, null);
        }
    }

    private void log(String format, Object... args) {
        if (logger != null) {
            logger.info(tag, format, args);
        }
    }
}
