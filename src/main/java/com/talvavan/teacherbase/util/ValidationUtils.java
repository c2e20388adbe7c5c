package com.talvavan.teacherbase.util;

import android.text.TextUtils;

/**
 * Checks on user text.
 */
public class ValidationUtils {

    /**
     * Text that holds more than whitespace.
     */
    public static boolean isValid(String text) {
        return text != null && !TextUtils.isEmpty(text.trim());
    }
}
