/*
 * Shows, hides and toggles the soft keyboard through the view's InputMethodManager, ignoring null
 * views. It also estimates the keyboard height from the window's visible frame and the screen
 * sizes that DensityUtils reports.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘相关工具
 */
public class KeyboardUtils {
    private KeyboardUtils() {
        // 私有化构造函数
    }

    /**
     * 显示键盘
     *
     * @param view 视图
     */
    public static void showSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Focus is requested first because showSoftInput acts on the view that holds input
            // focus.
            view.requestFocus();
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    /**
     * 隐藏键盘
     *
     * @param view 视图
     */
    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Hiding goes by window token, so any view attached to the same window works.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 获取软键盘高度
     *
     * @param activity 活动
     * @return 软键盘高度
     */
    public static int getSoftKeyboardHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // statusBarHeight holds the visible frame's full height from top to bottom. With screen
        // 2000, frame 1300 and navigation bar 100, the result is 2000 - 1300 - 100 = 600.
        int statusBarHeight = frame.bottom - frame.top;
        return DensityUtils.getScreenHeight(activity) - statusBarHeight - DensityUtils.getNavigationBarHeight(activity);
    }

    /**
     * 切换键盘的显隐状态
     *
     * @param view 视图
     */
    public static void toggleSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The view is only null-checked here, because toggling acts on the input method as a
            // whole.
            inputMethodManager.toggleSoftInput(0, 0);
        }
    }
}
