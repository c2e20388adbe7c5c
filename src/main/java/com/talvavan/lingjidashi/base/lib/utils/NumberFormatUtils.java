/*
 * Formats counts for display: badge counts capped at "99+", and compact forms that divide by ten
 * thousand ("w") or a hundred million ("亿") and truncate to one decimal. Both compact formatters
 * accept only digit strings, checked by isDigitsOnly before any BigDecimal is built. The other
 * helpers check blank strings, reformat floats through TimeUtils and supply defaults.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberFormatUtils {

    /**
     * trim以后长度不足length
     */
    public static boolean isTooShort(String s, int length) {
        // Null, empty and whitespace-only strings count as too short. "  ab " with length 3 trims
        // to "ab", which has length 2, so the result is true.
        return TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim()) || s.trim().length() < length;
    }

    /**
     * 格式化消息数字，不超过99显示实际数字，超过99显示99+
     * @param count 消息总和
     * @return
     */
    public static String formatBadgeCount(int count){
        // Zero and negative numbers pass through unchanged as their decimal text.
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * 格式化数字，大于1w后显示xx.xw
     * @param number 需要格式化的数字
     * @return
     */
    public static String formatCompactNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        StringBuffer result = new StringBuffer();
        try {

            // Rejects signs, decimal points and spaces, so BigDecimal only parses unsigned integer
            // text.
            if (!isDigitsOnly(number)) {
                return "0";
            }

            new BigDecimal("1000");
            BigDecimal bdTenThousand = new BigDecimal("10000");
            BigDecimal bdOneHundredMillion = new BigDecimal("100000000");
            BigDecimal bdNum = new BigDecimal(number);
            String preffix = "";
            String suffix = "";

            // Below ten thousand the number is printed as parsed, which drops leading zeros:
            // "0123" becomes "123".
            if (0 > bdNum.compareTo(bdTenThousand)) {
                result.append(bdNum.toString());
            } else if ((0 == bdNum.compareTo(bdTenThousand) && 1 == bdNum.compareTo(bdTenThousand)) || 0 > bdNum.compareTo(bdOneHundredMillion)) {
                // Dividing by a power of ten always ends, so divide without a MathContext does not
                // throw. 12345 gives "1.2345".
                preffix = bdNum.divide(bdTenThousand).toString();
                suffix = "w";
            } else if (0 == bdNum.compareTo(bdOneHundredMillion) || 1 == bdNum.compareTo(bdOneHundredMillion)) {
                preffix = bdNum.divide(bdOneHundredMillion).toString();
                suffix = "亿";

            }
            if (!"".equals(preffix)) {
                int i = preffix.indexOf(".");
                if (-1 == i) {
                    // A whole quotient takes the suffix directly: 20000 gives "2", which becomes
                    // "2w".
                    result.append(preffix).append(suffix);
                } else {
                    // Keeps one decimal digit without rounding. "1.9999" becomes "1.9w", and
                    // "1.05" has 0 in the first decimal place, so it becomes "1w".
                    String showNumber = preffix.substring(i + 1, i + 2);
                    if (!showNumber.equals("0")) {
                        result.append(preffix.substring(0, i + 2)).append(suffix);
                    } else {
                        result.append(preffix.substring(0, i)).append(suffix);
                    }
                }
            }
            if (result.length() == 0) {
                return "0";
            } else {
                return result.toString();
            }
        } catch (Exception e) {
            return result.toString();
        }
    }

    /**
     * 格式化数字，大于1w后显示xx.xw
     * @param number 需要格式化的数字
     * @return
     */
    public static String formatCompactNumberWithBadge(String number, Boolean isShowBadge) {
        // With isShowBadge true, values of 100 or more give "99+", and smaller ones return the
        // input as given, leading zeros included ("007"). A null isShowBadge throws on unboxing
        // inside the try, so the result is "". With false, the rules are the same as
        // formatCompactNumber.
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        StringBuffer result = new StringBuffer();
        try {

            if (!isDigitsOnly(number)) {
                return "0";
            }

            BigDecimal bdOneHundred = new BigDecimal("100");
            BigDecimal bdTenThousand = new BigDecimal("10000");
            BigDecimal bdOneHundredMillion = new BigDecimal("100000000");
            BigDecimal bdNum = new BigDecimal(number);
            String preffix = "";
            String suffix = "";

            if(isShowBadge){
                if (0 == bdNum.compareTo(bdOneHundred) || 1 == bdNum.compareTo(bdOneHundred)) {
                    return "99+";
                }else{
                    return number;
                }
            }else{
                // Same ranges, division and truncation as formatCompactNumber.
                if (0 > bdNum.compareTo(bdTenThousand)) {
                    result.append(bdNum.toString());
                } else if ((0 == bdNum.compareTo(bdTenThousand) && 1 == bdNum.compareTo(bdTenThousand)) || 0 > bdNum.compareTo(bdOneHundredMillion)) {
                    preffix = bdNum.divide(bdTenThousand).toString();
                    suffix = "w";
                } else if (0 == bdNum.compareTo(bdOneHundredMillion) || 1 == bdNum.compareTo(bdOneHundredMillion)) {
                    preffix = bdNum.divide(bdOneHundredMillion).toString();
                    suffix = "亿";

                }
                if (!"".equals(preffix)) {
                    int i = preffix.indexOf(".");
                    if (-1 == i) {
                        result.append(preffix).append(suffix);
                    } else {
                        String showNumber = preffix.substring(i + 1, i + 2);
                        if (!showNumber.equals("0")) {
                            result.append(preffix.substring(0, i + 2)).append(suffix);
                        } else {
                            result.append(preffix.substring(0, i)).append(suffix);
                        }
                    }
                }
                if (result.length() == 0) {
                    return "0";
                } else {
                    return result.toString();
                }
            }

        } catch (Exception e) {
            return result.toString();
        }
    }

    /**
     * Scans from the end and fails on the first non-digit. An empty string returns true, so
     * callers reject empty input first. A null string throws NullPointerException.
     */
    public static boolean isDigitsOnly(String str) {
        final int len = str.length();
        for (int i = len - 1; i >= 0; i--) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatFloat(String orgValue) {
        String newValue = orgValue;
        try {
            // A value that cannot be parsed, including null, skips the TimeUtils call and returns
            // the input unchanged.
            float floatValue = Float.parseFloat(newValue);
            newValue = TimeUtils.formatFloat(floatValue);
        } catch (Exception e) {
        }
        return newValue;
    }

    /**
     * 在str等于空时, 返回def
     *
     * @param str
     * @param def
     * @return
     */
    public static String defaultIfEmpty(String str, String def) {
        // Null and "" both return def; whitespace-only strings are returned as they are.
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        return str;
    }
}
