package com.talvavan.teacherbase.util;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;

/**
 * Sizes of the teacher screens, measured through the base library's DensityUtils.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }
}
