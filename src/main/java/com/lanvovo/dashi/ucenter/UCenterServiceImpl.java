/*
 * Lets other modules open user-centre screens through ARouter; the class is registered at
 * /ucenters/main as the UCenterService implementation. Each navigation method packs its arguments
 * into a Bundle under UCenterConstants keys and passes it to RouterUtils along with a route path.
 * showUserHomePage and goUserHomePage first check a remote on/off switch and then call
 * routeUserHomePage. openUserHomePage navigates straight to the same page without that check.
 */
package com.lanvovo.dashi.ucenter;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.UCenterService;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

import org.json.JSONObject;

@Route(path = "/ucenters/main")
public class UCenterServiceImpl implements UCenterService {


    /**
     * Left empty because the class keeps no state, so the context goes unused.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void showUserHomePage(String userId) {
        // Passes no source and no callback, so the page opens with a null source entry.
        goUserHomePage(userId, null, null);
    }

    @Override
    public void goUserHomePage(String userId, String source, NavigationCallback navigationCallback) {
        // The switch defaults to on. A missing enable_go_tcenter param, text that is not JSON, or
        // a missing boolean enable all throw, and the empty catch lets navigation go ahead. Only
        // an explicit enable of false blocks it.
        boolean enable = true;
        try {
            String onlineParam = OnlineParamManager.getInstance().getOnlineParam("enable_go_tcenter", "");
            JSONObject jsonObject = new JSONObject(onlineParam);
            enable = jsonObject.getBoolean("enable");

        } catch (Exception e) {
        }
        if (!enable) {
            return;
        }
        Bundle bundle = new Bundle();
        // The user id is stored with putSerializable here but with putString in askNormalQuestion.
        // The stored value is a String either way, so getString on the same key reads both.
        bundle.putSerializable(UCenterConstants.BundleKeys.USER_ID_KEY, userId);
        bundle.putString(UCenterConstants.BundleKeys.USER_SOURCE_KEY, source);
        routeUserHomePage(bundle, navigationCallback);
    }

    @Override
    public void routeUserHomePage(Bundle bundle, NavigationCallback navigationCallback) {
        RouterUtils.navigationWithCallback("/ucenter/user_home_page", bundle, navigationCallback);
    }

    @Override
    public void openUserHomePage(String userId, String serviceId, String source) {
        Bundle bundle = new Bundle();
        bundle.putString(UCenterConstants.BundleKeys.SERVICE_ID_KEY, serviceId);
        bundle.putSerializable(UCenterConstants.BundleKeys.USER_ID_KEY, userId);
        bundle.putString(UCenterConstants.BundleKeys.USER_SOURCE_KEY, source);
        RouterUtils.navigationWithBundle("/ucenter/user_home_page", bundle);
    }

    @Override
    public void publishDynamic() {
        RouterUtils.navigation("/ucenter/publish_dynamic");
    }

    @Override
    public void openPostDetail(String dynamicId) {
        Bundle bundle = new Bundle();
        bundle.putString(UCenterConstants.BundleKeys.DYNAMIC_ID_KEY, dynamicId);
        RouterUtils.navigationWithBundle("/ucenter/post_detail", bundle);
    }

    @Override
    public void editDynamic(TopicAllItemModel post) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(UCenterConstants.BundleKeys.DYNAMIC_CONTENT_KEY, post);
        RouterUtils.navigationWithBundle("/ucenter/publish_dynamic", bundle);
    }

    /**
     * Opens the teacher's services page, where a normal question is asked.
     */
    @Override
    public void askNormalQuestion(String userId, String source, NavigationCallback navigationCallback) {
        Bundle bundle = new Bundle();
        bundle.putString(UCenterConstants.BundleKeys.USER_ID_KEY, userId);
        bundle.putString(UCenterConstants.BundleKeys.USER_SOURCE_KEY, source);
        // Unlike the home-page routes, this targets /ucenter/teacher_service and hands the
        // caller's callback on.
        RouterUtils.navigationWithCallback("/ucenter/teacher_service", bundle, navigationCallback);
    }

    /**
     * Opens the user centre on the tab of the keyword.
     */
    @Override
    public void showKeyword(String keyword) {
        Bundle bundle = new Bundle();
        // The keyword is carried as the tab type under TAB_TYPE_KEY.
        bundle.putString(UCenterConstants.BundleKeys.TAB_TYPE_KEY, keyword);
        RouterUtils.navigationWithBundle("/ucenter/center", bundle);
    }
}
