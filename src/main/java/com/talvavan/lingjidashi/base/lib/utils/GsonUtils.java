/*
 * Wraps one shared Gson instance for JSON reading and writing across the app. The instance has
 * lenient deserializers for boxed Integer, Long, Float and Double that turn unparseable values
 * into -1. It also has pretty printing, whose line breaks toJson strips again. Every fromJson
 * variant first strips line-feed characters from the input and returns null instead of throwing on
 * JsonSyntaxException.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;

import java.lang.reflect.Type;

public class GsonUtils {
    /**
     * Built once and shared. Gson instances can be reused across threads, and getGson hands out
     * this same object.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Integer.class, (JsonDeserializer<Integer>) GsonUtils::parseInteger)
            .registerTypeAdapter(Long.class, (JsonDeserializer<Long>) GsonUtils::parseLong)
            .registerTypeAdapter(Float.class, (JsonDeserializer<Float>) GsonUtils::parseFloat)
            .registerTypeAdapter(Double.class, (JsonDeserializer<Double>) GsonUtils::parseDouble)
            .setPrettyPrinting()
            .create();

    /**
     * Only this overload also shows the exception text as a short toast, and only when AppSettings
     * has logging enabled. Gson runtime exceptions other than JsonSyntaxException are not caught
     * and reach the caller.
     */
    public static <T> T fromJson(String gsonString, Class<T> cls) {
        try {
            return GSON.fromJson(removeNewlines(gsonString), cls);
        } catch (
                JsonSyntaxException e) {
            e.printStackTrace();
            if (AppSettings.getInstance().isEnableLog()) {
                Context context = AppContextHolder.getInstance()
                        .getApplication();
                ToastUtils.showShortToast(
                        context,
                        e.toString()
                );
            }
        }
        return null;
    }

    /**
     * Serves generic targets such as a Type taken from a TypeToken. Failures are only printed,
     * never toasted.
     */
    public static <T> T fromJson(String gsonString, Type type) {
        try {
            return GSON.fromJson(removeNewlines(gsonString), type);
        } catch (
                JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Type adapter for GSON parser, to handle some invalid int or float
     * value in json.
     */
    private static Integer parseInteger(JsonElement json,
                                        Type type,
                                        JsonDeserializationContext context) throws JsonParseException {
        try {
            return json.getAsInt();
        } catch (Exception e) {
            // Any failure yields -1. For example, a JSON string "abc" where an Integer is expected
            // makes getAsInt throw, so a real -1 and a bad value look the same to callers.
            return -1;
        }
    }

    /**
     * @see #parseInteger(JsonElement, Type, JsonDeserializationContext)
     */
    private static Long parseLong(JsonElement json,
                                  Type type,
                                  JsonDeserializationContext context) throws JsonParseException {
        try {
            return json.getAsLong();
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * @see #parseInteger(JsonElement, Type, JsonDeserializationContext)
     */
    private static Float parseFloat(JsonElement json,
                                    Type type,
                                    JsonDeserializationContext context) throws JsonParseException {
        try {
            return json.getAsFloat();
        } catch (Exception e) {
            return -1F;
        }
    }

    /**
     * @see #parseInteger(JsonElement, Type, JsonDeserializationContext)
     */
    private static Double parseDouble(JsonElement json,
                                      Type type,
                                      JsonDeserializationContext context) throws JsonParseException {
        try {
            return json.getAsDouble();
        } catch (Exception e) {
            return -1D;
        }
    }

    public static <T> T fromJsonType(String gsonString,
                                     TypeToken<T> typeToken) {
        try {
            return GSON.fromJson(removeNewlines(gsonString), typeToken.getType());
        } catch (
                JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String removeNewlines(String gsonString) {

        // Null or empty input becomes "", which Gson's fromJson returns null for. Otherwise every
        // "\n" is removed; this leaves Gson-written string values unchanged, because Gson escapes
        // newlines inside strings.
        if (!TextUtils.isEmpty(gsonString)) {
            return gsonString.replaceAll("\n", "");
        }

        return "";
    }

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        // Pretty printing adds line breaks and indentation. Stripping the breaks leaves a single
        // line that still carries the indentation spaces.
        return removeNewlines(GSON.toJson(object));
    }

    public static <T> String toJson(Object object, TypeToken<T> typeToken) {
        return removeNewlines(GSON.toJson(object, typeToken.getType()));
    }
}
