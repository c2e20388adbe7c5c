/*
 * Callback through which a reward picker reports the coin option the user selected.
 */
package com.lanvovo.dashi.reward;

import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;

public interface RewardCoinListener {
    /**
     * <p>设置当前奖励
     *
     * @param rewardCoinModel 被选中的
     */
    void setSelectedReward(IMUserRewardCoinModel rewardCoinModel);

}
