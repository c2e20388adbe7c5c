package com.lanvovo.dashi.service.reward;

import java.io.Serializable;
import java.util.List;

/**
 * The row of reward choices after a call: the rewards offered and whether they can be picked.
 */
public class RewardListModel implements Serializable {
    private List<RewardModel> rewardModels;
    private boolean rewardEnabled = true;

    public List<RewardModel> getRewardModels() {
        return rewardModels;
    }

    public void setRewardModels(List<RewardModel> rewardModels) {
        this.rewardModels = rewardModels;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public void setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
    }
}
