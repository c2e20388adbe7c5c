/*
 * Wraps the MMKV default instance in static methods for typed key-value storage, keeping
 * deprecated context-taking overloads that ignore the context. The MMKV handle is a static field
 * that only the private constructor assigns, so getInstance must run once before any static method
 * is used. Writes go through encodeValue, which picks the typed encode call from the runtime type.
 * Reads use typed decode methods whose default sets the fallback, and migrateFromSharedPreferences
 * moves the update_data preferences in.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MmkvStore {
    private static MmkvStore instance;
    private static MMKV mmkv;

    public static final String updatePrefsName = "update_data";
    private MmkvStore() {
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * The first call creates the instance and, with it, the shared static mmkv handle.
     */
    public static MmkvStore getInstance() {
        if (instance == null) {
            synchronized (MmkvStore.class) {
                if (instance == null) {
                    instance = new MmkvStore();
                }
            }
        }
        return instance;
    }

    /**
     * Imports every entry of the update_data preference file into MMKV and then clears that file,
     * so a second call finds nothing to copy. getInstance must have run first.
     */
    public static void migrateFromSharedPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(updatePrefsName, Context.MODE_PRIVATE);
        mmkv.importFromSharedPreferences(sp);
        sp.edit().clear().apply();
    }


    /**
     * Chooses the encode overload by runtime type, and any other type is stored as its toString
     * text. For example, a Short 5 is saved as the string "5" and must be read back with
     * decodeString. A null value reaches the last branch and throws NullPointerException.
     */
    public static void encodeValue(String key, Object value) {
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (int) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (boolean) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (float) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (long) value);
        } else if (value instanceof Double) {
            mmkv.encode(key, (double) value);
        } else if (value instanceof byte[]) {
            mmkv.encode(key, (byte[]) value);
        } else {
            mmkv.encode(key, value.toString());
        }
    }

    @Deprecated
    public static Object decodeValue(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return decodeStringWithDefault(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return decodeIntWithDefault(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return decodeBoolWithDefault(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return decodeFloatWithDefault(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return decodeLongWithDefault(key, (Long) defaultValue);
        } else if (defaultValue instanceof Double) {
            return decodeDoubleWithDefault(key, (Double) defaultValue);
        } else {
            return null;
        }
    }

    @Deprecated
    public static Map<String, ?> getAll(Context context) {
        return mmkv.getAll();
    }

    @Deprecated
    public static void putValue(Context context, String key, Object value) {
        encodeValue(key, value);
    }

    @Deprecated
    public static void removeValue(Context context, String key) {
        removeKey(key);
    }

    public static void removeKey(String key) {
        mmkv.removeValueForKey(key);
    }

    @Deprecated
    public static void clearAllWithContext(Context context) {
        clearAll();
    }

    public static void clearAll() {
        mmkv.clearAll();
    }

    @Deprecated
    public static boolean contains(Context context, String key) {
        return mmkv.contains(key);
    }

    /**
     * Readers without a default fall back to false, 0, an empty string or an empty set when the
     * key is missing.
     */
    public static Boolean decodeBool(String key) {
        return mmkv.decodeBool(key, false);
    }

    public static Boolean decodeBoolWithDefault(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static byte[] decodeBytes(String key) {
        return mmkv.decodeBytes(key);
    }

    public static byte[] decodeBytesWithDefault(String key, byte[] defaultValue) {
        return mmkv.decodeBytes(key, defaultValue);
    }

    public static Double decodeDouble(String key) {
        return mmkv.decodeDouble(key, 0);
    }

    public static Double decodeDoubleWithDefault(String key, double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    public static Float decodeFloat(String key) {
        return mmkv.decodeFloat(key, 0);
    }

    public static Float decodeFloatWithDefault(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    public static Integer decodeInt(String key) {
        return mmkv.decodeInt(key, 0);
    }

    public static Integer decodeIntWithDefault(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static Long decodeLong(String key) {
        return mmkv.decodeLong(key, 0);
    }

    public static Long decodeLongWithDefault(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public static Parcelable decodeParcelable(String key) {
        return mmkv.decodeParcelable(key, null);
    }
    /**
     * Decodes with the given Parcelable class, whereas decodeParcelable above passes null for the
     * class.
     */
    public static <T extends Parcelable> Parcelable decodeParcelableOfClass(String key, Class<T> tClass) {
        return mmkv.decodeParcelable(key, tClass);
    }
    public static String decodeString(String key) {
        return mmkv.decodeString(key, "");
    }

    public static String decodeStringWithDefault(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static Set<String> decodeStringSet(String key) {
        return mmkv.decodeStringSet(key, Collections.emptySet());
    }

    public static Set<String> decodeStringSetWithDefault(String key, Set<String> defaultValue) {
        return mmkv.decodeStringSet(key, defaultValue);
    }

    public static void encodeParcelable(String key, Parcelable obj) {
        mmkv.encode(key, obj);
    }

    public static void encodeStringSet(String key, Set<String> value) {
        mmkv.encode(key, value);
    }
}
