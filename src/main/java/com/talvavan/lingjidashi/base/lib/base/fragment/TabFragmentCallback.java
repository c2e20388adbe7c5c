package com.talvavan.lingjidashi.base.lib.base.fragment;

import android.view.View;

/**
 * The steps a base page (activity, fragment or dialog) runs while it is built: its layout, the
 * binding of its views, the loading of its data, and the hook that runs before any view exists. The last two are
 * optional.
 */
public interface TabFragmentCallback {

    int getLayoutId();

    void onBindView(View view);

    default void initData() {
    }

    default void onPageCreate() {
    }
}
