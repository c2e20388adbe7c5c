/*
 * Fragment variant that binds its view lazily: onBindView and initData run in onLazyInitView, and
 * the activity-created hook is replaced so that it only calls onViewReady.
 */
package com.talvavan.lingjidashi.base.lib.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class BaseLingJiStackFragment extends BaseLingJiFragment {

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        onBindView(getView());
        initData();
    }

    @Override
    protected boolean shouldBindView() {
        // Returning true keeps onViewCreated from binding, and onActivityCreated2 is overridden,
        // so onLazyInitView is the only binding point.
        return true;
    }

    protected void onViewReady(Bundle savedInstanceState, View rootView) {
    }

    @Override
    public void onActivityCreated2(@Nullable Bundle savedInstanceState) {
        onViewReady(savedInstanceState, getView());
    }
}
