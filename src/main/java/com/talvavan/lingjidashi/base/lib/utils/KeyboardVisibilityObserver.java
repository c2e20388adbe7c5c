/*
 * Watches the decor view's global layouts and infers the soft keyboard from changes in the visible
 * window height. The first layout only records a baseline. After that, a drop of more than 200 px
 * calls onKeyboardShown and a rise of more than 200 px calls onKeyboardHidden, each with the
 * difference, and then the baseline moves. Events are dropped while no listener is set.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘可见性监测器
 */
public class KeyboardVisibilityObserver {
    private KeyboardVisibilityListener listener;

    private int visibleHeight;
    private View rootView;

    public KeyboardVisibilityObserver(Activity context) {
        rootView = context.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                int currentVisibleHeight = r.height();
                // A zero baseline means none has been recorded yet, so this layout only sets it.
                if (visibleHeight == 0) { // first show/hide
                    visibleHeight = currentVisibleHeight;
                    return;
                } else {
                    if (visibleHeight == currentVisibleHeight)
                        return;
                }

                // Example: baseline 1800 and current 1100 give 700, so onKeyboardShown(700) fires
                // and 1100 becomes the baseline. A change of 200 or less leaves the baseline as it
                // was.
                if (visibleHeight - currentVisibleHeight > 200) { // Show
                    if (listener != null)
                        listener.onKeyboardShown(visibleHeight - currentVisibleHeight);
                    visibleHeight = currentVisibleHeight;
                    return;
                }

                if (currentVisibleHeight - visibleHeight > 200) { // Hide
                    if (listener != null)
                        listener.onKeyboardHidden(currentVisibleHeight - visibleHeight);
                    visibleHeight = currentVisibleHeight;
                }
            }
        });
    }

    /**
     * 键盘可见性监听器
     */
    public interface KeyboardVisibilityListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardHidden(int keyboardSize);
    }

    /**
     * 设置键盘可见性监听器
     *
     * @param keyboardVisibilityListener 键盘显示或隐藏时回调的监听器
     */
    public void setKeyboardListener(KeyboardVisibilityListener keyboardVisibilityListener) {
        this.listener = keyboardVisibilityListener;
    }
}
