package com.lanvovo.dashi.answer.teacher.consult.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The tip banner at the top of the consulting room.
 */
public class ChatBannerModel implements Serializable {
    private String msg;
    private int type;
    @SerializedName("is_show")
    private boolean show;
    @SerializedName("is_recommend_course")
    private boolean recommendCourse;

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isRecommendCourse() {
        return recommendCourse;
    }
}
