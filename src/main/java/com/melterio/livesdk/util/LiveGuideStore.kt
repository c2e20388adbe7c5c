/*
 * Typed get and put helpers over the default MMKV instance, plus key names for the live-room guide
 * flags. Readers force the instance with !! and throw if it is null. Writers use ?. and silently
 * do nothing in that case.
 */
package com.melterio.livesdk.util

import com.tencent.mmkv.MMKV

/**
 * Keys read and written here go to the same default MMKV instance that MmkvStore uses.
 */
object LiveGuideStore {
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

    /**
     * 用户是否已经看过新手引导
     */
    const val SHOW_GUIDE_LIVE_KEY = "is_show_guide_live"

    /**
     * 滑动切换直播间引导
     */
    const val SHOW_GUIDE_SLIDE_LIVE_KEY = "is_show_guide_slide_live"

    /**
     * 退出直播间
     */
    const val SHOW_EXIT_LIVE_KEY = "is_show_exit_live"

    const val SHOW_CEREMONY_DIALOG_KEY = "is_show_ceremony_dialog"
}
