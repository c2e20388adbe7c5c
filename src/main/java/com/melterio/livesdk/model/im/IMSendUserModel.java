/*
 * Holds the sender profile carried with instant-messaging payloads: Gson fills it from JSON
 * through the @SerializedName keys, and other code reads it through getters. Most fields are plain
 * values with setters. A few methods derive flags instead of storing them: the role checks compare
 * the role string to the ROLE_ constants, isNormalGroup and teacher test fixed numbers, and
 * isSecret reads isMysteryCard. setSecret is the one setter that writes two fields, which keeps
 * isSecret() in step with the flag passed in. Instances implement Serializable, so they can be
 * written with Java object serialization.
 */
package com.melterio.livesdk.model.im;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * For Java serialization to succeed, every non-transient field type must also be serializable,
 * including BubblesDecorativedModel and LiveBubblesDecorationModel.
 */
public class IMSendUserModel extends IIMBaseModel implements Serializable {
    /**
     * Fixed stream version id; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8088963593501231482L;
    /**
     * Role values are matched exactly and case-sensitively against the role field by isAdminRole,
     * isOperation, isHostRole and isNormalRole; speaker, forbid and visitor have no helper here,
     * so callers compare them directly.
     */
    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_OPERATION = "operation";
    public static final String ROLE_SPEAKER = "speaker";
    public static final String ROLE_HOST = "host";
    public static final String ROLE_NORMAL = "normal";
    public static final String ROLE_FORBID = "forbid";
    public static final String ROLE_VISITOR = "visitor";
    /**
     * Read from "lid" or, when that key is absent, from "id"; if both appear, Gson keeps whichever
     * it processes last.
     */
    @Expose
    @SerializedName(value = "lid", alternate = {"id"})
    private String lid;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    /**
     * Starts as an empty string rather than null, and Gson keeps that default when the key is
     * missing because the class has a no-argument constructor; an explicit JSON null still
     * overwrites it with null. frameImage behaves the same way.
     */
    @Expose
    @SerializedName("enter_svga_url")
    private String enterSvgaUrl = "";
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("sex")
    private int sex;
    @Expose
    @SerializedName("level")
    private int level;
    @Expose
    @SerializedName("level_image")
    private String levelImage;
    @Expose
    @SerializedName("sign")
    private String sign;
    @Expose
    @SerializedName("job_title")
    private String jobTitle;

    /**
     * 服务卡免费的权限
     */
    @Expose
    @SerializedName("is_svip")
    private boolean isSVip;

    /**
     * 坐席信息
     */
    @Expose
    @SerializedName("role")
    private String role;

    /**
     * 用户当前聊天房间id
     */
    @Expose
    @SerializedName("room_id")
    private String roomId;

    /**
     * 粉丝头衔
     */
    @Expose
    @SerializedName("fan_title")
    private String fanTitle;

    /**
     * 粉丝头衔等级
     */
    @Expose
    @SerializedName("fan_level")
    private String fanTitleLevel;

    /**
     * 粉丝头衔底色
     */
    @Expose
    @SerializedName("fan_title_color")
    private String fanTitleColor;

    /**
     * 点赞动画帧图地址
     */
    @Expose
    @SerializedName("frame_image")
    private String frameImage = "";

    /**
     * 是否是系统消息
     */
    @Expose
    @SerializedName("system_msg")
    private boolean systemMsg;

    /**
     * 用户生日
     */
    @Expose
    @SerializedName("birthday")
    private long birthday;

    /**
     * 用户是否关注
     */
    @Expose
    @SerializedName("is_follow")
    private boolean isFollow;

    /**
     * Kept as the raw string from the payload; this class never parses it into a time.
     */
    @Expose
    @SerializedName("msg_send_time")
    private String msgSendTime;

    /**
     * 用户是否被禁言(true=禁言，false=没有禁言)
     */
    @Expose
    @SerializedName("freeze")
    private boolean isFreeze;

    /**
     * 用户群聊类型(0=普通群，1=系统群，2=粉丝群)
     */
    @Expose
    @SerializedName("group_type")
    private int groupType;

    /**
     * 用户类型0=普通用户，1=老带新用户，2=虚拟体验课的老师账号，
     * 主要是用于虚拟体验课老师的昵称不能修改，和别的用户区分
     */
    @Expose
    @SerializedName("user_type")
    private int userType;

    /**
     * 用户聊天气泡
     */
    @Expose
    @SerializedName("bubbles_decoratived")
    private BubblesDecorativedModel bubblesDecoratived;

    /**
     * 聊天气泡动画（android）
     */
    @Expose
    @SerializedName(value = "bubbles_image_android", alternate = {"android_bubbles_image"})
    private String bubblesImageAndroid;

    /**
     * 聊天气泡动画（iOS）
     */
    @Expose
    @SerializedName("bubbles_image_iOS")
    private String bubblesImageiOS;


    /**
     * 剧透卡牌
     */
    @SerializedName("is_mystery_card")
    private int isMysteryCard;

    /**
     * 是否隐身用户
     */
    private boolean isSecret = true;

    /**
     * 后台判断的老带新用户
     */
    @Expose
    @SerializedName("user_is_first_consume")
    private boolean userIsFirstConsume = true;

    /**
     * The JSON key is the camel-case "isHasManagerAuthority", unlike the snake_case keys around
     * it, so the payload must use exactly that spelling.
     */
    @Expose
    @SerializedName("isHasManagerAuthority")
    private boolean hasManagerAuthority;


