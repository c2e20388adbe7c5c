/*
 * Holds two lists of scoring entries read from a grade detail response: daily rewards and the
 * score breakdown. Each setter returns this.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GradeDetailResponseModel implements Serializable {

    private static final long serialVersionUID = 1077514951215431787L;

    /**
     * The day_reward list. It is null when the key is absent, with no empty-list default here.
     */
    @Expose
    @SerializedName("day_reward")
    private List<GradeDetailItemModel> dayReward;
    /**
     * The score_detail list uses the same entry type as dayReward, so one adapter can render
     * either list.
     */
    @Expose
    @SerializedName("score_detail")
    private List<GradeDetailItemModel> scoreDetail;

    public List<GradeDetailItemModel> getDayReward() {
        return dayReward;
    }

    public List<GradeDetailItemModel> getScoreDetail() {
        return scoreDetail;
    }

    public GradeDetailResponseModel setDayReward(List<GradeDetailItemModel> dayReward) {
        this.dayReward = dayReward;
        return this;
    }

    public GradeDetailResponseModel setScoreDetail(List<GradeDetailItemModel> scoreDetail) {
        this.scoreDetail = scoreDetail;
        return this;
    }
}
