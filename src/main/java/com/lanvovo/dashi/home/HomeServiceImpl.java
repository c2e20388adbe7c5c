/*
 * Implements the home module's HomeService, reached through ARouter at /homes/main. init stores
 * the context and registers a notification receiver. The web openers, the pay chat room calls and
 * handleJump all use that stored context, so init must run first. Web pages open as an activity, a
 * dialog activity or a fragment, each with parameters from buildWebParams. The current live model
 * lives in LiveCurrentHolder, and minimizing or clearing it broadcasts liveStatusAction so other
 * screens can react.
 */
package com.lanvovo.dashi.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.lanvovo.dashi.home.livestatus.LiveCurrentHolder;
import com.lanvovo.dashi.home.web.LingJiWebActivity;
import com.lanvovo.dashi.home.web.LingJiWebDialogActivity;
import com.lanvovo.dashi.home.web.LingJiWebFragment;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.home.HomeSubTypeEnum;
import com.lanvovo.dashi.service.home.HomeTypeEnum;
import com.lanvovo.dashi.service.home.LiveCurrentModel;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.monitor.AppMonitor;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationActionHandler;
import com.talvavan.lingjidashi.base.lib.utils.notification.NotificationCenter;
import com.talvavan.lingjidashi.base.lib.utils.notification.enums.NotificationOperation;
import app.network.ApiRequestSigner;
import deeplink.DeepLinkHandler;
import relogin.ReLoginSubmit;

import oms.mmc.util.KefuHelper;
import oms.mmc.web.WebIntentParams;

@Route(path = "/homes/main")
public class HomeServiceImpl implements HomeService {
    /**
     * Set only by init and null until then; buildWebParams reads it to get the channel.
     */
    private Context context;

    /**
     * Shared by openWeb, openWebDialog and createWebFragment. The app code follows the share
     * setting, dark mode and phone come from AppSettings, the type and source codes are fixed, and
     * the channel comes from ApiRequestSigner.
     */
    private WebIntentParams buildWebParams() {
        WebIntentParams intentParams = new WebIntentParams();
        if (AppSettings.getInstance().isShareEnabled()) {
            intentParams.setAppCode("ydk");
        } else {
            intentParams.setAppCode("ljds");
        }
        intentParams.setDarkMode(AppSettings.getInstance().isDarkMode());
        intentParams.setTypeCode("200");
        intentParams.setSourceCode("100");
        intentParams.setChannel(ApiRequestSigner.getChannel(context));
        intentParams.setPhone(AppSettings.getInstance().getPhone());
        return intentParams;
    }

    @Override
    public void switchHomeSubType(HomeSubTypeEnum typeEnum, NavigationCallback callback) {

    }

    @Override
    public void switchHomeType(HomeTypeEnum typeEnum, NavigationCallback callback) {

    }

    @Override
    public void openPayChatRoom(String orderSn, String teacherId) {
        // Same as openPayChatRoomWithBundle with an empty Bundle.
        DeepLinkHandler.openPayChatRoom(context, orderSn, teacherId, new Bundle());
    }

    @Override
    public void openPayChatRoomWithBundle(String orderSn, String teacherId, Bundle bundle) {
        DeepLinkHandler.openPayChatRoom(context, orderSn, teacherId, bundle);
    }

    @Override
    public void setLiveCurrent(LiveCurrentModel model) {
        // Stores the model without broadcasting; minimizeLive does both.
        LiveCurrentHolder.getInstance().setCurrentModel(model);
    }

    @Override
    public void minimizeLive(LiveCurrentModel model) {
        // Stores the model before broadcasting, so a receiver that calls getLiveCurrent sees the
        // new one; keyMinimizeLive true marks the minimize case.
        LiveCurrentHolder.getInstance().setCurrentModel(model);
        Intent intent = new Intent();
        intent.putExtra(HomeKeys.keyMinimizeLive, true);
        BroadcastUtils.sendBroadcastWithAction(HomeKeys.LiveStatusKeys.liveStatusAction, intent);
    }

    @Override
    public void clearMinimizeLive() {
        // Clears the holder first, then broadcasts the same action with keyMinimizeLive false, so
        // receivers can tell clearing from minimizing.
        LiveCurrentHolder.getInstance().setCurrentModel(null);
        Intent intent = new Intent();
        intent.putExtra(HomeKeys.keyMinimizeLive, false);
        BroadcastUtils.sendBroadcastWithAction(HomeKeys.LiveStatusKeys.liveStatusAction, intent);
    }

