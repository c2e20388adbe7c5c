package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.content.Context;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * The sizes of DensityUtils under the names the live pages use, and the transparent status bar.
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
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

    /**
     * Lays the page under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }
}
