/*
 * Typed get and put helpers over the default MMKV instance, plus keys for notification flags.
 * Getters throw through !! if the default instance is null, while putters skip the write. Missing
 * keys fall back to the given default, such as 0, false or "".
 */
package com.melterio.livesdk.util

import com.tencent.mmkv.MMKV

/**
 * Shares the default MMKV instance with LiveGuideStore, so its key names must not clash with
 * those.
 */
object MmkvStore {
    fun getString(key: String, defaultDataString: String = "") = MMKV.defaultMMKV()!!.decodeString(key, defaultDataString)!!

    fun getInt(key: String, defaultValue: Int = 0) = MMKV.defaultMMKV()!!.decodeInt(key, defaultValue)!!

    fun getBoolean(key: String, defaultValue: Boolean = false) = MMKV.defaultMMKV()!!.decodeBool(key, defaultValue)!!

    fun getLong(key: String, defaultValue: Long = 0) = MMKV.defaultMMKV()!!.decodeLong(key, defaultValue)

    fun putString(key: String, data: String) {
        MMKV.defaultMMKV()?.encode(key, data)
    }

    fun putInt(key: String, value: Int) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV()?.encode(key, value)
    }

    const val SHOW_NOTIFICATION_KEY = "is_show_notification"
    const val SHOW_NOTIFICATION_VIP_KEY = "is_show_notification_vip"

}
