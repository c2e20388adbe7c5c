package com.talvavan.service.user;

import android.app.Activity;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvavan.teacherbase.core.BaseLingJiFragment;

/**
 * 用户服务, routed at "/teacher_users/main". The default methods are the other names callers use
 * for the same jobs.
 */
public interface UserService extends IProvider {

    void bindTagView(ImageView tagView, int vipType);

    BaseLingJiFragment getCustomerOrderFragment(String userId);

    void openClassificationPage(Activity activity, String userId);

    void openCustomerDetail(String userId);

    default BaseLingJiFragment getUserDetailFragment(String userId) {
        return getCustomerOrderFragment(userId);
    }

    default void classifyUser(Activity activity, String userId) {
        openClassificationPage(activity, userId);
    }

    default void showCategorySetting(Activity activity, String userId) {
        openClassificationPage(activity, userId);
    }

    default void openUserDetail(String userId) {
        openCustomerDetail(userId);
    }

    default void openUserHome(String userId) {
        openCustomerDetail(userId);
    }

    default void openUserInfo(String userId) {
        openCustomerDetail(userId);
    }

    default void openUserPage(String userId) {
        openCustomerDetail(userId);
    }

    default void openUserProfile(String userId) {
        openCustomerDetail(userId);
    }

    default void showUserCard(String userId) {
        openCustomerDetail(userId);
    }
}
