package com.talvavan.teacherbase.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * JSON of the teacher screens, through the base library's GsonUtils.
 */
public class GsonUtils {

    public static Gson getGson() {
        return com.talvavan.lingjidashi.base.lib.utils.GsonUtils.getGson();
    }

    public static String toJson(Object object) {
        return com.talvavan.lingjidashi.base.lib.utils.GsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return com.talvavan.lingjidashi.base.lib.utils.GsonUtils.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Type type) {
        return com.talvavan.lingjidashi.base.lib.utils.GsonUtils.fromJson(json, type);
    }

    /**
     * Equal when both parse to the same JSON tree, so key order and spacing don't matter; two nulls
     * are equal, and text that is not JSON is compared as it is.
     */
    public static boolean isJsonEqual(String json, String otherJson) {
        if (json == null || otherJson == null) {
            return json == otherJson;
        }
        try {
            return JsonParser.parseString(json).equals(JsonParser.parseString(otherJson));
        } catch (RuntimeException e) {
            return json.equals(otherJson);
        }
    }

    /**
     * A Gson like getGson() that leaves out the fields with the given names.
     */
    public static Gson withExclusions(String... fieldNames) {
        final List<String> names = Arrays.asList(fieldNames);
        return getGson().newBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return names.contains(f.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }
}
