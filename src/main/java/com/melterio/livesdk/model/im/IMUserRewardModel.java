/*
 * Holds a reward amount for a user with an optional apply id. It also has a select flag without
 * @Expose, which a Gson that requires that annotation skips.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMUserRewardModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("reward")
    private float reward;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("apply_id")
    private String applyId;

    private boolean select;

    /**
     * Leaves reward at 0.0, uid and applyId null and select false until they are set.
     */
    public IMUserRewardModel() {

    }

    /**
     * Sets only reward and uid; applyId stays null and select stays false.
     */
    public IMUserRewardModel(float reward, String uid) {
        this.reward = reward;
        this.uid = uid;
    }

    public String getApplyId() {
        return applyId;
    }

    /**
     * Reward is a float, so decimal amounts such as 0.1 are held only approximately.
     */
    public float getReward() {
        return reward;
    }

    public String getUid() {
        return uid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
