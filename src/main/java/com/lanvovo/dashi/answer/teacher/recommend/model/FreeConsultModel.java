/*
 * Holds one page of conversation entries that Gson parses from JSON, together with the Pager that
 * comes with the page. Each ListModel carries the wire fields of one entry plus isOpenMenu, which
 * no JSON key sets. Both classes are Serializable, so a page or a single entry can be written with
 * Java serialization, for example into an Intent extra.
 */
package com.lanvovo.dashi.answer.teacher.recommend.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class FreeConsultModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes. Changing the value makes those instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2746302084376846992L;
    @Expose
    private List<ListModel> list;
    @Expose
    private Pager pager;

    public List<ListModel> getList() {
        return list;
    }

    public void setList(List<ListModel> list) {
        this.list = list;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public static class ListModel implements Serializable {

        private static final long serialVersionUID = 1746274492202468318L;
        @SerializedName("ask_uid")
        private String askUid;
        @Expose
        @SerializedName("from_uid")
        private String fromUid;
        @Expose
        private String avatar;
        @Expose
        private String text;
        /**
         * Either key fills levelImg. If one JSON object carries both, Gson keeps the value it
         * reads last.
         */
        @Expose
        @SerializedName(value = "level_image", alternate = "ask_level_image")
        private String levelImg;
        @Expose
        @SerializedName("is_me")
        private boolean isMe;
        @Expose
        private int notice;
        @Expose
        @SerializedName("create_time")
        private String createTime;
        /**
         * isRead holds the raw int from JSON, while isMe, isPotential and unAnswer are booleans. A
         * non-numeric string under this key makes Gson fail with JsonSyntaxException.
         */
        @Expose
        @SerializedName("is_read")
        private int isRead;
        @Expose
        @SerializedName("room_id")
        private String roomId;
        @Expose
        private String nickname;

        @Expose
        @SerializedName("is_potential")
        private boolean isPotential;

        /**
         * The wire key is "unanswer", but the field and its accessors use unAnswer and isUnAnswer.
         */
        @Expose
        @SerializedName("unanswer")
        private boolean unAnswer;


        public String getAskUid() {
            return askUid;
        }

        public void setAskUid(String askUid) {
            this.askUid = askUid;
        }

        public String getFromUid() {
            return fromUid;
        }

        public void setFromUid(String fromUid) {
            this.fromUid = fromUid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLevelImg() {
            return levelImg;
        }

        /**
         * Unlike the other setters in this class, this one returns the entry, so a call can be
         * chained, e.g. item.setLevelImg(url).setText(t).
         */
        public ListModel setLevelImg(String levelImg) {
            this.levelImg = levelImg;
            return this;
        }

        public boolean isMe() {
            return isMe;
        }

        public void setMe(boolean me) {
            isMe = me;
        }

        public int getNotice() {
            return notice;
        }

        public void setNotice(int notice) {
            this.notice = notice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        private boolean isOpenMenu;

        public boolean isOpenMenu() {
            return isOpenMenu;
        }

        public void setOpenMenu(boolean openMenu) {
            isOpenMenu = openMenu;
        }


        public boolean isPotential() {
            return isPotential;
        }

        public void setPotential(boolean potential) {
            isPotential = potential;
        }

        public boolean isUnAnswer() {
            return unAnswer;
        }

        public void setUnAnswer(boolean unAnswer) {
            this.unAnswer = unAnswer;
        }
    }
}