    @Override
    public void setOpenState(boolean isOpen) {

    }

    @Override
    public void jumpToHome(Bundle bundle, NavigationCallback callback) {

    }

    @Override
    public void jumpToMain(Bundle bundle, NavigationCallback callback) {

    }

    @Override
    public void submitReLogin(Context context, User user) {
        // Passes the caller's context, not the stored one, to the shared ReLoginSubmit instance.
        ReLoginSubmit.INSTANCE.submit(context, user);
    }

    @Override
    public void selectHomeSubType(HomeSubTypeEnum typeEnum) {

    }

    @Override
    public void init(Context context) {
        this.context = context;
        // 注册通知跳转处理器
        NotificationCenter.getInstance().addReceiver(new HomeNotificationReceiver());
    }

    @Override
    public void openWeb(String url) {
        WebIntentParams intentParams = buildWebParams();
        intentParams.setUrl(url);
        // Starts the web activity with the context stored by init.
        LingJiWebActivity.start(context, intentParams);
    }

    @Override
    public void openWebDialog(String url) {
        WebIntentParams intentParams = buildWebParams();
        intentParams.setUrl(url);
        LingJiWebDialogActivity.start(context, intentParams);
    }


    @Override
    public Fragment createWebFragment(String url) {
        WebIntentParams intentParams = buildWebParams();
        intentParams.setUrl(url);
        Bundle bundle = new Bundle();
        // The fragment gets the same params as openWeb through its arguments instead of through an
        // activity start.
        bundle.putParcelable("com_velviria_web_intent_params", intentParams);
        Fragment fragment = new LingJiWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the stored context; HomeNotificationReceiver calls it directly while live activities
     * exist.
     */
    @Override
    public void handleJump(String action, String content) {
        // 处理跳转逻辑
        DeepLinkHandler.handleMessage(context, action, content);
    }

    @Override
    public void deferJump(String action, String content) {

    }

    @Override
    public LiveCurrentModel getLiveCurrent() {
        // Returns whatever setLiveCurrent or minimizeLive stored last, or null after
        // clearMinimizeLive.
        return LiveCurrentHolder.getInstance().getCurrentModel();
    }

    @Override
    public void updateLoginState(boolean loggedIn) {

    }

    /**
     * A global type is the address of a page to open in the app.
     */
    @Override
    public void handleGlobalType(String globalType) {
        openWeb(globalType);
    }

    /**
     * The festival icon hands over its type and the address of its page.
     */
    @Override
    public void handleFestivalJump(String festivalType, String kid) {
        openWeb(kid);
    }

    @Override
    public void openDiscoveryTab(Bundle bundle, NavigationCallback callback) {
        jumpToHome(bundle, callback);
    }

    @Override
    public void openCustomerService(Context context, NavigationCallback callback) {
        // Starts customer service with the caller's context and the current uid from UserStore.
        KefuHelper.INSTANCE.startKefu(context, UserStore.getUid());
    }

    @Override
    public void openServiceCenter(Context context, NavigationCallback callback) {
        // Same entry point as openCustomerService.
        openCustomerService(context, callback);
    }

    /**
     * Entering a live room ends the minimized one.
     */
    @Override
    public void onEnterLiveRoom() {
        clearMinimizeLive();
    }

    @Override
    public void onFmNotificationClosed() {
        // Closing the FM notification also clears the minimized live model and broadcasts the
        // change.
        clearMinimizeLive();
    }

    @Override
    public void setCallQuickVisible(boolean visible) {

    }

    @Override
    public void refresh() {
        // Broadcasts the same action string as HomeKeys.LiveStatusKeys.homeLastSelectedAction.
        BroadcastUtils.sendBroadcastAction("action_home_last_selected");
    }

    /**
     * 消息接收器
     */
    private class HomeNotificationReceiver implements NotificationActionHandler {
        @Override
        public boolean canHandle(NotificationOperation operation) {
            // Claims only JUMP operations.
            return NotificationOperation.JUMP == operation;
        }

        @Override
        public void handleIntent(Intent intent) {
            // Reads the action and content extras under the keys from HomeKeys.
            String action = intent.getStringExtra(HomeKeys.keyAction);
            String content = intent.getStringExtra(HomeKeys.keyContent);
            // The jump runs at once through handleJump while AppMonitor reports live activities;
            // otherwise it is handed to deferJump.
            if (AppMonitor.getInstance().hasLiveActivities()) {
                handleJump(action, content);
            } else {
                deferJump(action, content);
            }
        }
    }
}
