/*
 * Thin static wrappers over a caller-supplied MMKV instance, plus the one-time initialize call
 * that MMKV needs before any instance is opened. Every encode wrapper calls the overloaded encode,
 * and the declared parameter type picks the overload. So encodeInt and encodeLong store the same
 * number under different types, and reads should use the decode method matching the write.
 */
package oms.mmc.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public class MmkvUtils {

    /**
     * No wrapper checks its arguments, so a null kv throws a NullPointerException here and in
     * every other method.
     */
    public static double decodeDouble(MMKV kv, String key, double defaultValue) {
        return kv.decodeDouble(key, defaultValue);
    }

    public static float decodeFloat(MMKV kv, String key, float defaultValue) {
        return kv.decodeFloat(key, defaultValue);
    }

    public static int decodeInt(MMKV kv, String key, int defaultValue) {
        return kv.decodeInt(key, defaultValue);
    }

    public static long decodeLong(MMKV kv, String key, long defaultValue) {
        return kv.decodeLong(key, defaultValue);
    }

    public static String decodeString(MMKV kv, String key, String defaultValue) {
        return kv.decodeString(key, defaultValue);
    }

    public static Set<String> decodeStringSet(MMKV kv, String key, Set<String> defaultValue) {
        return kv.decodeStringSet(key, defaultValue);
    }

    public static boolean decodeBool(MMKV kv, String key, boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }

    public static byte[] decodeBytes(MMKV kv, String key) {
        return kv.decodeBytes(key);
    }

    /**
     * Must run before MmkvInfoStore or any other code opens an MMKV instance.
     */
    public static void initialize(Context context) {
        MMKV.initialize(context);
    }

    public static void removeKeys(MMKV kv, String... key) {
        kv.removeValuesForKeys(key);
    }

    public static void encodeDouble(MMKV kv, String key, double value) {
        kv.encode(key, value);
    }

    public static void encodeFloat(MMKV kv, String key, float value) {
        kv.encode(key, value);
    }

    public static void encodeInt(MMKV kv, String key, int value) {
        kv.encode(key, value);
    }

    public static void encodeLong(MMKV kv, String key, long value) {
        kv.encode(key, value);
    }

    public static void encodeString(MMKV kv, String key, String value) {
        kv.encode(key, value);
    }

    public static void encodeStringSet(MMKV kv, String key, Set<String> value) {
        kv.encode(key, value);
    }

    public static void encodeBool(MMKV kv, String key, boolean value) {
        kv.encode(key, value);
    }

    public static void encodeBytes(MMKV kv, String key, byte[] value) {
        kv.encode(key, value);
    }
}
