package com.talvavan.lingjidashi.base.lib.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Puts a picture before a TextView's text (its left compound drawable, at the picture's own
 * size); the other sides are cleared. 0 removes it.
 */
public final class CompoundDrawableUtils {

    private CompoundDrawableUtils() {
    }

    public static void setDrawable(TextView textView, @DrawableRes int drawableRes) {
        if (textView == null) {
            return;
        }
        Drawable drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(textView.getContext(), drawableRes);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
