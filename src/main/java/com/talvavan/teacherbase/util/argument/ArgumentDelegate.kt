/*
 * Backs a delegated property with one Bundle entry under a fixed key. Each read and write asks
 * bundleProvider for the current Bundle and picks the typed get or put call from the runtime type
 * of the value. After a write it hands the Bundle to bundleWriter, so a caller working on a copy
 * can store it back.
 */
package com.talvavan.teacherbase.util.argument

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The default value alone decides which type is read back, so a null default matches no branch and
 * reading throws.
 */
class ArgumentDelegate<T>(
    private val name: String,
    private val defaultValue: T,
    private val bundleWriter: (Bundle) -> Unit = {},
    private val bundleProvider: () -> Bundle
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return readValue(name, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeValue(name, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <U> readValue(name: String, defaultValue: U): U {
        val bundle = bundleProvider()
        // Long, String, Int, Boolean and Float are also Serializable, so their branches must stay
        // above the Serializable one to use the typed Bundle calls.
        val result: Any = when (defaultValue) {
            is Long -> bundle.getLong(name, defaultValue)
            is String -> bundle.getString(name, defaultValue)!!
            is Int -> bundle.getInt(name, defaultValue)
            is Boolean -> bundle.getBoolean(name, defaultValue)
            is Float -> bundle.getFloat(name, defaultValue)
            is Serializable -> bundle.getSerializable(name) ?: defaultValue
            is Parcelable -> bundle.getParcelable<Parcelable>(name) ?: defaultValue
            else -> throw IllegalArgumentException("This type can be saved into Argument")
        }
        return result as U
    }

    private fun <U> writeValue(name: String, value: U) {
        val bundle = bundleProvider()
        when (value) {
            is Long -> bundle.putLong(name, value)
            is String -> bundle.putString(name, value)
            is Int -> bundle.putInt(name, value)
            is Boolean -> bundle.putBoolean(name, value)
            is Float -> bundle.putFloat(name, value)
            is Serializable -> bundle.putSerializable(name, value)
            is Parcelable -> bundle.putParcelable(name, value)
            else -> throw IllegalArgumentException("This type can be saved into Argument")
        }
        bundleWriter(bundle)
    }
}
