/*
 * Formats millisecond timestamps with a pattern given by the caller, and turns second counts into
 * clock-style strings.
 */
package com.melterio.livesdk.util

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    var twoDigitFormat: DecimalFormat = DecimalFormat("00")

    /**
     * 格式化时间戳
     * @param pattern 时间格式（如 "yyyy-MM-dd HH:mm:ss"）
     * @param time 时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    fun formatDate(pattern: String, time: Long): String {
        // Created on each call, using the default locale and time zone.
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val date = Date(time)
        return dateFormat.format(date)
    }
    /**
     * 将 秒 转为 HH:mm:ss
     */
    fun formatHms(seconds: Long): String {
        // 3725 gives h 1, m 2, s 5 and "01:02:05"; 125 has h 0 and gives "02:05".
        val h = (seconds / 3600).toInt()
        val m = ((seconds - h * 3600) / 60).toInt()
        val s = (seconds - h * 3600 - m * 60).toInt()
        return if (h == 0) {
            "${twoDigitFormat.format(m.toLong())}:${twoDigitFormat.format(s.toLong())}"
        } else {
            "${twoDigitFormat.format(h.toLong())}:${twoDigitFormat.format(m.toLong())}:${twoDigitFormat.format(s.toLong())}"
        }
    }

    /**
     * 将 秒 转为 m:ss 格式
     */
    fun formatMinSec(seconds: Long): String {
        // Minutes are not carried into hours: 125 gives "2:05" and 3725 gives "62:05".
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
