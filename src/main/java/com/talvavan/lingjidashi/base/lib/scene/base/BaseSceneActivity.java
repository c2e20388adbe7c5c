package com.talvavan.lingjidashi.base.lib.scene.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.scene.NavigationSceneUtility;
import com.bytedance.scene.Scene;
import com.bytedance.scene.SceneDelegate;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.lingjidashi.base.lib.view.TopBar;

/**
 * An activity that hosts a page of scenes: the scene of getSceneClass is its root, and the back key
 * goes back through the scenes first. The scenes draw their own title bar unless isShowTitleBar.
 */
public abstract class BaseSceneActivity extends BaseLingJiActivity {

    private SceneDelegate sceneDelegate;

    protected abstract Class<? extends Scene> getSceneClass();

    /**
     * True lays the page under a transparent status bar.
     */
    @Override
    public boolean isImmersive() {
        return false;
    }

    protected boolean isShowTitleBar() {
        return false;
    }

    /**
     * The right button of the page's title bar; the scene's title bar calls it.
     */
    public void onTopBarRightClick() {
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersive()) {
            ScreenUtils.setTranslucentStatus(this);
        }
        sceneDelegate = NavigationSceneUtility.setupWithActivity(this, getSceneClass()).build();
        if (isShowTitleBar()) {
            TopBar topBar = new TopBar(this);
            topBar.getBackView().setOnClickListener(v -> onBackPressed());
            ((FrameLayout) findViewById(android.R.id.content)).addView(topBar,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onBackPressedSupport() {
        if (sceneDelegate == null || !sceneDelegate.onBackPressed()) {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onBindView(View view) {
    }
}
