/*
 * A StatusView whose empty, error and loading panels come from the "_wrap" layouts and are added
 * at full width but only at their content height. The constructor swaps the layout resources after
 * the StatusView constructor has set its defaults, so the overridden show methods use these
 * layouts.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talvavan.lingjidashi.base.R;

public class StatusBannerView extends StatusView {

    /**
     * One shared static instance is passed to addView for each panel.
     */
    protected static final FrameLayout.LayoutParams matchWidthWrapHeightParams = new FrameLayout.LayoutParams
            (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    public StatusBannerView(Context context) {
        this(context, null);
    }

    public StatusBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These assignments replace the values set by the StatusView constructor, which runs
        // first.
        emptyLayoutRes = R.layout.base_empty_view_wrap;
        errorLayoutRes = R.layout.base_error_view_wrap;
        loadingLayoutRes = R.layout.base_loading_view_wrap;
    }

    @Override
    public void showEmptyView() {
        // An empty tip leaves the layout's own text unchanged, so setEmptyText has no effect on
        // this view.
        showEmptyLayout(emptyLayoutRes, matchWidthWrapHeightParams, "");
    }

    @Override
    public void showErrorView() {
        showErrorLayout(errorLayoutRes, matchWidthWrapHeightParams, "");
    }

    @Override
    public void showLoadingView() {
        // Unlike the base method, this ignores the setShowLoading flag.
        showLoadingLayout(loadingLayoutRes, matchWidthWrapHeightParams);
    }
}
