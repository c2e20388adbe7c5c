/*
 * Contract a reward drawer host offers: opening the drawer on a tab and closing it, forwarding
 * activity results and back presses, refreshing the gift list, and selecting, sending and
 * confirming rewards.
 */
package com.lanvovo.dashi.reward.drawer;

import android.content.Intent;

import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;

public interface RewardDrawerCallback {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean handleBackPress();

    void refreshGiftList();

    void closeDrawer();

    long getCurrentRewardTime();

    void openDrawer(StatisticsourceModel statisticsourceModel, String teacherId, String applyId,int tabIndex);

    void reward(StatisticsourceModel statSource, IMUserRewardCoinModel selectedReward);

    void onRewardSucceeded(String teacherUid);

    void setSelectedReward(IMUserRewardCoinModel data);
}
