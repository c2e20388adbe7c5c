/*
 * Holds a newcomer gift package as Gson maps it, and it can also be passed through Java
 * serialization: cover images, a day count, a teacher id, type, url, flags and a list of
 * NewComerInfoModel items. Getters and setters expose each field, and the list is reached through
 * getDataList and setDataList while its JSON key stays list. Each item holds display text, receive
 * and use flags, an int type and an ActionModel protocol.
 */
package com.lanvovo.dashi.home.dialog.model;

import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;

import java.io.Serializable;
import java.util.List;

/**
 * 新人大礼包实体
 */
public class NewComerModel implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1319380263638678894L;
    /**
     * 封面url
     */
    private String cover;
    /**
     * 列表封面url
     */
    @SerializedName(value = "cover_list")
    private String coverList;
    /**
     * 天数
     */
    @SerializedName(value = "days")
    private int days;
    /**
     * 老师uid
     */
    @SerializedName(value = "teacher_uid")
    private String teacherUid;
    /**
     * 列表信息
     */
    @SerializedName(value = "list")
    private List<NewComerInfoModel> list;

    /**
     * 类型
     */
    private String type;
    /**
     * 链接地址
     */
    private String url;
    /**
     * 是否是活动Type 2的新人礼包
     *
     * @see DispatchModel#TYPE_ACTIVITY_2
     */
    private boolean isActivity2;
    /**
     * 今日是否已领取
     */
    @SerializedName(value = "today_receive")
    private boolean todayReceive;

    /**
     * 封面url
     */
    public String getCover() {
        return cover;
    }

    public String getCoverList() {
        return coverList;
    }

    /**
     * Gson maps fields, not accessors, so the name getDataList does not change the JSON key list;
     * code reading the items must use this accessor.
     */
    public List<NewComerInfoModel> getDataList() {
        return list;
    }

    public int getDays() {
        return days;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isActivity2() {
        return isActivity2;
    }

    /**
     * 封面url
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverList(String coverList) {
        this.coverList = coverList;
    }

    public void setDataList(List<NewComerInfoModel> list) {
        this.list = list;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setActivity2(boolean activity2) {
        isActivity2 = activity2;
    }

    /**
     * Reads today_receive for the whole package, separate from the per-item is_receive flag in
     * NewComerInfoModel.
     */
    public boolean isTodayReceive() {
        return todayReceive;
    }

    public void setTodayReceive(boolean todayReceive) {
        this.todayReceive = todayReceive;
    }

    /**
     * One entry in the package list; its type is an int while the package's own type is a String.
     */
    public static class NewComerInfoModel implements Serializable {
        private static final long serialVersionUID = -1238626891961044368L;
        @SerializedName("auth")
        private boolean auth;
        @SerializedName("button")
        private String button;
        /**
         * Gson accepts desc or description when reading and writes desc; if one JSON object has
         * both, the value read last is kept.
         */
        @SerializedName(value = "desc", alternate = "description")
        private String desc;
        @SerializedName("discount_description")
        private String discountDescription;
        private long duration;
        @SerializedName("icon")
        private String icon;
        @SerializedName("is_receive")
        private boolean isReceive;
        @SerializedName("is_use")
        private boolean isUse;
        @SerializedName("name")
        private String name;
        @SerializedName("new_icon")
        private String newIcon;
        @SerializedName("protocol")
        private ActionModel protocol;
        /**
         * Kept as an int; Gson accepts a number or a quoted string of digits here, and other text
         * makes parsing fail with a JsonSyntaxException.
         */
        @SerializedName("type")
        private int type;

        public String getButton() {
            return button;
        }

        public String getDesc() {
            return desc;
        }

        public String getDiscountDescription() {
            return discountDescription;
        }

        public long getDuration() {
            return duration;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getNewIcon() {
            return newIcon;
        }

        public ActionModel getProtocol() {
            return protocol;
        }

        public int getType() {
            return type;
        }

        public boolean isAuth() {
            return auth;
        }

        /**
         * Returns the per-item is_receive flag, not today_receive from the outer model.
         */
        public boolean isIsReceive() {
            return isReceive;
        }

        public boolean isUse() {
            return isUse;
        }

        public void setAuth(boolean auth) {
            this.auth = auth;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDiscountDescription(String discountDescription) {
            this.discountDescription = discountDescription;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsReceive(boolean isReceive) {
            this.isReceive = isReceive;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewIcon(String newIcon) {
            this.newIcon = newIcon;
        }

        public void setProtocol(ActionModel protocol) {
            this.protocol = protocol;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUse(boolean use) {
            isUse = use;
        }
    }
}
