/*
 * An OkGo Converter that parses a response into T with Gson, and first decrypts the body when the
 * request carried an encrypt-type header. The target type is chosen as in JsonCallback: a
 * constructor Type, then a constructor Class, then the subclass's type argument. If setGson is
 * never called, the first conversion fetches the shared GsonUtils instance and keeps it in the
 * field.
 */
package net.jalvovia;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.talvavan.teacherbase.util.GsonUtils;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import oms.mmc.util.AesCipher;

public class JsonConverter<T> implements Converter<T> {
    private Class<T> clazz;
    private Type type;
    private Gson gson;

    public JsonConverter() {
    }

    public JsonConverter(Type type) {
        this.type = type;
    }

    /**
     * Replaces the Gson used by later conversions, including one that an earlier conversion
     * stored.
     */
    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public JsonConverter(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;

        T data;
        try {
            if(gson == null) {
                gson = GsonUtils.getGson();
            }
            // The header is read from the request, not the response. Only its presence matters;
            // its value is ignored.
            String head = response.request().headers().get("encrypt-type");
            if(head != null){
                // Encrypted response: decrypt the body before parsing
                String userInfo = AesCipher.decryptDefault(body.string());
                // The decrypted text is parsed from a String, so body.string() has already read
                // the whole body into memory on this branch.
                if (type != null) data = gson.fromJson(userInfo, type);
                else if (clazz != null) data = gson.fromJson(userInfo, clazz);
                else {
                    // Needs a subclass with a concrete type argument. A superclass that is not
                    // parameterized fails this cast.
                    Type genType = getClass().getGenericSuperclass();
                    Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                    data = gson.fromJson(userInfo, type);
                }
            }else{
                // The plain branch streams from the body instead of reading it into a String
                // first.
                JsonReader jsonReader = new JsonReader(body.charStream());
                if (type != null) data = gson.fromJson(jsonReader, type);
                else if (clazz != null) data = gson.fromJson(jsonReader, clazz);
                else {
                    Type genType = getClass().getGenericSuperclass();
                    Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                    data = gson.fromJson(jsonReader, type);
                }
            }

        } finally {
            // The response is closed in finally, so the connection is freed even if decryption or
            // parsing throws.
            response.close();
        }

        return data;
    }
}
