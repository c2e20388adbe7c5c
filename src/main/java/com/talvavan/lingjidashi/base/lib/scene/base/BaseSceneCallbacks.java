package com.talvavan.lingjidashi.base.lib.scene.base;

import android.app.Activity;
import android.view.View;

/**
 * The steps of a scene page: its layout, binding its views, then views, listeners and data, and
 * going back.
 */
public interface BaseSceneCallbacks {

    int getLayoutId();

    void onBindView(View view);

    void initViews();

    void initListeners();

    void loadData();

    Activity getHostActivity();

    void navigateBack();
}
