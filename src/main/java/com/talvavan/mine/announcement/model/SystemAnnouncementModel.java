package com.talvavan.mine.announcement.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The platform's announcements to teachers (系统公告).
 */
public class SystemAnnouncementModel implements Serializable {

    public static class ListModel implements Serializable {
        public String id;
        public String title;
        public String content;
        /** An optional page with the full text. */
        public String url;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("is_read")
        public int isRead;
        @SerializedName("must_read")
        public int mustRead;
    }
}
