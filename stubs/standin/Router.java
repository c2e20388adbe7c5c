// Stand-in server: the dispatcher that answers each request from the registered routes in the app's JSON envelope.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers {"code":200,"msg":"success","data":...}; a route's Fail answers its code and msg with HTTP 200, as the
 * app's servers do; an unknown path answers HTTP 404 with {"code":404,"msg":...}, which the app shows as a
 * server error. Paths are the request's path as the app sends it: the gateway's start with {@link #GW}.
 */
public final class Router extends Dispatcher {
    /** The path prefix of LiveApiConfig.apiBaseUrl (https://gateway.example/api). */
    public static final String GW = "/api";

    public interface Handler {
        /** The envelope's data (a Map, List, String ... or null); a MockResponse is sent as it is. */
        Object handle(Call call);
    }

    public interface SocketHandler {
        /** The listener that serves one websocket opened on this path, or null to refuse it. */
        WebSocketListener open(Call call);
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, SocketHandler> sockets = new LinkedHashMap<>();

    Router(Store store) {
        this.store = store;
    }

    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    /** Any method. A path ending in '*' matches every path that starts with what is before it. */
    public void any(String path, Handler handler) {
        routes.put("* " + path, handler);
    }

    /** Websocket upgrades on every path that starts with this one. */
    public void socket(String path, SocketHandler handler) {
        sockets.put(path, handler);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            return new MockResponse().setResponseCode(403);
        }
        try {
            Call call = new Call(request, store);
            if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                SocketHandler socket = find(sockets, call.path);
                WebSocketListener listener = socket == null ? null : socket.open(call);
                return listener == null ? envelope(socket == null ? 404 : 403, Fail.NOT_FOUND, "无法连接: " + call.path, null)
                        : new MockResponse().withWebSocketUpgrade(listener);
            }
            Handler handler = route(call.method, call.path);
            if (handler == null) {
                return envelope(404, Fail.NOT_FOUND, "接口不存在: " + call.path, null);
            }
            Object data = handler.handle(call);
            return data instanceof MockResponse ? (MockResponse) data : envelope(200, 200, "success", data);
        } catch (Fail fail) {
            return envelope(200, fail.code, fail.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, 500, "服务器错误: " + e, null);
        }
    }

    private Handler route(String method, String path) {
        Handler handler = routes.get(method + " " + path);
        if (handler == null) {
            handler = routes.get("* " + path);
        }
        for (Map.Entry<String, Handler> entry : routes.entrySet()) {
            String key = entry.getKey();
            String prefix = key.substring(key.indexOf(' ') + 1, key.length() - 1);
            boolean methodMatches = key.startsWith("* ") || key.startsWith(method + " ");
            if (handler == null && methodMatches && key.endsWith("*") && path.startsWith(prefix)) {
                handler = entry.getValue();
            }
        }
        return handler;
    }

    private static <T> T find(Map<String, T> byPath, String path) {
        for (Map.Entry<String, T> entry : byPath.entrySet()) {
            if (path.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public static MockResponse envelope(int httpCode, int code, String msg, Object data) {
        Map<String, Object> body = Store.obj("code", code, "msg", msg, "data", data);
        return new MockResponse().setResponseCode(httpCode)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    /** Raw bytes, for served files. */
    public static MockResponse bytes(byte[] bytes, String contentType) {
        return new MockResponse().setHeader("Content-Type", contentType).setBody(new Buffer().write(bytes));
    }
}
