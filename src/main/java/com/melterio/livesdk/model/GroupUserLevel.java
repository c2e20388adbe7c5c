/*
 * Holds three fan-level strings for a group member, which GroupInfo carries under its user key.
 * All values are kept as raw strings.
 */
package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupUserLevel implements Serializable {
    private static final long serialVersionUID = -4537895235270758261L;
    @SerializedName(value = "fan_level")
    private String fanLevel;
    @SerializedName(value = "fan_title")
    private String fanTitle;
    /**
     * Stored as text; nothing here parses or validates it as a color.
     */
    @SerializedName(value = "fan_title_color")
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
     * Each setter returns this so calls can chain. For example, new
     * GroupUserLevel().setFanLevel("3").setFanTitle("t") builds one object in a single expression.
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
