package com.talvavan.teacherbase.util;

import android.text.TextUtils;

public class StringUtils {

    /**
     * 字符串是否比预期短
     *
     * @param text      文字
     * @param minLength 最小长度
     */
    public static boolean isTextShorter(String text, int minLength) {
        // Null, empty and whitespace-only text count as shorter. Length is measured after
        // trimming, e.g. "  ab " with minLength 3 is shorter.
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()) || text.trim().length() < minLength;
    }

    /**
     * 格式化计数
     *
     * @param count
     */
    public static String formatCount(int count) {
        // 100 and above show "99+"; zero and negative values are shown as they are.
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * 去除浮点小数点
     *
     * @param s 字符串
     * @return 净化后的字符串
     */
    public static String trimFloatString(String s) {
        try {
            return TimeFormatUtils.formatFloat(Float.parseFloat(s));
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * 返回空字符串默认赋值
     * @param str
     * @param defaultVal
     * @return
     */
    public static String defaultIfEmpty(String str, String defaultVal) {
        // Null and "" both take the default; whitespace-only strings are returned as they are.
        if (TextUtils.isEmpty(str)) {
            return defaultVal;
        } else {
            return str;
        }
    }
}