    @Expose
    @SerializedName("is_default_avatar")
    private boolean isDefaultAvatar;


    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public BubblesDecorativedModel getBubblesDecoratived() {
        return bubblesDecoratived;
    }

    public String getBubblesImageAndroid() {
        return bubblesImageAndroid;
    }

    public String getBubblesImageiOS() {
        return bubblesImageiOS;
    }

    public String getEnterSvgaUrl() {
        return enterSvgaUrl;
    }

    public String getFanTitle() {
        return fanTitle;
    }

    public String getFanTitleColor() {
        return fanTitleColor;
    }

    public String getFanTitleLevel() {
        return fanTitleLevel;
    }

    public String getFrameImage() {
        return frameImage;
    }

    public int getIsMysteryCard() {
        return isMysteryCard;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelImage() {
        return levelImage;
    }

    public String getLid() {
        return lid;
    }

    public String getMsgSendTime() {
        return msgSendTime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * TextUtils.equals accepts null, so a null role makes this and the other role checks return
     * false instead of throwing.
     */
    public boolean isAdminRole() {
        return TextUtils.equals(role, ROLE_ADMIN);
    }

    public boolean isDefaultAvatar() {
        return isDefaultAvatar;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public boolean isFreeze() {
        return isFreeze;
    }

    public boolean isHasManagerAuthority() {
        return hasManagerAuthority;
    }

    public boolean isHostRole() {
        return TextUtils.equals(role, ROLE_HOST);
    }

    /**
     * An absent group_type leaves groupType at 0, so a model without that key counts as a normal
     * group; any other value, such as 1 or 2, makes this false.
     */
    public boolean isNormalGroup() {
        return groupType == 0;
    }

    public boolean isNormalRole() {
        return TextUtils.equals(this.role, ROLE_NORMAL);
    }

    public boolean isOperation() {
        return TextUtils.equals(role, ROLE_OPERATION);
    }

    public boolean isSVip() {
        return this.isSVip;
    }

    /**
     * Derived only from isMysteryCard being exactly 1, which setSecret sets as well.
     */
    public boolean isSecret() {
        return isMysteryCard == 1;
    }

    public boolean isSystemMsg() {
        return systemMsg;
    }

    public boolean isUserIsFirstConsume() {
        return userIsFirstConsume;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters in this class, which return
     * void.
     */
    public IMSendUserModel setBubblesDecoratived(BubblesDecorativedModel bubblesDecoratived) {
        this.bubblesDecoratived = bubblesDecoratived;
        return this;
    }

    public void setBubblesImageAndroid(String bubblesImageAndroid) {
        this.bubblesImageAndroid = bubblesImageAndroid;
    }

    public void setBubblesImageiOS(String bubblesImageiOS) {
        this.bubblesImageiOS = bubblesImageiOS;
    }

    public void setDefaultAvatar(boolean defaultAvatar) {
        isDefaultAvatar = defaultAvatar;
    }

    public void setEnterSvgaUrl(String enterSvgaUrl) {
        this.enterSvgaUrl = enterSvgaUrl;
    }

    public void setFanTitle(String fanTitle) {
        this.fanTitle = fanTitle;
    }

    public void setFanTitleColor(String fanTitleColor) {
        this.fanTitleColor = fanTitleColor;
    }

    public void setFanTitleLevel(String fanTitleLevel) {
        this.fanTitleLevel = fanTitleLevel;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }

    public void setFreeze(boolean freeze) {
        isFreeze = freeze;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setHasManagerAuthority(boolean hasManagerAuthority) {
        this.hasManagerAuthority = hasManagerAuthority;
    }

    /**
     * Writes the same field that isSecret() tests; only the value 1 makes the user count as
     * secret.
     */
    public void setIsMysteryCard(int mysteryCard) {
        isMysteryCard = mysteryCard;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setMsgSendTime(String msgSendTime) {
        this.msgSendTime = msgSendTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSVip(boolean SVip) {
        isSVip = SVip;
    }

    public void setSecret(boolean secret) {
        isSecret = secret;
        // Maps true to 1 and false to 0, so isSecret() afterwards returns exactly the value passed
        // in; setIsMysteryCard(2), by contrast, leaves isSecret() false.
        isMysteryCard = secret ? 1 : 0;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSystemMsg(boolean systemMsg) {
        this.systemMsg = systemMsg;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The field defaults to true, so a payload without user_is_first_consume reads as true here,
     * not false.
     */
    public void setUserIsFirstConsume(boolean userIsFirstConsume) {
        this.userIsFirstConsume = userIsFirstConsume;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * 用户直播间点赞动画规定
     */
    @SerializedName("live_bubbles_decoration")
    private LiveBubblesDecorationModel liveBubblesDecorationModel;

    public LiveBubblesDecorationModel getLiveBubblesDecorationModel() {
        return liveBubblesDecorationModel;
    }

    public void setLiveBubblesDecorationModel(LiveBubblesDecorationModel liveBubblesDecorationModel) {
        this.liveBubblesDecorationModel = liveBubblesDecorationModel;
    }

    /**
     * True only when userType is 2; the values 0 and 1, and an absent user_type, give false.
     */
    public boolean teacher() {
        return getUserType() == 2;
    }
}
