/*
 * Gson-mapped record of one community chat group entry: title, icon, text, counts, a timestamp, an
 * optional course, the group's members and an action payload carrying group ids. Nested static
 * types model the course, the action content and its data, and each member. All of them implement
 * Serializable so the whole object graph can go through Java serialization. Every field has a
 * plain getter and setter, and unReadCount is the only field without Gson annotations.
 */
package com.talvavan.mine.association.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this class needs every field type to be Serializable as well; adding a
 * field of a non-serializable type makes writeObject throw NotSerializableException.
 */
public class CommunityModel implements Serializable {

    @Expose
    @SerializedName("action")
    private int action;
    @Expose
    @SerializedName("actioncontent")
    private ActioncontentBean actioncontent;
    /**
     * countGroupNum and online are plain counts copied from the JSON; nothing here keeps them
     * consistent with groupUser's size.
     */
    @Expose
    @SerializedName("count_group_num")
    private int countGroupNum;
    @Expose
    @SerializedName("course")
    private CourseInfo course;
    /**
     * Long holds the raw timestamp number without conversion; an absent key leaves 0.
     */
    @Expose
    @SerializedName("create_time")
    private long createTime;
    @Expose
    @SerializedName("group_type")
    private int groupType;
    /**
     * Null when the key is absent. getGroupUser returns this same list, so callers that modify it
     * change the model.
     */
    @Expose
    @SerializedName("group_user")
    private List<GroupUserBean> groupUser;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * Kept as an int exactly as sent, not a boolean, so any check on it is a numeric comparison.
     */
    @Expose
    @SerializedName("is_message_silence")
    private int isMessageSilence;
    @Expose
    @SerializedName("online")
    private int online;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives: maps for objects, lists for
     * arrays, Double for numbers, or String, Boolean or null. Callers must check the runtime type.
     */
    @Expose
    @SerializedName("prefix_highlight")
    private Object prefixHighlight;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("title")
    private String title;
    public int unReadCount;

    public int getAction() {
        return action;
    }

    public ActioncontentBean getActioncontent() {
        return actioncontent;
    }

    public int getCountGroupNum() {
        return countGroupNum;
    }

    public CourseInfo getCourse() {
        return course;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGroupType() {
        return groupType;
    }

    public List<GroupUserBean> getGroupUser() {
        return groupUser;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsMessageSilence() {
        return isMessageSilence;
    }

    public int getOnline() {
        return online;
    }

    public Object getPrefixHighlight() {
        return prefixHighlight;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setActioncontent(ActioncontentBean actioncontent) {
        this.actioncontent = actioncontent;
    }

    public void setCountGroupNum(int countGroupNum) {
        this.countGroupNum = countGroupNum;
    }

    public void setCourse(CourseInfo course) {
        this.course = course;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setGroupUser(List<GroupUserBean> groupUser) {
        this.groupUser = groupUser;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsMessageSilence(int isMessageSilence) {
        this.isMessageSilence = isMessageSilence;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPrefixHighlight(Object prefixHighlight) {
        this.prefixHighlight = prefixHighlight;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    /**
     * Course attached to the group, if any; course stays null when the JSON omits it.
     */
    public static class CourseInfo implements Serializable
    {
        @Expose
        @SerializedName("title")
        private String title;
        /**
         * Course level as a raw int, separate from each member's own level field.
         */
        @Expose
        @SerializedName("level")
        private int level;

        public String getTitle() {
            return title;
        }

        public int getLevel() {
            return level;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }

    /**
     * Payload paired with action: two string type tags plus a data block, none of it interpreted
     * here.
     */
    public static class ActioncontentBean implements Serializable {
        @Expose
        @SerializedName("data")
        private DataBean data;
        /**
         * funcType and globalType stay strings, so any string value from the server passes through
         * without a parse failure.
         */
        @Expose
        @SerializedName("func_type")
        private String funcType;
        @Expose
        @SerializedName("global_type")
        private String globalType;

        public DataBean getData() {
            return data;
        }

        public String getFuncType() {
            return funcType;
        }

        public String getGlobalType() {
            return globalType;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setFuncType(String funcType) {
            this.funcType = funcType;
        }

        public void setGlobalType(String globalType) {
            this.globalType = globalType;
        }

        /**
         * Both identifiers are kept as strings, and the getters return them unchanged.
         */
        public static class DataBean implements Serializable {
            @Expose
            @SerializedName("group_id")
            private String groupId;
            @Expose
            @SerializedName("im_group_id")
            private String imGroupId;

            public String getGroupId() {
                return groupId;
            }

            public String getImGroupId() {
                return imGroupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setImGroupId(String imGroupId) {
                this.imGroupId = imGroupId;
            }
        }
    }

    /**
     * One member of group_user; uid is a long, so ids beyond the int range fit.
     */
    public static class GroupUserBean implements Serializable {
        @Expose
        @SerializedName("avatar")
        private String avatar;
        @Expose
        @SerializedName("group_nickname")
        private String groupNickname;
        /**
         * identity, level and user_type are raw integer codes stored without validation.
         */
        @Expose
        @SerializedName("identity")
        private int identity;
        @Expose
        @SerializedName("level")
        private int level;
        @Expose
        @SerializedName("nickname")
        private String nickname;
        @Expose
        @SerializedName("uid")
        private long uid;
        @Expose
        @SerializedName("user_type")
        private int userType;

        public String getAvatar() {
            return avatar;
        }

        public String getGroupNickname() {
            return groupNickname;
        }

        public int getIdentity() {
            return identity;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public long getUid() {
            return uid;
        }

        public int getUserType() {
            return userType;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGroupNickname(String groupNickname) {
            this.groupNickname = groupNickname;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
