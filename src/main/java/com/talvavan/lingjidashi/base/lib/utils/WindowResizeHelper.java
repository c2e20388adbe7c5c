/*
 * Resizes an activity's content view to the window's visible height so the soft keyboard does not
 * cover it. A global layout listener records the full height on the first layout. On each later
 * change of visible height it sets the content height for a shown or hidden keyboard and requests
 * a layout. enable and disable add and remove the listener, guarded by the listening flag, and
 * disable also restores the height. Instances come only from the two static factories.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘辅助类
 * 根据可见区域高度调整 Activity 内容部分的高度，
 * Activity 占满屏幕时，有对应的构造函数
 */
public class WindowResizeHelper {
    /**
     * Activity 的 Content 部分
     */
    private final View contentView;
    /**
     * 布局监听
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * 上次布局可见高度
     */
    private int lastVisibleHeight;
    /**
     * 是否正在监听
     */
    private boolean listening;
    /**
     * 是否全屏
     */
    private boolean fullscreen;
    /**
     * 状态栏高度
     */
    private final int statusBarHeight;
    /**
     * 第一次布局
     */
    private boolean firstLayout = true;
    /**
     * Activity 全高度
     */
    private int fullHeight;
    /**
     * 弹出键盘后偏移值
     */
    private int offsetHeight;
    /**
     * Content 部分高度参数
     */
    private final ViewGroup.LayoutParams contentLayoutParams;

    /**
     * @param activity Activity
     */
    private WindowResizeHelper(Activity activity) {
        this(activity, false);
    }

    /**
     * @param activity   Activity
     * @param fullscreen 是否全屏，如果 Activity 是占满屏幕模式，需要设置为 true
     */
    private WindowResizeHelper(final Activity activity, boolean fullscreen) {
        this.fullscreen = fullscreen;
        // android.R.id.content is the frame that holds the activity's own layout.
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content));
        statusBarHeight = getStatusBarHeight(activity);
        layoutListener = () -> {
            onLayoutChanged(activity, fullscreen);
        };
        // enable runs before contentLayoutParams is assigned, so its immediate adjustment is
        // skipped here. The first adjustment comes from the first global layout.
        enable();
        contentLayoutParams = contentView.getLayoutParams();
    }

    /**
     * 获取当前组件可见区域的高度
     *
     * @return 高度
     */
    private int getVisibleHeight() {
        Rect frame = new Rect();
        contentView.getWindowVisibleDisplayFrame(frame);
        return frame.bottom - frame.top;
    }

    /**
     * 布局变化
     *
     * @param activity   Activity
     * @param fullscreen 是否全屏，如果 Activity 是占满屏幕模式，需要设置为 true
     */
    private void onLayoutChanged(Activity activity, boolean fullscreen) {
        int screenHeight;
        // The full height is taken once, as the larger of the content height and the full screen
        // height from DensityUtils, plus the status bar when fullscreen.
        if (firstLayout) {
            screenHeight = DensityUtils.getFullScreenHeight(activity);
            int contentHeight = contentView.getHeight();
            fullHeight = Math.max(contentHeight, screenHeight);
            if (fullscreen) {
                fullHeight += getStatusBarHeight(activity);
            }
            firstLayout = false;
        }
        adjustContentHeight();
    }

    /**
     * 调节 Content 部分高度
     */
    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // Work happens only when the visible height changed since the last pass, so repeated
        // layouts at the same height do nothing.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - visibleHeight;

            // Example: root 2000 and visible 1200 give a difference of 800, which is above 2000 /
            // 4 = 500, so the keyboard counts as shown. Without fullscreen the height becomes 2000
            // - 800 + the status bar.
            if (heightDifference > (rootViewHeight / 4)) { // 如果高度差超过窗口 1/4 视为键盘弹出
                if (!fullscreen) {
                    // 根据键盘高度调整 contentView 的高度
                    contentLayoutParams.height = rootViewHeight
                            - heightDifference + statusBarHeight;
                } else {
                    contentLayoutParams.height = rootViewHeight - heightDifference;
                }
            } else {
                if (visibleHeight != fullHeight) { // 可见高度与全高度不同时，记录偏移值
                    // Example: fullHeight 2060, status bar 60 and visible 1900 give an offset of
                    // 100 and a content height of 1960. restoreContentHeight subtracts this offset
                    // later.
                    offsetHeight = fullHeight - statusBarHeight - visibleHeight;
                    contentLayoutParams.height = statusBarHeight + visibleHeight;
                } else {
                    contentLayoutParams.height = fullHeight; // 键盘收起时
                }
            }
            contentView.requestLayout(); // 请求重新布局
            lastVisibleHeight = visibleHeight;
        }
    }

    /**
     * 重置 contentView 高度
     */
    private void restoreContentHeight() {
        contentLayoutParams.height = fullHeight - statusBarHeight - offsetHeight;
        contentView.requestLayout(); // 请求重新布局
    }

    /**
     * 获取状态栏高度
     *
     * @param context Context
     * @return 状态栏高度
     */
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimension by name in the android package and returns it in pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 也可以主动调用取消
     */
    public void disable() {
        listening = false;
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        restoreContentHeight();
    }

    /**
     * 协助 Activity 窗口模式
     *
     * @param activity Activity
     * @return 助手
     */
    public static WindowResizeHelper assistActivity(Activity activity) {
        return new WindowResizeHelper(activity);
    }

    /**
     * 协助 Activity 窗口模式，全屏（全屏窗口会单独计算状态栏高度）
     *
     * @param activity   Activity
     * @param fullscreen 是否全屏（全屏窗口会单独计算状态栏高度）
     * @return 助手
     */
    public static WindowResizeHelper assistActivityFullscreen(Activity activity, boolean fullscreen) {
        return new WindowResizeHelper(activity, fullscreen);
    }

    public void enable() {
        if (!listening) {
            listening = true;
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            if (contentLayoutParams != null) {
                // Lowering the stored height by one makes the next check see a change unless the
                // visible height is exactly one less, so the height is recomputed now.
                lastVisibleHeight--;
                adjustContentHeight();
            }
        }
    }
}
