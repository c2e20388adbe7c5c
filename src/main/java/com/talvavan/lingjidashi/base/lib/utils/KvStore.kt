/*
 * Wraps MMKV's default instance: a missing key reads as an empty string, and a null value is not
 * written.
 */
package com.talvavan.lingjidashi.base.lib.utils

import com.tencent.mmkv.MMKV

object KvStore {

    fun getString(id: String): String? {
        return MMKV.defaultMMKV().getString(id, "")
    }

    fun putString(id: String, value: String?) {
        value?.let {
            MMKV.defaultMMKV().putString(id, value)
        }
    }
}
