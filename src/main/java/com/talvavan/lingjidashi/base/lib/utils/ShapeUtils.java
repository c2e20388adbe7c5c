package com.talvavan.lingjidashi.base.lib.utils;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * Plain drawn shapes for badges and labels.
 */
public class ShapeUtils {

    /**
     * A rectangle with all corners rounded by radius (px), filled with the given colour string
     * ("#RRGGBB" or "#AARRGGBB"; grey when there is none).
     */
    public static ShapeDrawable createRoundShape(String color, int radius) {
        float[] radii = new float[8];
        Arrays.fill(radii, radius);
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        drawable.getPaint().setColor(TextUtils.isEmpty(color) ? Color.GRAY : Color.parseColor(color));
        return drawable;
    }
}
