/*
 * Routed at "/ucenter/post_detail", this activity only hosts DynamicDetailScene in immersive mode.
 * Its data and view hooks are left empty.
 */
package com.lanvovo.dashi.ucenter.dynamic;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.scene.Scene;
import com.talvavan.lingjidashi.base.lib.scene.base.BaseSceneActivity;

import org.jetbrains.annotations.NotNull;

import scene.DynamicDetailScene;

/**
 * Desc 动态详情
 */
@Route(path = "/ucenter/post_detail")
public class DynamicDetailActivity extends BaseSceneActivity {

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
        return DynamicDetailScene.class;
    }
}
