/*
 * Stateless string helpers: editing the last character of StringBuilder and StringBuffer,
 * splitting and joining, removing "null" text, and checking characters and whitespace.
 */
package com.talvavan.teacherbase.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.talvavan.teacherbase.util.ValidationUtils
import java.util.regex.Pattern

/**
 * Removes the last character only when lastChar is exactly that one character, so a longer
 * argument never matches. An empty builder is left as it is.
 */
fun StringBuilder.removeTrailing(lastChar: String) {
    if (isNotEmpty() && lastChar == get(length - 1).toString()) {
        this.deleteCharAt(length - 1)
    }
}

/**
 * Needs a non-empty builder, because delete(-1, 0) throws on an empty one. The StringBuffer
 * overloads below have the same rule.
 */
inline fun StringBuilder.removeLastChar() {
    delete(length - 1, length)
}

inline fun StringBuilder.lastChar():Char{
    return get(this.length - 1)
}

fun StringBuilder.setLastChar(char: Char){
    setCharAt(length - 1,char)
}

inline fun StringBuffer.removeLastChar() {
    delete(length - 1, length)
}

inline fun StringBuffer.lastChar():Char{
    return get(this.length - 1)
}

fun StringBuffer.setLastChar(char: Char){
    setCharAt(length - 1,char)
}

inline fun String.splitByComma() = this.split(",")

inline fun String.loadBitmap(): Bitmap? = BitmapFactory.decodeFile(this)

/**
 * Appends the separator after every element and then cuts the final one: [1, 2, 3] gives "1,2,3,"
 * and then "1,2,3". An empty list gives "".
 */
inline fun <E> List<E>.join(separate: String = ","): String {
    val builder = StringBuilder()
    this.forEach { it ->
        builder.append(it.toString()).append(separate)
    }
    if (builder.endsWith(separate)) builder.setLength(builder.length - separate.length)

    return builder.toString()
}

/**
 * Removes every "null" substring, including inside longer words, and turns a null receiver into
 * "".
 */
fun CharSequence?.removeNullString(): CharSequence =
        if (this == null)
            ""
        else
            this.replace("null".toRegex(), "")

inline fun isValidText(text: String?) = if (text.isNull())
    false else
    ValidationUtils.isValid(text)

fun isNotEmpty(str: CharSequence?) = !TextUtils.isEmpty(str)

fun CharSequence.containsChinese() : Boolean{
    val regex = Pattern.compile("[\u4e00-\u9fa5]")
    return regex.matcher(this).find()
}

inline fun CharSequence.removeWhitespace(): CharSequence =
        this.trim().replace("\\s*".toRegex(), "")
