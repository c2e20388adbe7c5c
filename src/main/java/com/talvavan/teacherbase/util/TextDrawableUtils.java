package com.talvavan.teacherbase.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Compound drawables of a TextView.
 */
public final class TextDrawableUtils {

    private TextDrawableUtils() {
    }

    /**
     * Puts the drawable at the start (left) of the text at its own size; 0 removes the drawables.
     */
    public static void setCompoundDrawable(TextView textView, @DrawableRes int drawableRes) {
        if (textView == null) {
            return;
        }
        Drawable drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(textView.getContext(), drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
