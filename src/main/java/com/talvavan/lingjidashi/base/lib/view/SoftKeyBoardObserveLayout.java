/*
 * A FrameLayout that reports the height its parent offers on each measure pass to its own
 * observable, which reads a large height jump as the soft keyboard showing or hiding. The
 * observable keeps the last accepted height as a baseline, and the first call only records it. A
 * later change of at least a third of the screen height notifies every listener: a shrink means
 * the keyboard is showing, and the size of the change is its height. Callers register through
 * getSoftKeyBoardObservable().addListener. Static helpers convert between dp, sp and px.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SoftKeyBoardObserveLayout extends FrameLayout {

    /**
     * Each constructor creates this, so getSoftKeyBoardObservable does not return null after
     * construction.
     */
    private SoftKeyBoardObservable softKeyBoardObservable;

    public SoftKeyBoardObserveLayout(@NonNull Context context) {
        super(context);
        initObservable();
    }

    public SoftKeyBoardObserveLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initObservable();
    }

    public SoftKeyBoardObserveLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initObservable();
    }

    private void initObservable() {
        softKeyBoardObservable = new SoftKeyBoardObservable();
    }

    public SoftKeyBoardObservable getSoftKeyBoardObservable() {
        return softKeyBoardObservable;
    }

    /**
     * dp 转成 px
     */
    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before truncating rounds positive results half up: density 2.75 and 10 dp
        // give 27.5 + 0.5, which becomes 28 px.
        return (int) (context.getResources().getDisplayMetrics().density * dpVal + 0.5F);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getScreenHeight(Context context) {
        // Used by the observable as the base of its one-third threshold.
        return getDisplayMetrics(context).heightPixels;
    }

    public static float getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * px 转成 dp
     */
    public static int px2dp(Context context, float pxVal) {
        // For example, 100 px at density 3 gives 33.33 + 0.5, which truncates to 33 dp.
        return (int) (pxVal / context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * px 转成 sp
     */
    public static int px2sp(Context context, float pxVal) {
        // scaledDensity includes the user's font scale, so the result matches sp text sizes rather
        // than dp.
        return (int) (pxVal / getDisplayMetrics(context).scaledDensity + 0.5F);
    }

    /**
     * sp 转成 px
     */
    private int sp2px(Context context, float spVal) {
        // The cast truncates instead of rounding, unlike the other converters.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the height the parent offers before the children are measured; it is reported on
        // every pass, and the observable filters out repeats.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Called before super.onMeasure, so listeners run inside the measure pass.
        softKeyBoardObservable.onHeightChanged(getContext(), heightSize);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class SoftKeyBoardObservable {
        /**
         * Zero means no baseline yet; a baseline is only replaced when a change is reported.
         */
        private int lastHeight;
        private boolean keyBoardShowing;
        /**
         * Stays null until the first addListener call.
         */
        private List<OnSoftKeyBoardChangeListener> listeners;

        private void notifyListeners(boolean keyBoardShowing, int keyboardHeight) {
            if (listeners != null) {
                for (OnSoftKeyBoardChangeListener listener : listeners) {
                    listener.onKeyBoardStateChanged(keyBoardShowing, keyboardHeight);
                }
            }
        }

        public void onHeightChanged(Context context, int height) {
            // The first call stores the baseline and notifies no one; a height of 0 leaves the
            // baseline unset.
            if (lastHeight == 0) {
                lastHeight = height;
                return;
            }

            if (lastHeight == height) {
                return;
            }

            // Positive when the layout shrank, which is read as the keyboard appearing.
            int heightDifference = lastHeight - height;
            // With a 2400 px screen the threshold is 800: 2300 to 1500 differs by 800 and notifies
            // (true, 800), while 2300 to 1600 differs by 700 and is ignored.
            float threshold = SoftKeyBoardObserveLayout.getScreenHeight(context) / 3;
            if (Math.abs(heightDifference) < threshold) {
                //高度变化的幅度比较小,过滤
                return;
            }

            keyBoardShowing = heightDifference > 0;
            int keyboardHeight = Math.abs(heightDifference);

            notifyListeners(keyBoardShowing, keyboardHeight);
            // Only reached after a notification, so filtered small changes never move the
            // baseline; later heights are compared with the last reported one.
            lastHeight = height;
        }

        public void addListener(OnSoftKeyBoardChangeListener listener) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            // Duplicates are not checked, so a listener added twice is called twice.
            listeners.add(listener);
        }

        public void removeListener(OnSoftKeyBoardChangeListener listener) {
            if (listeners != null) {
                listeners.remove(listener);
            }
        }

        /**
         * Pushes a state straight to the listeners without touching lastHeight or keyBoardShowing.
         */
        public void notifyStateChanged(boolean showing, int height) {
            notifyListeners(showing, height);
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        /**
         * showing is true when the layout shrank; height is the absolute change in pixels.
         */
        void onKeyBoardStateChanged(boolean showing, int height);
    }
}
