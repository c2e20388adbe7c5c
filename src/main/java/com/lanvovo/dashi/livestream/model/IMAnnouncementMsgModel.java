package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The group announcement was changed (type "group_announcement").
 */
public class IMAnnouncementMsgModel extends IIMBaseModel implements Serializable {

    @Expose
    @SerializedName("announcement")
    private String announcement;

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }
}
