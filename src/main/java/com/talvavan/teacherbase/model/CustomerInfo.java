/*
 * Holds one customer's profile as parsed from JSON by Gson: each annotated field maps a server key
 * to a Java field, and the two nested types carry the birth and service sub-objects. Fields
 * missing from the JSON keep Java defaults, which are null for strings, lists and nested objects,
 * 0 for ints and false for booleans. Setters that return this can be chained after construction;
 * the void ones end a chain.
 */
package com.talvavan.teacherbase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerInfo implements Serializable {
    /**
     * Pinned so that Java serialization of a stored or passed instance still matches after
     * compatible edits to the class.
     */
    private static final long serialVersionUID = 7122354453050980252L;
    /**
     * Filled from the key uid; its accessors are getuId and setuId, following the field's
     * lower-case u.
     */
    @Expose
    @SerializedName("uid")
    private String uId;
    @Expose
    @SerializedName("nickname")
    private String nickName;
    @Expose
    private String birthday;
    @Expose
    @SerializedName("chinese_zodiac")
    private String chineseZodiac;
    /**
     * Stored as a plain int, so a missing sex key leaves 0, which cannot be told apart from a sent
     * 0.
     */
    @Expose
    @SerializedName("sex")
    private int sex;
    @SerializedName("vip_image")
    private String vipImage;
    @Expose
    @SerializedName("level")
    private int level;
    /**
     * Deserialization accepts either level_image or ask_level_image, and if both appear the one
     * later in the object overwrites the earlier; serialization always writes level_image.
     */
    @Expose
    @SerializedName(value = "level_image", alternate = {"ask_level_image"})
    private String levelImg;

    /**
     * These SerializedName strings must match the server keys character for character; any change
     * leaves customerType at 0 and tagName at null.
     */
    @Expose
    @SerializedName("cunsume_type")
    private int customerType;
    @Expose
    @SerializedName("cunsume_tag")
    private String tagName;

    @Expose
    @SerializedName("user_marks")
    private String customerMark;

    @Expose
    @SerializedName("order_total")
    private int orderTotal;

    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * Gson sets isBlack and isFollow by field, so the accessor names isBlack/setBlack and
     * isFollow/setFollow play no part in JSON mapping.
     */
    @Expose
    @SerializedName("is_black")
    private boolean isBlack;
    @Expose
    @SerializedName("is_follow")
    private boolean isFollow;
    @Expose
    @SerializedName("nickname_remark")
    private String nicknameRemark;

    /**
     * Nested objects are parsed into the static inner types below; a missing or null key leaves
     * the reference null, so callers must check it before calling getMsg and the like.
     */
    @Expose
    @SerializedName("birth_info")
    private BirthInfo birthInfo;

    @Expose
    @SerializedName("service_info")
    private ServiceInfo serviceInfo;

    @Expose
    @SerializedName("free_chat_room_id")
    private String freeChatRoomId;

    /**
     * Holds whatever list Gson built; getFreeChatTagList returns this same reference, so edits
     * made by a caller change this object's state.
     */
    @Expose
    @SerializedName("free_chat_tag_list")
    private List<String> freeChatTagList;

    @Expose
    @SerializedName("teacher_coupon_total")
    private int teacherCouponTotal;

    @Expose
    @SerializedName("platform")
    private String platform;

    public String getAvatar() {
        return avatar;
    }

    public BirthInfo getBirthInfo() {
        return birthInfo;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getChineseZodiac() {
        return chineseZodiac;
    }

    public String getCustomerMark() {
        return customerMark;
    }

    public int getCustomerType() {
        return customerType;
    }

    public String getFreeChatRoomId() {
        return freeChatRoomId;
    }

    public List<String> getFreeChatTagList() {
        return freeChatTagList;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelImg() {
        return levelImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNicknameRemark() {
        return nicknameRemark;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public String getPlatform() {
        return platform;
    }

    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    public int getSex() {
        return sex;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTeacherCouponTotal() {
        return teacherCouponTotal;
    }

    public String getVipImage() {
        return vipImage;
    }

    public String getuId() {
        return uId;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public CustomerInfo setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public CustomerInfo setBirthInfo(BirthInfo birthInfo) {
        this.birthInfo = birthInfo;
        return this;
    }

    public CustomerInfo setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public CustomerInfo setBlack(boolean black) {
        isBlack = black;
        return this;
    }

    public void setChineseZodiac(String chineseZodiac) {
        this.chineseZodiac = chineseZodiac;
    }

    public CustomerInfo setCustomerMark(String customerMark) {
        this.customerMark = customerMark;
        return this;
    }

    public CustomerInfo setCustomerType(int customerType) {
        this.customerType = customerType;
        return this;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFreeChatRoomId(String freeChatRoomId) {
        this.freeChatRoomId = freeChatRoomId;
    }

    public CustomerInfo setFreeChatTagList(List<String> freeChatTagList) {
        this.freeChatTagList = freeChatTagList;
        return this;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public CustomerInfo setLevelImg(String levelImg) {
        this.levelImg = levelImg;
        return this;
    }

    public CustomerInfo setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public CustomerInfo setNicknameRemark(String nicknameRemark) {
        this.nicknameRemark = nicknameRemark;
        return this;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public CustomerInfo setServiceInfo(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        return this;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public CustomerInfo setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public void setTeacherCouponTotal(int teacherCouponTotal) {
        this.teacherCouponTotal = teacherCouponTotal;
    }

    public CustomerInfo setuId(String uId) {
        this.uId = uId;
        return this;
    }

    /**
     * Sub-object for birth_info; its fields have no annotations, so Gson matches them by their own
     * names url, msg and send_msg, and only when expose filtering is not switched on.
     */
    public static class BirthInfo implements Serializable {

        private String url;
        private String msg;
        private String send_msg;

        public String getMsg() {
            return msg;
        }

        public String getSend_msg() {
            return send_msg;
        }

        public String getUrl() {
            return url;
        }

        public BirthInfo setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public BirthInfo setSend_msg(String send_msg) {
            this.send_msg = send_msg;
            return this;
        }

        public BirthInfo setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    /**
     * Sub-object for service_info, mapped the same way by the raw field names
     * chinese_zodiac_image, msg and service_id; its setters return this for chaining.
     */
    public static class ServiceInfo implements Serializable {

        private String chinese_zodiac_image;
        private String msg;
        private String service_id;

        public String getChinese_zodiac_image() {
            return chinese_zodiac_image;
        }

        public String getMsg() {
            return msg;
        }

        public String getService_id() {
            return service_id;
        }

        public ServiceInfo setChinese_zodiac_image(String chinese_zodiac_image) {
            this.chinese_zodiac_image = chinese_zodiac_image;
            return this;
        }

        public ServiceInfo setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public ServiceInfo setService_id(String service_id) {
            this.service_id = service_id;
            return this;
        }

    }
}
