/*
 * Hashes a string with MD5 and renders the digest as lowercase hex.
 */
package com.melterio.livesdk.util

import android.text.TextUtils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import okhttp3.internal.and

object Md5Util {

    fun md5(string: String): String? {
        if (!TextUtils.isEmpty(string)) {
            var md5: MessageDigest? = null
            try {
                md5 = MessageDigest.getInstance("MD5")
                // Kotlin's toByteArray encodes as UTF-8, so non-ASCII input hashes its UTF-8
                // bytes.
                val bytes = md5!!.digest(string.toByteArray())
                var result = ""
                for (b in bytes) {
                    // Masking turns the signed byte into 0..255, so -1 gives "ff". A single digit
                    // such as "a" is padded to "0a", which makes the result always 32 characters.
                    var temp = Integer.toHexString(b and 0xff)
                    if (temp.length == 1) {
                        temp = "0$temp"
                    }
                    result += temp
                }
                return result
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        // Both empty input and a missing MD5 algorithm end here with an empty string.
        return ""
    }
}
