/*
 * Turns an OkHttp response body into an object of type T with the shared Gson, as the
 * convertResponse step of an OkGo callback. The target type is chosen in this order: a Type given
 * to the constructor, then a Class given to the constructor, then the type argument of the
 * subclass's generic superclass. Subclasses still supply the result handling that AbsCallback
 * leaves abstract.
 */
package net.jalvovia;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.talvavan.teacherbase.util.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.lzy.okgo.callback.AbsCallback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    private Type type;
    private Class<T> clazz;

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonCallback() {
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        T data;
        ResponseBody body = response.body();
        // A response without a body yields null rather than an exception.
        if (body == null) return null;
        try {
            Gson gson = GsonUtils.getGson();
            JsonReader jsonReader = new JsonReader(body.charStream());
            // Gson reads from the body's character stream, so the whole body is never first loaded
            // into a String.
            if (type != null) data = gson.fromJson(jsonReader, type);
            else if (clazz != null) data = gson.fromJson(jsonReader, clazz);
            else {
                // With the no-argument constructor, the subclass must extend JsonCallback with a
                // concrete type argument, as in new JsonCallback<Foo>() {}. Otherwise the cast to
                // ParameterizedType throws ClassCastException.
                Type genType = getClass().getGenericSuperclass();
                Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                data = gson.fromJson(jsonReader, type);
            }

        } finally {
            // Closing in finally releases the connection even when Gson throws on malformed JSON.
            response.close();
        }

        return data;
    }
}
