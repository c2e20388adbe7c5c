/*
 * Implements MineService and is registered with the router at "/mines/main". followTeacher runs a
 * sign-out sequence: it uploads the stored device token if there is one, logs out of IM, then
 * calls UserStore.logout. logout, openFansList and clearFollowCache pass their calls on to that
 * sequence, to the like page and to the new-user VIP page. requestFollowTeachers hands each result
 * to the caller, then may show an in-app notice for the first teacher. Tapping that notice either
 * returns to an audio live room already open or opens the teacher's room through LiveService.
 */
package com.lanvovo.dashi.me;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.livestream.im.ImApi;
import com.lanvovo.dashi.me.core.MeRequestApi;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.lanvovo.dashi.service.live.LiveStatusEnum;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.mine.model.FollowTeaRrequestModel;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityStack;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseAppNotifyView;

import app.live.route.LiveActivityChecker;
import app.network.BaseCallback;

import io.reactivex.Observable;

import java.util.List;

import listener.ClickListener;

@Route(path = "/mines/main", name = "我的模块服务")
public class MeServiceImpl implements MineService {

    /**
     * Nothing is set up here.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void followTeacher(Context context, String teacherId, boolean follow) {
        // The stored remark is used as the device token, and it is uploaded only when it is
        // non-empty.
        String deviceToken = AppSettings.getInstance().getRemark();
        if (!TextUtils.isEmpty(deviceToken)) {
            // The upload and the IM logout are subscribed with empty observers, so nothing here
            // checks their results or waits on them.
            MeRequestApi.uploadDeviceToken(context, teacherId, deviceToken)
                    .subscribe(RxUtils.emptyObserver());
        }

        ImApi.logout().subscribe(RxUtils.emptyObserver());

        // The follow argument becomes the flag passed to UserStore.logout.
        UserStore.logout(follow);
    }

    @Override
    public void logout(Context context, String tag, boolean toLogin) {
        // tag is passed as teacherId and toLogin as follow, so logout runs the same sequence as
        // followTeacher.
        followTeacher(context, tag, toLogin);
    }

    @Override
    public void openFansList(boolean isFans, String teacherUid, String source) {
        // The arguments are reordered: isFans becomes followed, source becomes teacherName, and
        // teacherUid becomes teacherId.
        setFollowState(isFans, source, teacherUid);
    }

    @Override
    public void clearFollowCache() {
        // Opens the new-user VIP page; see MeNavigator.openNewUserVip.
        MeNavigator.openNewUserVip();
    }

    @Override
    public void setFollowState(boolean followed, String teacherName, String teacherId) {
        MeNavigator.openLikePage(followed, teacherName, teacherId);
    }


    @Override
    public Observable<HttpModel<List<FollowTeaRrequestModel>>> getFollowTeachers(
            Context context, String tag, List<String> excludes
    ) {
        // Returns the Observable unsubscribed; the request runs only when the caller subscribes.
        return MeRequestApi.observeFollowTea(context, tag, excludes);
    }

    @Override
    public void requestFollowTeachers(final FragmentActivity activity, String tag, List<String> excludes, final boolean notifyLive, final BaseCallback<HttpModel<List<FollowTeaRrequestModel>>> callback) {
        MeRequestApi.requestFollowTea(activity, tag, excludes, new BaseCallback<HttpModel<List<FollowTeaRrequestModel>>>() {
            @Override
            public void onResult(HttpModel<List<FollowTeaRrequestModel>> followTeaResponseModelHttpModel) {
                // The caller's callback gets every result first, before any notice. It is used
                // without a null check, so it must not be null.
                callback.onResult(followTeaResponseModelHttpModel);

                boolean isSuccess = HttpModel.dataSuccess(followTeaResponseModelHttpModel);
                // A notice needs success, a non-empty list and notifyLive. Only index 0 is
                // checked, so if the first teacher is offline and the second is live, nothing is
                // shown.
                if (isSuccess && !ListUtils.isNullOrEmpty(followTeaResponseModelHttpModel.getData())) {
                    // 只提示第一个老师
                    if (notifyLive) {
                        notifyLiveTeacher(activity, followTeaResponseModelHttpModel.getData().get(0));
                    }
                }
            }
        });
    }

    private void notifyLiveTeacher(Activity activity, FollowTeaRrequestModel followTeaResponseModel) {

        // Only a status equal to LIVE_ING's code leads to a notice. teacher and roomInfo are kept
        // for the click handler.
        if (followTeaResponseModel.getStatus() == LiveStatusEnum.LIVE_ING.getCode()) {
            final FollowTeaRrequestModel.TeacherModel teacher = followTeaResponseModel.getTeacher();
            final FollowTeaRrequestModel.RoomInfoModel roomInfo = followTeaResponseModel.getRoomInfo();
            final String name = teacher.getNickname();
            // The string resource is formatted with the teacher's nickname.
            BaseAppNotifyView.show(activity, activity.getString(R.string.me_tea_live_tip, name), teacher.getAvatar(), new ClickListener() {
                @Override
                public void onViewClick(View view) {
                    // If an audio live room activity is already on the stack, the activities above
                    // it are finished, which brings back that room instead of opening this
                    // teacher's room. Otherwise the teacher's room is opened.
                    String className = LiveActivityChecker.AUDIO_LIVE_ROOM_ACTIVITY;
                    try {
                        Activity target = ActivityStack.getInstance().findActivity(Class.forName(className));
                        if (target != null) {
                            ActivityStack.getInstance().finishAbove(Class.forName(className));
                        } else {
                            enterLiveRoom(roomInfo);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void enterLiveRoom(FollowTeaRrequestModel.RoomInfoModel roomInfo) {
        // If no service is registered at "/lives/main", the tap does nothing.
        LiveService liveService = (LiveService) RouterUtils.getService("/lives/main");

        if (liveService != null) {
            final LiveInfoModel liveInfoModel = new LiveInfoModel();

            // Only these four ids are copied, and the other LiveInfoModel fields keep their
            // defaults.
            liveInfoModel.setImGroupId(roomInfo.getImGroupId());
            liveInfoModel.setLiveId(roomInfo.getLiveId());
            liveInfoModel.setId(roomInfo.getId());
            liveInfoModel.setUid(roomInfo.getUid());

            liveService.openLive(liveInfoModel);
        }
    }

}
