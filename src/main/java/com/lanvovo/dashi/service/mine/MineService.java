/*
 * Service contract, resolved through ARouter's IProvider, for following teachers, loading the
 * followed-teacher list, clearing its cache, logging out and opening fan lists. The list comes two
 * ways: as an RxJava Observable from getFollowTeachers, or pushed to a BaseCallback by
 * requestFollowTeachers with an isRefresh flag. Each default method only forwards its arguments
 * unchanged to one abstract method, so an implementer writes only the abstract ones.
 */
package com.lanvovo.dashi.service.mine;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvovo.dashi.service.mine.model.FollowTeaRrequestModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import app.network.BaseCallback;
import io.reactivex.Observable;

import java.util.List;

public interface MineService extends IProvider {
    /**
     * 关注老师
     */
    void followTeacher(Context context, String teaUid, boolean isFollow);

    /**
     * 设置老师关注状态
     */
    void setFollowState(boolean isFollow, String mid, String teacherUid);

    /**
     * 获取关注的老师列表
     */
    Observable<HttpModel<List<FollowTeaRrequestModel>>> getFollowTeachers(Context context, String mid, List<String> broadcasts);

    /**
     * 清除缓存
     */
    void clearFollowCache();

    void requestFollowTeachers(FragmentActivity context, String mid, List<String> broadcasts, boolean isRefresh, BaseCallback<HttpModel<List<FollowTeaRrequestModel>>> callback);

    void logout(Context context, String tag, boolean toLogin);

    void openFansList(boolean isFans, String teacherUid, String source);

    default Observable<HttpModel<List<FollowTeaRrequestModel>>> followTeachers(Context context, String mid, List<String> broadcasts) {
        return getFollowTeachers(context, mid, broadcasts);
    }

    /**
     * followUsers returns the same teacher query as followTeachers; both forward to
     * getFollowTeachers.
     */
    default Observable<HttpModel<List<FollowTeaRrequestModel>>> followUsers(Context context, String mid, List<String> broadcasts) {
        return getFollowTeachers(context, mid, broadcasts);
    }

    default void followTeachers(FragmentActivity context, String mid, List<String> broadcasts, boolean isRefresh, BaseCallback<HttpModel<List<FollowTeaRrequestModel>>> callback) {
        requestFollowTeachers(context, mid, broadcasts, isRefresh, callback);
    }

    default void onLogout(Context context, String tag, boolean toLogin) {
        logout(context, tag, toLogin);
    }
}
