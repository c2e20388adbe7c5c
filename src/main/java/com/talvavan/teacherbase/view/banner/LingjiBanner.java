/*
 * Banner view from the com.ms.banner library that lets callers move its circle indicator. Each
 * margin setter looks up the view with id circleIndicator, treats its layout params as
 * RelativeLayout params and converts the given dp values to pixels before storing them.
 */
package com.talvavan.teacherbase.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.util.DensityUtil;

/**
 * Ties startAutoPlay() and stopAutoPlay() to attach and detach, after the superclass has done
 * its own work.
 */
public class LingjiBanner extends com.ms.banner.Banner {
    public LingjiBanner(Context context) {
        super(context);
    }

    public LingjiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LingjiBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置指示器边距
     */
    public void setIndicatorMargins(int left, int top, int right, int bottom) {
        View indicatorView = findViewById(R.id.circleIndicator);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dp2px(getContext(), left);
        layoutParams.topMargin = DensityUtil.dp2px(getContext(), top);
        layoutParams.rightMargin = DensityUtil.dp2px(getContext(), right);
        layoutParams.bottomMargin = DensityUtil.dp2px(getContext(), bottom);

    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after super so the banner is already attached when startAutoPlay() is called.
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the start in onAttachedToWindow, so auto-play runs only while the view is in
        // a window.
        stopAutoPlay();
    }

    /**
     * Changes only the left margin; the other three keep their values.
     */
    public void setIndicatorMarginLeft(int left) {
        View indicatorView = findViewById(R.id.circleIndicator);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dp2px(getContext(), left);
    }

    /**
     * Changes only the right margin; the other three keep their values.
     */
    public void setIndicatorMarginRight(int right) {
        View indicatorView = findViewById(R.id.circleIndicator);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
        layoutParams.rightMargin = DensityUtil.dp2px(getContext(), right);
    }
}
