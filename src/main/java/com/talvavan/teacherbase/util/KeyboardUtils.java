package com.talvavan.teacherbase.util;

import android.view.View;

/**
 * Soft keyboard of the teacher screens, driven through the base library's KeyboardUtils.
 */
public class KeyboardUtils {

    public static void showKeyboard(View view) {
        com.talvavan.lingjidashi.base.lib.utils.KeyboardUtils.showSoftKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        com.talvavan.lingjidashi.base.lib.utils.KeyboardUtils.hideSoftKeyboard(view);
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }
}
