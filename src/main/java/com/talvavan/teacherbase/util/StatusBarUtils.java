/*
 * Sizes or pads views to the system status bar height, toggles the window's fullscreen flag,
 * colors the system bars, and delegates two status bar modes to QMUIStatusBarHelper. The height is
 * read from the platform's status_bar_height dimension resource. Each method acts independently on
 * the given activity's window or on a view.
 */
package com.talvavan.teacherbase.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.talvavan.teacherbase.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * [设置View高度为状态栏高度]
     *
     * @param activity
     * @param view
     */
    public static void setViewHeightToStatusBar(Activity activity, View view) {
        // The view must already have layout params, for example from being inflated inside a
        // parent; only the height is replaced.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = getStatusBarHeight(activity);
        view.setLayoutParams(layoutParams);
    }

    /**
     * [设置View高度为状态栏高度]
     *
     * @param activity
     * @param view
     */
    public static void setStatusBarPlaceholder(Activity activity, View view, @ColorRes int colorId) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = getStatusBarHeight(activity);
        view.setLayoutParams(layoutParams);
        // The color resource is resolved against the activity's theme-aware context before it is
        // applied.
        view.setBackgroundColor(ContextCompat.getColor(activity,colorId));
    }


    /**
     * Set the paddingTop of the view to the status bar height.
     *
     * @param view
     */
    public static void setViewPaddingTop(Activity activity, View view) {
        // setPadding replaces all four sides, so any left, right or bottom padding becomes 0.
        view.setPadding(0, getStatusBarHeight(activity), 0, 0);
    }

    /**
     * 获取状态栏高度
     *
     * @param activity
     * @return
     */
    public static int getStatusBarHeight(Activity activity) {
        int height;
        // getIdentifier looks up the framework dimension by name and returns 0 if it is absent;
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        height = activity.getResources().getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 隐藏状态栏
     *
     * @param activity
     */
    public static void hideStatusBar(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // OR sets only the fullscreen bit and keeps the other window flags; showStatusBar
            // clears just that bit with AND-NOT.
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * 显示状态栏
     *
     * @param activity
     */
    public static void showStatusBar(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * 设置状态栏透明
     *
     * @param activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();

        window.setNavigationBarColor(Color.BLACK);
        // The translucent flag must be cleared and system bar background drawing enabled before
        // setStatusBarColor has any effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Content is laid out behind the status bar, and the bar itself is painted with
        // base_color_primary.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.base_color_primary));
    }


    /**
     * QMUI's dark status-bar mode (light icons and text), via QMUIStatusBarHelper.setStatusBarDarkMode.
     *
     * @param activity
     */
    public static void setStatusBarLight(Activity activity) {
        QMUIStatusBarHelper.setStatusBarDarkMode(activity);
    }

    /**
     * Makes the status bar translucent (content drawn under it), via
     * QMUIStatusBarHelper.translucent(Activity).
     *
     * @param activity
     */
    public static void setStatusBarDark(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    /**
     * Only static methods are provided, so instances are not allowed.
     */
    private StatusBarUtils() {

    }
}
