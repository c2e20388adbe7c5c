package com.talvavan.teacherbase.util

import com.tencent.mmkv.MMKV

fun <T> getData(kv: MMKV, key: String, defaultValue: T): T = SpUtils.getData(kv, key, defaultValue)

fun <T> saveData(kv: MMKV, key: String, value: T) = SpUtils.saveData(kv, key, value)

fun getBooleanData(kv: MMKV, key: String, defaultValue: Boolean): Boolean = SpUtils.getBoolean(kv, key, defaultValue)

fun saveBooleanData(kv: MMKV, key: String, value: Boolean) = SpUtils.putBoolean(kv, key, value)
