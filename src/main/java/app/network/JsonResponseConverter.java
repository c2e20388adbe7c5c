/*
 * Abstract OkGo callback whose convertResponse streams the body through GsonUtils' Gson into T,
 * with no decryption. The target type is the constructor's Type, otherwise its Class, otherwise
 * the concrete subclass's type argument.
 */
package app.network;

import com.lzy.okgo.callback.AbsCallback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonResponseConverter<T> extends AbsCallback<T> {
    private Type type;
    private Class<T> clazz;

    public JsonResponseConverter(Type type) {
        this.type = type;
    }

    public JsonResponseConverter(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonResponseConverter() {
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        T t = null;

        try {
            Gson gson = GsonUtils.getGson();
            JsonReader jsonReader = new JsonReader(body.charStream());
            if (type != null) t = gson.fromJson(jsonReader, type);
            else if (clazz != null) t = gson.fromJson(jsonReader, clazz);
            else {
                Type genType = getClass().getGenericSuperclass();
                Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                t = gson.fromJson(jsonReader, type);
            }
        } finally {
            // Closing in finally releases the response even when Gson throws, and the exception
            // still propagates.
            response.close();
        }
        return t;
    }
}
