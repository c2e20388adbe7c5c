package com.lanvovo.dashi.reward;

import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;

/**
 * A page with a reward drawer: told which reward the user picked, and when the user starts a call to the teacher
 * from it.
 */
public interface RewardCoinCallback {

    void onRewardCoin(IMUserRewardCoinModel rewardCoinInfo);

    default void startCall() {
    }
}
