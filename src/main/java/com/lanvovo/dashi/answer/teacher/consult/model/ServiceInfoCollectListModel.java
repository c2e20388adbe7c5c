/*
 * Gson data model for a list of service records plus a top-level collect flag. The outer class
 * holds an int flag and a list of service entries. Each entry carries ids, a name, a pay time,
 * status codes, its own collect flag and a nested user info object. The int flags are exposed as
 * booleans that are true only for the value 1, while setters take the raw int so a caller can
 * store any code.
 */
package com.lanvovo.dashi.answer.teacher.consult.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *     desc   : 服务信息列表 和 查询进行中收藏 数据结构
 * </pre>
 */
public class ServiceInfoCollectListModel implements Serializable {

    /**
     * Kept separately from each entry's own is_collect, so the page-level flag and the per-item
     * flags can differ.
     */
    @SerializedName("is_collect")
    private int isCollect;

    /**
     * Not annotated, so it maps to the JSON key "list". It stays null if the key is missing, and
     * callers should check before iterating.
     */
    private List<ServiceInfoCollectModel> list;

    public List<ServiceInfoCollectModel> getList() {
        return list;
    }

    /**
     * Compares with 1, so 0, a missing key (default 0) or any other code such as 2 all read as
     * false.
     */
    public boolean isCollect() {
        return isCollect == 1;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setList(List<ServiceInfoCollectModel> list) {
        this.list = list;
    }

    /**
     * One service record in the list. Its fields are filled by Gson from snake_case keys, and its
     * user_info object is deserialized into the nested UserInfoBean.
     */
    public static class ServiceInfoCollectModel implements Serializable {
        @SerializedName("collect_update_url")
        private String collectUpdateUrl;

        @SerializedName("id")
        private String id;

        @SerializedName("is_collect")
        private int isCollect;

        @SerializedName("name")
        private String name;

        @SerializedName("pay_time")
        private long payTime;

        /**
         * Raw int codes with no mapping in this class. Both status fields are returned as
         * received, and interpreting them is left to the callers.
         */
        @SerializedName("service_report_status")
        private int serviceReportStatus;

        @SerializedName("status")
        private int status;

        /**
         * Null when the JSON entry has no user_info object.
         */
        @SerializedName("user_info")
        private UserInfoBean userInfo;

        public String getCollectUpdateUrl() {
            return collectUpdateUrl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getPayTime() {
            return payTime;
        }

        public int getServiceReportStatus() {
            return serviceReportStatus;
        }

        public int getStatus() {
            return status;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /**
         * Same rule as the outer flag: true only when the stored value is exactly 1.
         */
        public boolean isCollect() {
            return isCollect == 1;
        }

        public void setCollectUpdateUrl(String collectUpdateUrl) {
            this.collectUpdateUrl = collectUpdateUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setServiceReportStatus(int serviceReportStatus) {
            this.serviceReportStatus = serviceReportStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * The user attached to a service record. Its level is an int and the matching badge image
         * arrives as a separate string URL field.
         */
        public static class UserInfoBean implements Serializable {
            @SerializedName("avatar")
            private String avatar;

            @SerializedName("id")
            private String id;

            @SerializedName("level")
            private int level;

            @SerializedName("level_image")
            private String levelImage;

            @SerializedName("nickname")
            private String nickname;

            @SerializedName("uc_open_id")
            private String ucOpenId;

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public String getLevelImage() {
                return levelImage;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUcOpenId() {
                return ucOpenId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevelImage(String levelImage) {
                this.levelImage = levelImage;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUcOpenId(String ucOpenId) {
                this.ucOpenId = ucOpenId;
            }
        }
    }
}
