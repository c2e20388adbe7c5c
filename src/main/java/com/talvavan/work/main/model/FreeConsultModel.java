/*
 * Holds one page of consultation conversation rows as Gson maps them: a list of ListModel entries
 * plus the Pager that describes that page. Each ListModel carries one row's display data, such as
 * names, avatar, level image, text, time, area and tags, along with integer and boolean flags
 * about the conversation. Most row fields take snake_case JSON keys from @SerializedName, while
 * text, avatar, nickname, notice and isOpenMenu use their Java names. Several row setters return
 * the row itself so that calls can be chained.
 */
package com.talvavan.work.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FreeConsultModel implements Serializable {

    /**
     * Fixed so that Java-serialized copies stay readable after compatible field changes; change it
     * only when older serialized forms must be rejected.
     */
    private static final long serialVersionUID = 2746302084376846992L;

    @Expose
    private List<ListModel> list;
    @Expose
    private Pager pager;

    public List<ListModel> getList() {
        return list;
    }

    public Pager getPager() {
        return pager;
    }

    public void setList(List<ListModel> list) {
        this.list = list;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    /**
     * One conversation row. Because the class has only the implicit no-argument constructor, any
     * absent key leaves a primitive at its default: a missing is_read reads as 0 and a missing
     * is_black reads as false.
     */
    public static class ListModel implements Serializable {

        private static final long serialVersionUID = 1746274492202468318L;

        /**
         * Read from either level_image or ask_level_image, so both response shapes fill this
         * field; Gson always writes it back out as level_image.
         */
        @SerializedName(value = "level_image", alternate = {"ask_level_image"})
        @Expose
        private String levelImg;
        @Expose
        private String text;
        @Expose
        @SerializedName("create_time")
        private String createTime;
        @Expose
        @SerializedName("user_area")
        private String userArea;
        @Expose
        private String avatar;
        @Expose
        private String nickname;
        @SerializedName("ask_uid")
        private String askUid;
        @Expose
        @SerializedName("from_uid")
        private String fromUid;
        @Expose
        @SerializedName("room_id")
        private String roomId;
        /**
         * is_read and is_top are held as ints, unlike the boolean flags that follow, so callers
         * compare them against numbers instead of testing them directly.
         */
        @Expose
        @SerializedName("is_read")
        private int isRead;
        @Expose
        @SerializedName("is_top")
        private int isTop;
        @Expose
        @SerializedName("is_black")
        private boolean isBlack;
        @Expose
        @SerializedName("is_me")
        private boolean isMe;
        @Expose
        @SerializedName("nickname_remark")
        private String nicknameRemark;

        @Expose
        @SerializedName("is_potential")
        private boolean isPotential;

        @Expose
        @SerializedName("is_grab_newcomer")
        private boolean isGrabNewcomer;

        @Expose
        private int notice;

        private boolean isOpenMenu;

        @Expose
        @SerializedName("tags_list")
        private List<String> tagsList;

        @Expose
        @SerializedName("unanswer")
        private boolean unAnswer;

        // Never returns null; an empty list stands in for a missing one.
        public List<String> getTagsList() {
            // The fresh empty list is not stored on the row, so adding items to it changes
            // nothing; store a list with setTagsList first.
            return tagsList == null ? new ArrayList<>() : tagsList;
        }

        public String getAskUid() {
            return askUid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFromUid() {
            return fromUid;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getIsTop() {
            return isTop;
        }

        public String getLevelImg() {
            return levelImg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNicknameRemark() {
            return nicknameRemark;
        }

        public int getNotice() {
            return notice;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getText() {
            return text;
        }

        public String getUserArea() {
            return userArea;
        }

        public boolean isBlack() {
            return isBlack;
        }

        public boolean isGrabNewcomer() {
            return isGrabNewcomer;
        }

        public boolean isMe() {
            return isMe;
        }

        public boolean isOpenMenu() {
            return isOpenMenu;
        }

        public boolean isPotential() {
            return isPotential;
        }

        public boolean isUnAnswer() {
            return unAnswer;
        }

        public void setAskUid(String askUid) {
            this.askUid = askUid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Returns this row so calls can be chained, as in setBlack(true).setIsTop(1); setIsTop,
         * setLevelImg, setNicknameRemark and setTagsList do the same, while the other setters
         * return void.
         */
        public ListModel setBlack(boolean black) {
            isBlack = black;
            return this;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFromUid(String fromUid) {
            this.fromUid = fromUid;
        }

        public void setGrabNewcomer(boolean grabNewcomer) {
            isGrabNewcomer = grabNewcomer;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public ListModel setIsTop(int isTop) {
            this.isTop = isTop;
            return this;
        }

        public ListModel setLevelImg(String levelImg) {
            this.levelImg = levelImg;
            return this;
        }

        public void setMe(boolean me) {
            isMe = me;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public ListModel setNicknameRemark(String nicknameRemark) {
            this.nicknameRemark = nicknameRemark;
            return this;
        }

        public void setNotice(int notice) {
            this.notice = notice;
        }

        public void setOpenMenu(boolean openMenu) {
            isOpenMenu = openMenu;
        }

        public void setPotential(boolean potential) {
            isPotential = potential;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        /**
         * Stores the caller's list reference as given; passing null makes getTagsList fall back to
         * a new empty list on each call.
         */
        public ListModel setTagsList(List<String> tagsList) {
            this.tagsList = tagsList;
            return this;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUnAnswer(boolean unAnswer) {
            this.unAnswer = unAnswer;
        }

        public void setUserArea(String userArea) {
            this.userArea = userArea;
        }
    }
}
