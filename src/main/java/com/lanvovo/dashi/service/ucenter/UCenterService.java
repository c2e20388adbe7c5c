package com.lanvovo.dashi.service.ucenter;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;

/**
 * 用户中心服务, routed at "/ucenters/main". The default methods are the other names callers use
 * for the same jobs.
 */
public interface UCenterService extends IProvider {

    void showUserHomePage(String userId);

    void goUserHomePage(String userId, String source, NavigationCallback navigationCallback);

    void routeUserHomePage(Bundle bundle, NavigationCallback navigationCallback);

    void openUserHomePage(String userId, String serviceId, String source);

    void publishDynamic();

    void openPostDetail(String dynamicId);

    void editDynamic(TopicAllItemModel post);

    void askNormalQuestion(String userId, String source, NavigationCallback navigationCallback);

    void showKeyword(String keyword);

    default void openUserHome(String userId) {
        showUserHomePage(userId);
    }

    default void openUserCenter(String userId) {
        showUserHomePage(userId);
    }

    default void openTeacherPage(String userId) {
        showUserHomePage(userId);
    }

    default void openUserHomePage(String userId) {
        showUserHomePage(userId);
    }

    default void openUserHome(String userId, String source, NavigationCallback navigationCallback) {
        goUserHomePage(userId, source, navigationCallback);
    }

    default void openUserCenter(String userId, String source, NavigationCallback navigationCallback) {
        goUserHomePage(userId, source, navigationCallback);
    }

    default void goTeacherCenter(String userId, String source, NavigationCallback navigationCallback) {
        goUserHomePage(userId, source, navigationCallback);
    }

    default void navigateToUCenter(String userId, String source, NavigationCallback navigationCallback) {
        goUserHomePage(userId, source, navigationCallback);
    }

    default void openUserCenter(Bundle bundle, NavigationCallback navigationCallback) {
        routeUserHomePage(bundle, navigationCallback);
    }

    default void openTeacherServices(String userId, String serviceId, String source) {
        openUserHomePage(userId, serviceId, source);
    }

    default void handleBottomLeftAction(String userId, String serviceId, String source) {
        openUserHomePage(userId, serviceId, source);
    }

    default void openDynamicPublish() {
        publishDynamic();
    }

    default void openPublishPage() {
        publishDynamic();
    }

    default void openPublishPost() {
        publishDynamic();
    }

    default void openDynamicDetail(String dynamicId) {
        openPostDetail(dynamicId);
    }

    default void openDynamic(String dynamicId) {
        openPostDetail(dynamicId);
    }

    default void forwardDynamic(TopicAllItemModel post) {
        editDynamic(post);
    }

    default void shareDynamic(TopicAllItemModel post) {
        editDynamic(post);
    }
}
