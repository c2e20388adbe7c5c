/*
 * Gson model for a system message list: a wrapper holding a list of MsgModel entries, each
 * extending ActionModel with an avatar, nickname, content, created time, source type and unread
 * count. Both classes are Serializable with fixed serialVersionUID values. @SerializedName maps
 * the snake_case JSON keys onto the camelCase fields.
 */
package com.lanvovo.dashi.message.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SystemMsgListModel implements Serializable {

    private static final long serialVersionUID = 5329267283999735695L;

    @Expose
    private List<MsgModel> list;


    public List<MsgModel> getList() {
        return list;
    }

    public void setList(List<MsgModel> list) {
        this.list = list;
    }

    public static class MsgModel extends com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel implements Serializable {

        private static final long serialVersionUID = 8565304720841327893L;

        @Expose
        private String avatar;
        @Expose
        private String nickname;
        @Expose
        private String content;
        /**
         * Read from the JSON key created_time as a long.
         */
        @Expose
        @SerializedName("created_time")
        private long createdTime;
        @SerializedName("from_type")
        private int fromType;
        /**
         * The JSON key "unread" fills unreadCount.
         */
        @Expose
        @SerializedName("unread")
        private int unreadCount;

        /**
         * True only for source type 5; for example from_type 5 gives true, while the default 0
         * gives false.
         */
        public boolean isInterActMsg() {
            return fromType == 5;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getFromType() {
            return fromType;
        }

        public String getNickname() {
            return nickname;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setFromType(int fromType) {
            this.fromType = fromType;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }
    }
}
