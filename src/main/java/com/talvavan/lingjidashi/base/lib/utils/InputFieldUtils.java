/*
 * Holds a private helper that, on devices whose manufacturer string contains MEIZU, makes each
 * field's hint text transparent and sets its hint again.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.graphics.Color;
import android.os.Build;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

/**
 * 输入框相关的tips
 */

public class InputFieldUtils {

    /**
     * 魅族设备上将hint颜色设为透明并重新设置hint
     * @param fields
     */
    private void fixMeizuHintColor(TextInputEditText... fields) {
        // Upper-casing with Locale.US keeps the match independent of the device's default locale.
        if (Build.MANUFACTURER.toUpperCase(Locale.US).contains("MEIZU")) {
            for (TextInputEditText field : fields) {
                field.setHintTextColor(Color.TRANSPARENT);
                field.setHint(field.getHint());
            }
        }
    }

    private InputFieldUtils() { }
}
