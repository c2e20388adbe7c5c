package com.talvavan.teacherbase.util

import com.tencent.mmkv.MMKV

/**
 * Typed reads and writes on an MMKV store; every read takes the value to return when the key is
 * absent.
 */
object SpUtils {

    @JvmStatic
    fun putBoolean(kv: MMKV, key: String, value: Boolean) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getBoolean(kv: MMKV, key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

    @JvmStatic
    fun putString(kv: MMKV, key: String, value: String?) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getString(kv: MMKV, key: String, defaultValue: String?): String? = kv.decodeString(key, defaultValue)

    @JvmStatic
    fun putInt(kv: MMKV, key: String, value: Int) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getInt(kv: MMKV, key: String, defaultValue: Int): Int = kv.decodeInt(key, defaultValue)

    @JvmStatic
    fun putLong(kv: MMKV, key: String, value: Long) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getLong(kv: MMKV, key: String, defaultValue: Long): Long = kv.decodeLong(key, defaultValue)

    @JvmStatic
    fun putFloat(kv: MMKV, key: String, value: Float) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getFloat(kv: MMKV, key: String, defaultValue: Float): Float = kv.decodeFloat(key, defaultValue)

    @JvmStatic
    fun remove(kv: MMKV, key: String) {
        kv.removeValueForKey(key)
    }

    /**
     * Reads the value under key with the type of defaultValue (String, Boolean, Int, Long or
     * Float).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(kv: MMKV, key: String, defaultValue: T): T = when (defaultValue) {
        is Boolean -> getBoolean(kv, key, defaultValue) as T
        is Int -> getInt(kv, key, defaultValue) as T
        is Long -> getLong(kv, key, defaultValue) as T
        is Float -> getFloat(kv, key, defaultValue) as T
        else -> (getString(kv, key, defaultValue as String?) ?: defaultValue) as T
    }

    /**
     * Writes value under key with its own type (String, Boolean, Int, Long or Float).
     */
    @JvmStatic
    fun <T> saveData(kv: MMKV, key: String, value: T) {
        when (value) {
            is Boolean -> putBoolean(kv, key, value)
            is Int -> putInt(kv, key, value)
            is Long -> putLong(kv, key, value)
            is Float -> putFloat(kv, key, value)
            else -> putString(kv, key, value?.toString())
        }
    }
}

fun <T> getData(kv: MMKV, key: String, defaultValue: T): T = SpUtils.getData(kv, key, defaultValue)

fun <T> saveData(kv: MMKV, key: String, value: T) = SpUtils.saveData(kv, key, value)

fun getBooleanData(kv: MMKV, key: String, defaultValue: Boolean): Boolean = SpUtils.getBoolean(kv, key, defaultValue)

fun saveBooleanData(kv: MMKV, key: String, value: Boolean) = SpUtils.putBoolean(kv, key, value)
