package com.melterio.livesdk.util

object UnicodeUtils {
    fun decodeUnicode(unicodeStr: String): String {
        val sb = StringBuffer()
        val length = unicodeStr.length
        var pos = 0
        while (pos < length) {
            val chr1 = unicodeStr[pos]
            if (chr1 == '\\' && pos < length - 5 && (unicodeStr[pos + 1] == 'u' || unicodeStr[pos + 1] == 'U')) {
                try {
                    sb.append(unicodeStr.substring(pos + 2, pos + 6).toInt(16).toChar())
                    // 跳过 "uXXXX"
                    pos += 5
                } catch (e: NumberFormatException) {
                    // When the digits are not hex, the backslash is kept and the following
                    // characters are copied as ordinary text.
                    sb.append(chr1)
                }
            } else {
                sb.append(chr1)
            }
            pos++
        }
        return sb.toString()
    }
}
