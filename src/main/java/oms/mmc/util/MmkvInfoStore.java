/*
 * Gives typed static access to one MMKV store with the id mmcsdk_info. Every method opens that
 * store in multi-process mode, so other processes of the app see the same values, then hands it to
 * the matching MmkvUtils wrapper. No instance is kept in a field, and each call reopens the store
 * by id. MMKV must already be initialized, for example through MmkvUtils.initialize, before any
 * method here runs.
 */
package oms.mmc.util;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public class MmkvInfoStore {
    /**
     * Opening per call means loading this class never touches MMKV; only the first read or write
     * needs it initialized.
     */
    private static MMKV openInfoStore() {
        return MMKV.mmkvWithID("mmcsdk_info", MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * Each decode method here returns defaultValue when the key is absent from the store.
     */
    public static double decodeDouble(String key, double defaultValue) {
        return MmkvUtils.decodeDouble(openInfoStore(), key, defaultValue);
    }

    public static float decodeFloat(String key, float defaultValue) {
        return MmkvUtils.decodeFloat(openInfoStore(), key, defaultValue);
    }

    public static int decodeInt(String key, int defaultValue) {
        return MmkvUtils.decodeInt(openInfoStore(), key, defaultValue);
    }

    public static long decodeLong(String key, long defaultValue) {
        return MmkvUtils.decodeLong(openInfoStore(), key, defaultValue);
    }

    public static String decodeString(String key, String defaultValue) {
        return MmkvUtils.decodeString(openInfoStore(), key, defaultValue);
    }

    public static Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return MmkvUtils.decodeStringSet(openInfoStore(), key, defaultValue);
    }

    public static boolean decodeBool(String key, boolean defaultValue) {
        return MmkvUtils.decodeBool(openInfoStore(), key, defaultValue);
    }

    public static byte[] decodeBytes(String key) {
        return MmkvUtils.decodeBytes(openInfoStore(), key);
    }

    /**
     * Accepts any number of keys and removes them in one call; passing none hands over an empty
     * array.
     */
    public static void removeKeys(String... key) {
        MmkvUtils.removeKeys(openInfoStore(), key);
    }

    public static void encodeDouble(String key, double value) {
        MmkvUtils.encodeDouble(openInfoStore(), key, value);
    }

    public static void encodeFloat(String key, float value) {
        MmkvUtils.encodeFloat(openInfoStore(), key, value);
    }

    public static void encodeInt(String key, int value) {
        MmkvUtils.encodeInt(openInfoStore(), key, value);
    }

    public static void encodeLong(String key, long value) {
        MmkvUtils.encodeLong(openInfoStore(), key, value);
    }

    public static void encodeString(String key, String value) {
        MmkvUtils.encodeString(openInfoStore(), key, value);
    }

    public static void encodeStringSet(String key, Set<String> value) {
        MmkvUtils.encodeStringSet(openInfoStore(), key, value);
    }

    public static void encodeBool(String key, boolean value) {
        MmkvUtils.encodeBool(openInfoStore(), key, value);
    }

    /**
     * Writes go through the overload for the declared type, so read this key back with
     * decodeBytes.
     */
    public static void encodeBytes(String key, byte[] value) {
        MmkvUtils.encodeBytes(openInfoStore(), key, value);
    }
}
