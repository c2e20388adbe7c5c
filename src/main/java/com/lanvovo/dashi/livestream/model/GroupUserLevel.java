/*
 * Carries the three fan fields of a member inside one group. It uses the same JSON keys,
 * fan_level, fan_title and fan_title_color, that GroupUser maps to its own fan fields, and
 * GroupInfo nests it under "user".
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户在群的等级+粉丝
 */
public class GroupUserLevel implements Serializable {

    private static final long serialVersionUID = -4537895235270758261L;
    /**
     * 粉丝等级图片
     */
    @SerializedName("fan_level")
    private String fanLevel;

    /**
     * 粉丝头衔
     */
    @SerializedName("fan_title")
    private String fanTitle;

    /**
     * 粉丝头衔颜色
     */
    @SerializedName("fan_title_color")
    private String fanTitleColor;

    public String getFanLevel() {
        return fanLevel;
    }

    public String getFanTitle() {
        return fanTitle;
    }

    public String getFanTitleColor() {
        return fanTitleColor;
    }

    /**
     * Setters return this so that all three fields can be set in one chained expression.
     */
    public GroupUserLevel setFanLevel(String fanLevel) {
        this.fanLevel = fanLevel;
        return this;
    }

    public GroupUserLevel setFanTitle(String fanTitle) {
        this.fanTitle = fanTitle;
        return this;
    }

    public GroupUserLevel setFanTitleColor(String fanTitleColor) {
        this.fanTitleColor = fanTitleColor;
        return this;
    }
}
