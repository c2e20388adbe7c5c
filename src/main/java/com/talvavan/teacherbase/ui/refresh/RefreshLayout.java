/*
 * Lets the caller decide whether the content can still scroll up. SwipeRefreshLayout consults this
 * to decide whether a downward drag starts a refresh.
 */
package com.talvavan.teacherbase.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.scroll.ScrollChecker;

/**
 * 下拉刷新布局
 * 支持自定义滚动检测
 */
public class RefreshLayout extends SwipeRefreshLayout {
    private ScrollChecker scrollChecker;
    private View scrollTarget;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * 设置滚动检测器和滚动目标视图
     * @param scrollChecker 滚动检测器
     * @param scrollTarget 滚动目标视图
     */
    public void setScrollChecker(ScrollChecker scrollChecker, View scrollTarget) {
        this.scrollChecker = scrollChecker;
        this.scrollTarget = scrollTarget;
    }

    @Override
    public boolean canChildScrollUp() {
        // Both the checker and the target must be set. Otherwise the stock SwipeRefreshLayout
        // check is used.
        if (scrollChecker != null && scrollTarget != null) {
            return scrollChecker.check(scrollTarget);
        }
        return super.canChildScrollUp();
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
