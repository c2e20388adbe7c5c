/*
 * Holds a reward amount as a float, together with the receiving user's id and an apply id. It also
 * holds two client-side values with no @Expose: a selection flag and attached order data.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import java.io.Serializable;

/**
 * 用户被赏赐的咨询费模型
 */
public class IMUserRewardModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -5762458290456553305L;
    
    @Expose
    @SerializedName("uid")
    private String uid;
    
    @Expose
    @SerializedName("apply_id")
    private String applyId;
    
    /**
     * A float, so amounts such as 0.1 are stored approximately; a missing "reward" key leaves 0.
     */
    @Expose
    @SerializedName("reward")
    private float reward;
    
    private boolean select;
    
    private HttpModel<PayConsultRoomServerModel> orderInfo;
    
    /**
     * Needed because declaring the two-argument constructor removes the implicit one; Gson uses a
     * no-argument constructor when one exists.
     */
    public IMUserRewardModel() {
    }
    
    /**
     * Leaves applyId null, select false and orderInfo null until their setters run.
     */
    public IMUserRewardModel(float reward, String uid) {
        this.reward = reward;
        this.uid = uid;
    }
    
    public String getApplyId() {
        return applyId;
    }
    
    public HttpModel<PayConsultRoomServerModel> getOrderInfo() {
        return orderInfo;
    }
    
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
    
    public void setOrderInfo(HttpModel<PayConsultRoomServerModel> orderInfo) {
        this.orderInfo = orderInfo;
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
