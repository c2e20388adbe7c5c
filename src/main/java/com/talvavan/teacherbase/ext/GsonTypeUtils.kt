/*
 * Captures T's full generic Type, arguments included, through an anonymous TypeToken subclass.
 */
package com.talvavan.teacherbase.ext

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> genericType(): Type {
    return object : TypeToken<T>() {}.type
}
