/*
 * Colors the status bar and sizes views by the status bar height, taken from StatusBarHelper. The
 * other queries and light mode also go to StatusBarHelper. Both color methods reset the decor
 * view's system UI visibility to 0, which clears any light-status-bar flag set through that
 * visibility. Apply light mode after coloring if it is wanted.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.talvavan.lingjidashi.base.lib.utils.statusbar.StatusBarHelper;

public class StatusBarUtils {
    // BEGIN <status bar color>

    /**
     * 状态栏着色
     *
     * @param activity
     * @param colorId
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        window.setNavigationBarColor(Color.BLACK);
        // The status bar color only shows after translucency is cleared and system bar backgrounds
        // are enabled. The navigation bar is always set to black.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(0);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * 设置padding为status bar的高度
     * appbar或toolbar！！
     *
     * @param activity
     * @param view
     */
    public static void applyStatusBarPadding(Activity activity, View view) {
        // Replaces the top padding with the status bar height instead of adding to it, so calling
        // this twice does not stack. The other three sides stay as they are.
        int statusBarHeight = getStatusBarHeight(activity);
        int leftPadding = view.getPaddingLeft();
        int topPadding = statusBarHeight;
        int rightPadding = view.getPaddingRight();
        int bottomPadding = view.getPaddingBottom();
        view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    /**
     * 去掉status bar占位
     *
     * @param view
     */
    public static void clearStatusBarPadding(View view) {
        // Sets the top padding to 0 whatever it was originally, not just removing the status bar
        // part.
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 状态栏着色, 不清除透明状态栏标记
     *
     * @param activity
     * @param colorId
     */
    public static void setStatusBarColorOverlay(Activity activity, int colorId) {
        // Unlike setStatusBarColor, leaves FLAG_TRANSLUCENT_STATUS as it was, so content can stay
        // drawn beneath the bar.
        Window window = activity.getWindow();
        window.setNavigationBarColor(Color.BLACK);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(0);

        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * 设置view的高度为status bar的高度, 用于占位等
     *
     * @param activity
     * @param view
     */
    public static void setViewHeightToStatusBar(Activity activity, View view) {
        int statusBarHeight = getStatusBarHeight(activity);
        // The view must already have layout parameters, for example from being inflated into a
        // parent. getLayoutParams returns null otherwise and the next line throws.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = statusBarHeight;
        view.setLayoutParams(lp);
    }
    // END <status bar color>
    // BEGIN <utils>

    private StatusBarUtils() {}

    /**
     * 获取status bar高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        return StatusBarHelper.getStatusBarHeight(context);
    }

    /**
     * 支持透明状态栏
     *
     * @param activity
     * @return
     */
    public static boolean isStatusBarTranslucentSupported(Activity activity) {
        return StatusBarHelper.isTranslucentSupported(activity);
    }

    /**
     * 是否是亮色状态栏
     *
     * @param activity
     * @return
     */
    public static boolean isStatusBarLightMode(Activity activity) {
        return StatusBarHelper.isLightMode(activity);
    }

    /**
     * 应用亮色状态栏. 适用于背景很亮的情形.
     *
     * @param activity
     */
    public static void applyStatusBarLightMode(Activity activity) {
        StatusBarHelper.setLightMode(activity);
    }

}
