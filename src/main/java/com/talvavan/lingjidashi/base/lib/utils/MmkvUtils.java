package com.talvavan.lingjidashi.base.lib.utils;

import com.tencent.mmkv.MMKV;

/**
 * Typed reads and writes on a given MMKV store.
 */
public class MmkvUtils {

    public static boolean getBoolean(MMKV kv, String key, boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }

    public static void putBoolean(MMKV kv, String key, boolean value) {
        kv.encode(key, value);
    }

    public static String getString(MMKV kv, String key, String defaultValue) {
        return kv.decodeString(key, defaultValue);
    }

    public static void putString(MMKV kv, String key, String value) {
        kv.encode(key, value);
    }

    public static int getInt(MMKV kv, String key, int defaultValue) {
        return kv.decodeInt(key, defaultValue);
    }

    public static void putInt(MMKV kv, String key, int value) {
        kv.encode(key, value);
    }

    public static long getLong(MMKV kv, String key, long defaultValue) {
        return kv.decodeLong(key, defaultValue);
    }

    public static void putLong(MMKV kv, String key, long value) {
        kv.encode(key, value);
    }
}
