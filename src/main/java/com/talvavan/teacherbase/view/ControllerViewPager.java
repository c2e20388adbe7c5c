/*
 * A ViewPager whose swiping can be switched off with setEnableScrollable. While scrollEnabled is
 * false, both touch hooks return false, so the pager neither intercepts gestures from its children
 * nor handles touches itself.
 */
package com.talvavan.teacherbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ControllerViewPager extends ViewPager {

    private boolean scrollEnabled = true;

    public ControllerViewPager(@NonNull Context context) {
        super(context);
    }



    public ControllerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setEnableScrollable(boolean enableScrollable) {
        this.scrollEnabled = enableScrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here leaves the whole gesture to the child views instead of letting the
        // pager take it over as a swipe.
        if (!scrollEnabled) return false;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled) return false;
        return super.onTouchEvent(event);
    }
}
