/*
 * Routed at "/ucenter/publish_dynamic", this activity only hosts PublishDynamicScene in immersive
 * mode. initData and onBindView are empty, so the scene does all the work.
 */
package com.lanvovo.dashi.ucenter.dynamic;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.scene.Scene;
import com.lanvovo.dashi.ucenter.dynamic.scene.PublishDynamicScene;
import com.talvavan.lingjidashi.base.lib.scene.base.BaseSceneActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Desc 发布页
 */
@Route(path = "/ucenter/publish_dynamic")
public class PublishDynamicActivity extends BaseSceneActivity {

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(View scene) {

    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @NotNull
    @Override
    protected Class<? extends Scene> getSceneClass() {
        return PublishDynamicScene.class;
    }
}
