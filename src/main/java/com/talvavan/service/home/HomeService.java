package com.talvavan.service.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvavan.service.home.model.UserVoiceSubjectModel;
import com.talvavan.service.login.model.OnlineStatusModel;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.user.detail.model.CustomerOrderModel;

import oms.mmc.web.WebIntentParams;

/**
 * 首页服务, routed at "/teacher_homes/main". The default methods are the other names callers use
 * for the same jobs.
 */
public interface HomeService extends IProvider {

    static HomeService getInstance() {
        return (HomeService) TeacherRouter.navigate("/teacher_homes/main");
    }

    void handleCommand(String action, String content);

    void handleGlobalType(String globalType);

    void notifyCode(Context context, String fromUid, String toUid);

    void startCall(Context context, String fromUid, String toUid);

    Dialog createAnnounceTipDialog(Context context, LifecycleOwner lifecycle, String announceTitle);

    Dialog showCertificationDialog(Context context, LifecycleOwner lifecycle, String authenticationTips);

    Dialog showOnlineTipDialog(Context context, LifecycleOwner lifecycle, OnlineStatusModel onlineStatusModel);

    void showRecordAnswerVoiceDialog(FragmentActivity activity, UserVoiceSubjectModel data);

    void sendEmptyMessage(Context context);

    void navigateHome(Activity activity, NavigationCallback callback);

    void openHomeWithAction(String action, String content);

    void openHomeWithType(int type, int subType);

    void bindActivity(Activity activity);

    void reset();

    Fragment createWebFragment(String url);

    void openWeb(String url);

    WebIntentParams createWebIntentParams();

    void onWebPageLoaded(Activity activity);

    void openChatRecord(Activity activity, String teacherId, String customerId);

    void openConsultRoom(Activity activity, CustomerOrderModel model);

    default void openUrl(String url) {
        openWeb(url);
    }

    default void openWebPage(String url) {
        openWeb(url);
    }

    default void openWebUrl(String url) {
        openWeb(url);
    }

    default void openLink(String url) {
        openWeb(url);
    }

    default void showCourseLink(String url) {
        openWeb(url);
    }

    default void openPromotionCenter(String url) {
        openWeb(url);
    }

    default Fragment getWebFragment(String url) {
        return createWebFragment(url);
    }

    default void handleAction(String action, String content) {
        handleCommand(action, content);
    }

    default void switchTab(int type, int subType) {
        openHomeWithType(type, subType);
    }

    default void goHome(Activity activity, NavigationCallback callback) {
        navigateHome(activity, callback);
    }

    default void navigateTo(Activity activity, NavigationCallback callback) {
        navigateHome(activity, callback);
    }
}
