package com.lanvovo.dashi.live.room.reward.model;

/**
 * Period of a reward (contribution) ranking, as the reward list request sends it.
 */
public enum RewardRankingTypeEnum {
    DAY("day"),
    WEEK("week"),
    MONTH("month");

    private final String code;

    RewardRankingTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
