package com.lanvovo.dashi.live.room.follow;

import android.app.Activity;

import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.reward.RewardStatistics;
import com.lanvovo.dashi.reward.drawer.RewardDrawerPresenter;
import com.lanvovo.dashi.service.mine.MineService;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;

import java.util.Collections;

import io.reactivex.Observable;

/**
 * The room page's follow of its teacher (host) and the report of what the user gave the teacher.
 */
public class FollowTeacherHelper {

    private static final String TAG = "FollowTeacherHelper";

    /** Follows the room's host; emits whether the server took the follow (the host is then marked followed). */
    public Observable<Boolean> follow(Activity activity, IMRoomInfoModel roomInfo) {
        MineService mineService = (MineService) ServiceRouter.getService("/mines/main");
        if (roomInfo == null || roomInfo.getHostInfo() == null || mineService == null) {
            return Observable.just(false);
        }
        return mineService.followTeachers(activity, TAG, Collections.singletonList(roomInfo.getHostInfo().getUid()))
                .map(httpModel -> {
                    boolean success = BaseClient.checkSuccess(httpModel);
                    if (success) {
                        roomInfo.getHostInfo().setFollow(true);
                    }
                    return success;
                });
    }

    /** Reports a reward given in the room (event of the source, room id and coins). */
    public void reportReward(RewardDrawerPresenter drawer, StatisticsourceModel source, IMRoomInfoModel roomInfo, Integer payCoin) {
        if (drawer == null || roomInfo == null || source == null) {
            return;
        }
        RewardStatistics.logRewardEvent(drawer.getFragmentActivity(), roomInfo.getId(), payCoin == null ? null : String.valueOf(payCoin),
                source.getSource(), source.getSourcecn());
    }
}
