package com.talvavan.teacherbase.util;

import com.tencent.mmkv.MMKV;

/**
 * Typed reads and writes on an MMKV store; every read takes the value to return when the key is
 * absent.
 */
public class SpUtils {

    public static void putBoolean(MMKV kv, String key, boolean value) {
        kv.encode(key, value);
    }

    public static boolean getBoolean(MMKV kv, String key, boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }

    public static void putString(MMKV kv, String key, String value) {
        kv.encode(key, value);
    }

    public static String getString(MMKV kv, String key, String defaultValue) {
        return kv.decodeString(key, defaultValue);
    }

    public static void putInt(MMKV kv, String key, int value) {
        kv.encode(key, value);
    }

    public static int getInt(MMKV kv, String key, int defaultValue) {
        return kv.decodeInt(key, defaultValue);
    }

    public static void putLong(MMKV kv, String key, long value) {
        kv.encode(key, value);
    }

    public static long getLong(MMKV kv, String key, long defaultValue) {
        return kv.decodeLong(key, defaultValue);
    }

    public static void putFloat(MMKV kv, String key, float value) {
        kv.encode(key, value);
    }

    public static float getFloat(MMKV kv, String key, float defaultValue) {
        return kv.decodeFloat(key, defaultValue);
    }

    public static void remove(MMKV kv, String key) {
        kv.removeValueForKey(key);
    }

    /**
     * Reads the value under key with the type of defaultValue (String, Boolean, Integer, Long or
     * Float).
     */
    @SuppressWarnings("unchecked")
    public static <T> T getData(MMKV kv, String key, T defaultValue) {
        if (defaultValue instanceof Boolean) {
            return (T) (Boolean) getBoolean(kv, key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (T) (Integer) getInt(kv, key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return (T) (Long) getLong(kv, key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return (T) (Float) getFloat(kv, key, (Float) defaultValue);
        }
        String value = getString(kv, key, (String) defaultValue);
        return value == null ? defaultValue : (T) value;
    }

    /**
     * Writes value under key with its own type (String, Boolean, Integer, Long or Float).
     */
    public static <T> void saveData(MMKV kv, String key, T value) {
        if (value instanceof Boolean) {
            putBoolean(kv, key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(kv, key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(kv, key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(kv, key, (Float) value);
        } else {
            putString(kv, key, value == null ? null : value.toString());
        }
    }
}
