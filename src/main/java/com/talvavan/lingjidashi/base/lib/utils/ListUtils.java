/*
 * Converts between string lists and comma-separated strings, and checks lists for null or
 * emptiness.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 列表相关工具方法
 */

public class ListUtils {
    /**
     * 通过','转换成字符
     *
     * @param stringList
     * @return
     */
    public static String joinWithComma(@org.jetbrains.annotations.Nullable List<String> stringList) {
        // join must not receive an empty list, since deleteCharAt(-1) would throw
        // StringIndexOutOfBoundsException.
        if (stringList == null || stringList.isEmpty()) {
            return "";
        } else {
            return join(stringList, ',');
        }
    }

    /**
     * Appends the separator after every item, then drops the final one. For example, ["a","b"]
     * builds "a,b," and returns "a,b". The list must be non-null and non-empty.
     */
    public static String join(@org.jetbrains.annotations.Nullable List<String> stringList, Character c) {
        StringBuilder sb = new StringBuilder();
        for (String item : stringList) {
            sb.append(item);
            sb.append(c);
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * 将","隔开的String转换成list
     *
     * @param str
     * @return
     */
    public static List<String> splitToList(@org.jetbrains.annotations.Nullable String str) {
        if (str == null) {
            return new ArrayList<>();
        }
        // String.split drops trailing empty pieces, so "a,,b," gives [a, "", b], and "" gives a
        // one-element list [""]. The result is a mutable ArrayList.
        return new ArrayList<>(Arrays.asList(str.split(",")));
    }

    /**
     * 判断列表为空
     * @param list
     * @return
     */
    public static boolean isNullOrEmpty(List list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }
}
