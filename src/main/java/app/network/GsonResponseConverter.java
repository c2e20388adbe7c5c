/*
 * Converts an OkGo response body into T with Gson. The target type is the Type given, otherwise
 * the Class, otherwise the subclass's generic type argument. When the request carried an
 * "encrypt-type" header, the whole body is read as a string and decrypted with AesCipher before
 * parsing; otherwise Gson streams the body. The response is closed whether parsing succeeds or
 * throws.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import oms.mmc.util.AesCipher;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GsonResponseConverter<T> implements Converter<T> {
    private Type type;
    private Class<T> clazz;
    private Gson gson;

    public GsonResponseConverter(Type type) {
        this.type = type;
    }

    public GsonResponseConverter(Class<T> clazz) {
        this.clazz = clazz;
    }

    public GsonResponseConverter() {
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        T t = null;
        try {
            // Gson is fetched from GsonUtils on first use, unless setGson supplied one earlier.
            if (gson == null) {
                gson = GsonUtils.getGson();
            }
            // The check reads the request's headers, not the response's. Any value, even an empty
            // one, selects decryption.
            String encryptType = response.request().headers().get("encrypt-type");
            if (encryptType != null) {
                // encrypted responses are decrypted before parsing
                String userInfo = AesCipher.decryptDefault(body.string());
                if (type != null) {
                    t = gson.fromJson(userInfo, type);
                } else if (clazz != null) {
                    t = gson.fromJson(userInfo, clazz);
                } else {
                    // This needs a subclass with a concrete type argument, such as new
                    // GsonResponseConverter<User>(){}. A plain instance has Object as its
                    // superclass, so the cast throws ClassCastException.
                    Type genType = getClass().getGenericSuperclass();
                    Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                    t = gson.fromJson(userInfo, type);
                }
            } else {
                JsonReader jsonReader = new JsonReader(body.charStream());

                if (type != null) t = gson.fromJson(jsonReader, type);
                else if (clazz != null) t = gson.fromJson(jsonReader, clazz);
                else {
                    Type genType = getClass().getGenericSuperclass();
                    Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                    t = gson.fromJson(jsonReader, type);
                }
            }
        } finally {
            response.close();
        }
        return t;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

}
