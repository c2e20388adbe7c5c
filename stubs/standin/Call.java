// Stand-in server: one request as a route sees it (method, path, parameters, files, token).
package standin;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class Call {
    public final String method;
    public final String path;
    /** Query, form, multipart and top-level JSON fields, by name. */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Multipart files, by field name; a field sent again (several "voice[]") keeps each file, the n-th under "name#n". */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    public final Store store;
    private final RecordedRequest raw;

    Call(RecordedRequest raw, Store store) {
        this.raw = raw;
        this.store = store;
        this.method = raw.getMethod();
        HttpUrl url = raw.getRequestUrl();
        this.path = url == null ? "/" : url.encodedPath();
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
        }
        readBody();
    }

    private void readBody() {
        String type = raw.getHeader("Content-Type");
        MediaType mediaType = type == null ? null : MediaType.parse(type);
        Buffer body = raw.getBody().clone();
        try {
            if (mediaType == null || body.size() == 0) {
                return;
            }
            if ("multipart".equals(mediaType.type())) {
                MultipartReader reader = new MultipartReader(body, mediaType.parameter("boundary"));
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = attribute(disposition, "name");
                    String fileName = attribute(disposition, "filename");
                    if (fileName != null) {
                        String key = name;
                        for (int n = 2; files.containsKey(key); n++) {
                            key = name + "#" + n;
                        }
                        files.put(key, part.body().readByteArray());
                        fileNames.put(key, fileName);
                    } else {
                        params.put(name, part.body().readUtf8());
                    }
                }
            } else if ("json".equals(mediaType.subtype())) {
                JsonElement json = JsonParser.parseString(body.readUtf8());
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    for (String name : object.keySet()) {
                        JsonElement value = object.get(name);
                        params.put(name, value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            } else if ("x-www-form-urlencoded".equals(mediaType.subtype())) {
                HttpUrl form = HttpUrl.get("http://form/?" + body.readUtf8());
                for (String name : form.queryParameterNames()) {
                    params.put(name, form.queryParameter(name));
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new Fail(Fail.BAD_REQUEST, "请求格式错误: " + e.getMessage());
        }
    }

    private static String attribute(String disposition, String key) {
        if (disposition == null) {
            return null;
        }
        for (String piece : disposition.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    public String header(String name) {
        return raw.getHeader(name);
    }

    public Headers headers() {
        return raw.getHeaders();
    }

    /** The parameter, or null when absent or empty. */
    public String param(String name) {
        String value = params.get(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /** The parameter; an absent or empty one answers the "empty field" error. */
    public String need(String name, String whatIsMissing) {
        String value = param(name);
        if (value == null) {
            throw new Fail(Fail.BAD_REQUEST, whatIsMissing);
        }
        return value;
    }

    public int intParam(String name, int fallback) {
        try {
            String value = param(name);
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The token the app's header builders send (YQW-Token), or a token parameter. */
    public String token() {
        String token = header("YQW-Token");
        return token == null || token.isEmpty() ? param("token") : token;
    }

    /** The logged-in user; a missing, unknown or expired token answers the app's "log in again" code. */
    public Store.User user() {
        Store.User user = store.userByToken(token());
        if (user == null) {
            throw new Fail(Fail.LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
        return user;
    }
}
