/*
 * Holds one page of questions waiting for an answer as Gson maps them: the list of ListModel rows,
 * the Pager describing the page and the teacher User returned with it. Each ListModel describes
 * one question: the asker's nickname, avatar, uid and level image, the question text and title,
 * money fields kept as strings, image attachments, and integer timing and state values. Most row
 * fields take snake_case keys from @SerializedName, while spaceTime carries no Gson annotation at
 * all.
 */
package com.talvavan.work.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.login.model.User;
import com.talvavan.service.order.ImageInfoModel;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class WaitAnswerModel implements Serializable {
    /**
     * Fixed so that Java-serialized pages stay readable after compatible field changes.
     */
    private static final long serialVersionUID = -6060374792449358153L;
    @Expose
    private List<ListModel> list;
    @Expose
    private Pager pager;
    /**
     * An object under the key teacher, parsed into the shared login User type; it is null when the
     * response omits it.
     */
    @Expose
    private User teacher;

    public List<ListModel> getList() {
        return list;
    }

    public Pager getPager() {
        return pager;
    }

    public User getTeacher() {
        return teacher;
    }

    public void setList(List<ListModel> list) {
        this.list = list;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public void setTeacher(User teacher) {
        this.teacher = teacher;
    }

    /**
     * Absent numeric keys leave their ints at 0 and a missing is_priority leaves false, so a 0 can
     * mean either a zero that was sent or a key that was absent.
     */
    public static class ListModel implements Serializable {

        private static final long serialVersionUID = -2300724538833039150L;

        @Expose
        private String ask;
        @Expose
        @SerializedName("ask_avatar")
        private String askAvatar;
        @Expose
        @SerializedName("ask_money")
        private String askMoney;
        @Expose
        @SerializedName("ask_nickname")
        private String askNickname;
        @Expose
        @SerializedName("ask_time")
        private String askTime;
        /**
         * Arrives as a plain int; this class gives no meaning to its values and does not check
         * them.
         */
        @Expose
        @SerializedName("ask_type")
        private int askType;

        @Expose
        private String id;
        /**
         * Null rather than empty when image_info is absent, so callers check it before iterating.
         */
        @Expose
        @SerializedName("image_info")
        private List<ImageInfoModel> imageInfo;
        /**
         * Held as a String, unlike the int is_grab and the boolean is_priority, so compare it as
         * text and not as a number.
         */
        @Expose
        @SerializedName("is_first_discount")
        private String isFirstDiscount;
        @Expose
        @SerializedName("is_grab")
        private int isGrab;
        @Expose
        @SerializedName("is_priority")
        private boolean isPriority;
        /**
         * Read from either level_image or ask_level_image; Gson writes it back only as
         * level_image.
         */
        @Expose
        @SerializedName(value = "level_image", alternate = {"ask_level_image"})
        private String levelImg;
        @Expose
        @SerializedName("mess_id")
        private String messId;
        @Expose
        @SerializedName("order_amount")
        private String orderAmount;
        @Expose
        @SerializedName("press_num")
        private int pressNum;
        private int spaceTime;
        @Expose
        private int status;
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("ask_uid")
        private String askUid;

        @Expose
        @SerializedName("time_out_image")
        private String timeOutImage;

        @Expose
        @SerializedName("sort")
        private int sort;

        /**
         * over_time and end_time are ints while media_time is a String, so comparing them requires
         * parsing media_time first.
         */
        @Expose
        @SerializedName("over_time")
        private int overTime;

        @Expose
        @SerializedName("media_time")
        private String mediaTime;

        @Expose
        @SerializedName("end_time")
        private int endTime;

        public String getAsk() {
            return ask;
        }

        public String getAskAvatar() {
            return askAvatar;
        }

        public String getAskMoney() {
            return askMoney;
        }

        public String getAskNickname() {
            return askNickname;
        }

        public String getAskTime() {
            return askTime;
        }

        public int getAskType() {
            return askType;
        }

        public String getAskUid() {
            return askUid;
        }

        public int getSort() {
            return sort;
        }

        public int getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public List<ImageInfoModel> getImageInfo() {
            return imageInfo;
        }

        public String getIsFirstDiscount() {
            return isFirstDiscount;
        }

        public int getIsGrab() {
            return isGrab;
        }

        public String getLevelImg() {
            return levelImg;
        }

        public String getMediaTime() {
            return mediaTime;
        }

        public String getMessId() {
            return messId;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public int getOverTime() {
            return overTime;
        }

        public int getPressNum() {
            return pressNum;
        }

        public int getSpaceTime() {
            return spaceTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTimeOutImage() {
            return timeOutImage;
        }

        public String getTitle() {
            return title;
        }

        public boolean isPriority() {
            return isPriority;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public void setAskAvatar(String askAvatar) {
            this.askAvatar = askAvatar;
        }

        public void setAskMoney(String askMoney) {
            this.askMoney = askMoney;
        }

        public void setAskNickname(String askNickname) {
            this.askNickname = askNickname;
        }

        public void setAskTime(String askTime) {
            this.askTime = askTime;
        }

        public void setAskType(int askType) {
            this.askType = askType;
        }

        public void setAskUid(String askUid) {
            this.askUid = askUid;
        }

        /**
         * Returns this row for chaining, as in row.setSort(1).setTitle(t); setLevelImg,
         * setOverTime, setTimeOutImage and setTitle also return the row, and the other setters
         * return void.
         */
        public ListModel setSort(int sort) {
            this.sort = sort;
            return this;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Keeps the given list reference as is, including null, which getImageInfo then returns
         * unchanged.
         */
        public void setImageInfo(List<ImageInfoModel> imageInfo) {
            this.imageInfo = imageInfo;
        }

        public void setIsFirstDiscount(String isFirstDiscount) {
            this.isFirstDiscount = isFirstDiscount;
        }

        public void setIsGrab(int isGrab) {
            this.isGrab = isGrab;
        }

        public ListModel setLevelImg(String levelImg) {
            this.levelImg = levelImg;
            return this;
        }

        public void setMediaTime(String mediaTime) {
            this.mediaTime = mediaTime;
        }

        public void setMessId(String messId) {
            this.messId = messId;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public ListModel setOverTime(int overTime) {
            this.overTime = overTime;
            return this;
        }

        public void setPressNum(int pressNum) {
            this.pressNum = pressNum;
        }

        public void setPriority(boolean priority) {
            isPriority = priority;
        }

        public void setSpaceTime(int spaceTime) {
            this.spaceTime = spaceTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public ListModel setTimeOutImage(String timeOutImage) {
            this.timeOutImage = timeOutImage;
            return this;
        }

        public ListModel setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
