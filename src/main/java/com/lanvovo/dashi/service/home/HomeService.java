package com.lanvovo.dashi.service.home;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvovo.dashi.service.login.User;

/**
 * 首页服务, routed at "/homes/main". The default methods are the other names callers use for the
 * same jobs.
 */
public interface HomeService extends IProvider {

    void switchHomeSubType(HomeSubTypeEnum typeEnum, NavigationCallback callback);

    void switchHomeType(HomeTypeEnum typeEnum, NavigationCallback callback);

    void selectHomeSubType(HomeSubTypeEnum typeEnum);

    void openPayChatRoom(String fromUid, String roomId);

    void openPayChatRoomWithBundle(String fromUid, String roomId, Bundle bundle);

    void setLiveCurrent(LiveCurrentModel model);

    LiveCurrentModel getLiveCurrent();

    void minimizeLive(LiveCurrentModel model);

    void clearMinimizeLive();

    void setOpenState(boolean isOpen);

    void updateLoginState(boolean loggedIn);

    void jumpToHome(Bundle bundle, NavigationCallback callback);

    void jumpToMain(Bundle bundle, NavigationCallback callback);

    void submitReLogin(Context context, User user);

    void openWeb(String url);

    void openWebDialog(String url);

    Fragment createWebFragment(String url);

    void handleJump(String action, String content);

    void deferJump(String action, String content);

    void handleGlobalType(String globalType);

    void handleFestivalJump(String festivalType, String kid);

    void openDiscoveryTab(Bundle bundle, NavigationCallback callback);

    void openCustomerService(Context context, NavigationCallback callback);

    void openServiceCenter(Context context, NavigationCallback callback);

    void onEnterLiveRoom();

    void onFmNotificationClosed();

    void setCallQuickVisible(boolean visible);

    void refresh();

    default void openUrl(String url) {
        openWeb(url);
    }

    default void openWebUrl(String url) {
        openWeb(url);
    }

    default void openWebPage(String url) {
        openWeb(url);
    }

    default void openLink(String url) {
        openWeb(url);
    }

    default void openPage(String url) {
        openWeb(url);
    }

    default void openProtocol(String url) {
        openWeb(url);
    }

    default void openAskLink(String url) {
        openWeb(url);
    }

    default void openServiceDetail(String url) {
        openWeb(url);
    }

    default void navigateTo(String url) {
        openWeb(url);
    }

    default void handleAction(String action, String content) {
        handleJump(action, content);
    }

    default void dispatchAction(String action, String content) {
        handleJump(action, content);
    }

    default void openAction(String action, String content) {
        handleJump(action, content);
    }

    default LiveCurrentModel getCurrentLive() {
        return getLiveCurrent();
    }

    default LiveCurrentModel getLiveCurrentModel() {
        return getLiveCurrent();
    }

    default void updateCurrentLive(LiveCurrentModel model) {
        setLiveCurrent(model);
    }

    default void updateLiveCurrent(LiveCurrentModel model) {
        setLiveCurrent(model);
    }

    default void updateFmLiveCurrent(LiveCurrentModel model) {
        setLiveCurrent(model);
    }

    default void refreshLiveCurrent(LiveCurrentModel model) {
        setLiveCurrent(model);
    }

    default void showLiveCurrent(LiveCurrentModel model) {
        minimizeLive(model);
    }

    default void stopLive() {
        clearMinimizeLive();
    }

    default void switchTab(HomeTypeEnum typeEnum, NavigationCallback callback) {
        switchHomeType(typeEnum, callback);
    }

    default void switchToTab(HomeTypeEnum typeEnum, NavigationCallback callback) {
        switchHomeType(typeEnum, callback);
    }

    default void openRecommendSubTab(HomeSubTypeEnum typeEnum, NavigationCallback callback) {
        switchHomeSubType(typeEnum, callback);
    }

    default void openDaily(HomeSubTypeEnum typeEnum) {
        selectHomeSubType(typeEnum);
    }

    default void openHomeTab(Bundle bundle, NavigationCallback callback) {
        jumpToHome(bundle, callback);
    }

    default void enterPayRoom(String teacherUid, String roomId) {
        openPayChatRoom(teacherUid, roomId);
    }

    default void enterRoom(String teacherUid, String roomId, Bundle bundle) {
        openPayChatRoomWithBundle(teacherUid, roomId, bundle);
    }
}
