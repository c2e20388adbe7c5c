// Stand-in for Tencent IM (imsdk 5.1.62): its link to the IM store of the stand-in server (standin.routes.ImRoutes), which the served SDK's native code replaces.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import standin.StandInHosts;

/** Requests go over one websocket in order; callbacks and new messages are delivered on the main thread, as the SDK does. */
final class ImLink {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_NET = 9520;
    private static final ImLink INSTANCE = new ImLink();

    final CopyOnWriteArrayList<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    volatile boolean initialized;
    private final OkHttpClient http = new OkHttpClient();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-standin");
        thread.setDaemon(true);
        return thread;
    });
    private final AtomicInteger seq = new AtomicInteger();
    private final Map<Integer, Consumer<JsonObject>> pending = new ConcurrentHashMap<>();
    private volatile WebSocket socket;
    private volatile String user;

    static ImLink get() {
        return INSTANCE;
    }

    String user() {
        return user;
    }

    /** On the main thread; inline where there is none (outside Android). */
    void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    void login(String userID, String userSig, V2TIMCallback callback) {
        HttpUrl base = StandInHosts.base();
        if (!initialized || base == null) {
            post(() -> callback.onError(initialized ? ERR_NET : ERR_SDK_NOT_INITIALIZED,
                    initialized ? "no IM server: " + StandInHosts.PROPERTY + " is not set" : "sdk not init"));
            return;
        }
        worker.execute(() -> {
            closeSocket();
            try (Response response = http.newCall(new Request.Builder().url(base.resolve("/im/login"))
                    .post(new FormBody.Builder().add("user", userID).add("sig", userSig == null ? "" : userSig).build()).build()).execute()) {
                JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
                int code = envelope.get("code").getAsInt();
                if (code != 200) {
                    post(() -> callback.onError(code, envelope.get("msg").getAsString()));
                    return;
                }
            } catch (IOException | RuntimeException e) {
                post(() -> callback.onError(ERR_NET, String.valueOf(e)));
                return;
            }
            HttpUrl url = base.newBuilder().encodedPath("/im/socket").addQueryParameter("user", userID)
                    .addQueryParameter("sig", userSig).build();
            http.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    socket = webSocket;
                    user = userID;
                    post(() -> {
                        callback.onSuccess();
                        sdkListeners.forEach(V2TIMSDKListener::onConnectSuccess);
                    });
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
                    if ("reply".equals(frame.get("op").getAsString())) {
                        Consumer<JsonObject> reply = pending.remove(frame.get("seq").getAsInt());
                        if (reply != null) {
                            reply.accept(frame);
                        }
                    } else {
                        V2TIMMessage message = V2TIMMessage.fromJson(frame.getAsJsonObject("msg"));
                        post(() -> msgListeners.forEach(listener -> listener.onRecvNewMessage(message)));
                    }
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    boolean wasOpen = socket == webSocket;
                    if (wasOpen) {
                        socket = null;
                        user = null;
                    }
                    failPending(String.valueOf(t));
                    post(() -> {
                        if (wasOpen) {
                            sdkListeners.forEach(listener -> listener.onConnectFailed(ERR_NET, String.valueOf(t)));
                        } else {
                            callback.onError(ERR_NET, String.valueOf(t));
                        }
                    });
                }
            });
        });
    }

    void logout(V2TIMCallback callback) {
        worker.execute(() -> {
            closeSocket();
            if (callback != null) {
                post(callback::onSuccess);
            }
        });
    }

    private void closeSocket() {
        WebSocket old = socket;
        socket = null;
        user = null;
        if (old != null) {
            old.close(1000, "logout");
        }
        failPending("logged out");
    }

    private void failPending(String desc) {
        JsonObject failure = new JsonObject();
        failure.addProperty("code", ERR_SDK_NOT_LOGGED_IN);
        failure.addProperty("desc", desc);
        for (Integer key : pending.keySet()) {
            Consumer<JsonObject> reply = pending.remove(key);
            if (reply != null) {
                reply.accept(failure);
            }
        }
    }

    void request(JsonObject request, V2TIMCallback callback) {
        request(request, callback == null ? null : new V2TIMValueCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        }, data -> null);
    }

    /** Sends one request; the reply's data goes through map to the callback, on the main thread. */
    <T> void request(JsonObject request, V2TIMValueCallback<T> callback, Function<JsonElement, T> map) {
        worker.execute(() -> {
            WebSocket current = socket;
            if (current == null) {
                if (callback != null) {
                    post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
                }
                return;
            }
            int id = seq.incrementAndGet();
            request.addProperty("seq", id);
            pending.put(id, reply -> {
                int code = reply.get("code").getAsInt();
                if (callback == null) {
                    return;
                }
                if (code != 0) {
                    String desc = reply.has("desc") ? reply.get("desc").getAsString() : "";
                    post(() -> callback.onError(code, desc));
                } else {
                    T value = map.apply(reply.get("data"));
                    post(() -> callback.onSuccess(value));
                }
            });
            current.send(request.toString());
        });
    }

    /** Uploads the message's local files to the stand-in server (their URLs go in the elements), then sends it. */
    void send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        worker.execute(() -> {
            try {
                for (V2TIMElem e = message.elem(); e != null; e = e.getNextElem()) {
                    if (e instanceof V2TIMImageElem && ((V2TIMImageElem) e).getImageList().get(0).getUrl() == null) {
                        ((V2TIMImageElem) e).setUrl(upload(((V2TIMImageElem) e).getPath()));
                    } else if (e instanceof V2TIMSoundElem && ((V2TIMSoundElem) e).url == null) {
                        ((V2TIMSoundElem) e).url = upload(((V2TIMSoundElem) e).getPath());
                    }
                }
            } catch (IOException | RuntimeException e) {
                if (callback != null) {
                    post(() -> callback.onError(ERR_NET, "upload failed: " + e));
                }
                return;
            }
            JsonObject request = new JsonObject();
            request.addProperty("op", "send");
            request.add("msg", message.toJson(receiver, groupID));
            request(request, callback, data -> {
                message.update(data.getAsJsonObject());
                return message;
            });
        });
    }

    private String upload(String path) throws IOException {
        HttpUrl base = StandInHosts.base();
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream"))).build();
        try (Response response = http.newCall(new Request.Builder().url(base.resolve("/files")).post(body).build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 200) {
                throw new IOException(envelope.get("msg").getAsString());
            }
            return envelope.getAsJsonObject("data").get("url").getAsString();
        }
    }

    void download(String url, String path, V2TIMDownloadCallback callback) {
        worker.execute(() -> {
            try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                byte[] bytes = response.body().bytes();
                Files.write(new File(path).toPath(), bytes);
                post(() -> {
                    callback.onProgress(new V2TIMElem.V2ProgressInfo(bytes.length, bytes.length));
                    callback.onSuccess();
                });
            } catch (IOException | RuntimeException e) {
                post(() -> callback.onError(ERR_NET, String.valueOf(e)));
            }
        });
    }
}
