/*
 * Registers a routed screen that hosts CreateFansGroupScene inside the base scene activity, with
 * the activity's own title bar hidden. Its top-bar right action opens an explanatory web page
 * through the home module's service.
 */
package com.lanvovo.dashi.association.create;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.scene.Scene;
import com.lanvovo.dashi.association.create.view.CreateFansGroupScene;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.scene.base.BaseSceneActivity;

/**
 * 创建粉丝群
 */
@Route(name = "社群 创建粉丝群", path = "/association/create")
public class CreateFansGroupActivity extends BaseSceneActivity {

    @Override
    protected Class<? extends Scene> getSceneClass() {
        return CreateFansGroupScene.class;
    }

    @Override
    public void onTopBarRightClick() {
        // If the home service cannot be resolved, the click does nothing.
        HomeService homeService = (HomeService) RouterUtils.navigation("/homes/main");
        if (homeService != null) {
            String onlineParam = OnlineParamManager.getInstance().getOnlineParam("create_fan_group_know_url", "");
            // The online value is used only when it is non-empty and starts with "http", which
            // also covers https; otherwise the built-in constant address is opened.
            if (TextUtils.isEmpty(onlineParam) || !onlineParam.startsWith("http")) {
                onlineParam = ApiConstants.CREATE_FAN_GROUP_KNOW_URL;
            }
            homeService.openWebUrl(onlineParam);
        }
    }

    @Override
    public void onBindView(View view) {

    }

    @Override
    protected boolean isShowTitleBar() {
        return false;
    }

}
