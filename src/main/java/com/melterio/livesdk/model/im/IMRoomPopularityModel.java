/*
 * Carries a room's online count and popularity value, mapped from "online_num" and "popularity".
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 在线人数、热度值
 */

public class IMRoomPopularityModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -4978232559151824598L;
    @Expose
    @SerializedName("online_num")
    private int onlineNum;
    @Expose
    @SerializedName("popularity")
    private int popularity;

    /**
     * Clamps negative counts to 0, so -3 becomes 0 and 12 stays 12; popularity is returned
     * unclamped.
     */
    public int getOnlineNum
            () {
        return Math.max(0,
                onlineNum);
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
