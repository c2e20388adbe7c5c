package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This holds the online count and popularity of one room. Both fields have @Expose and @SerializedName.
 */
public class IMRoomPopularityModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -4978232559151824598L;

    /**
     * 当前房间在线人数
     */
    @Expose
    @SerializedName("online_num")
    private int onlineNum;

    /**
     * 当前房间的人气值
     */
    @Expose
    @SerializedName("popularity")
    private int popularity;

    public int getOnlineNum() {
        // Negative counts are clamped to 0, so -3 reads as 0. Popularity gets no such clamp.
        return Math.max(0, onlineNum);
    }

    public int getPopularity() {
        return popularity;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }
}
