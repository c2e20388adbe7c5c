package com.talvavan.base.ext

import oms.mmc.util.DayKeyUtil

/**
 * 将时间戳转换为相对时间描述（如"刚刚"、"5分钟前"、"2小时前"、"3天前"）
 *
 * @param publishTime 发布时间戳（秒）
 * @return 相对时间描述
 *
 * @example
 * val publishTime = System.currentTimeMillis() / 1000 - 300L  // 5分钟前
 * timeAgo(publishTime) // "5分钟前"
 */
fun timeAgo(publishTime: Long): String {
    // Both values are in seconds. A millisecond input lies far in the future, which makes
    // afterTime negative.
    val now = System.currentTimeMillis() / 1000
    val afterTime = now - publishTime
    val time: String
    // A negative gap (a future timestamp) also lands here and shows "刚刚".
    if (afterTime < 60L) {
        time = "刚刚"
    } else if (afterTime in 60L..3599L) {
        // Integer division floors the value: 119 s gives "1分钟前" and 7200 s gives "2小时前".
        time = "${(afterTime / 60L)}分钟前"
    } else if (afterTime in 3600L..86399L) {
        time = "${(afterTime / 3600L)}小时前"
    } else if (afterTime >= 86400L) {
        time = "${(afterTime / 86400L)}天前"
    } else {
        time = ""
    }
    return time
}

/**
 * 将时间戳格式化为指定格式的日期字符串
 *
 * @param format 日期格式（如"yyyy-MM-dd"、"MM月dd日"）
 * @return 格式化后的日期字符串，时间戳为 null 时返回 null
 */
fun Long?.formatTime(format: String): String? {
    // A null receiver returns null without calling the formatter.
    return this?.let { timestamp ->
        DayKeyUtil.formatDateWithPattern(timestamp, format)
    }
}
