/*
 * Holds the profile of a message sender as Gson maps it from snake_case JSON keys, plus helpers
 * that turn raw fields into yes/no answers. The role string is compared with the ROLE_ constants
 * through TextUtils.equals, so a null or unknown role makes every role check false. Mystery-card
 * state lives in two fields: setSecret writes both of them, while isSecret() reads only the
 * integer one. Most fields carry @Expose, so a Gson built to require it neither reads nor writes
 * the few fields that lack it. Two fields are also marked with Room's @Ignore, which keeps them
 * out of Room persistence.
 */
package com.lanvovo.dashi.livestream.model;

import android.text.TextUtils;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.login.model.BubblesDecorativedModel;

import java.io.Serializable;

/**
 * 实体类-发送者
 */
public class IMSendUserModel extends IIMBaseModel implements Serializable{

    /**
     * Fixed id for Java serialization; changing it makes objects serialized before the change fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8088963593501231482L;
    /** 老师角色 */
    public static final String ROLE_HOST = "host";
    /** 学生角色 */
    public static final String ROLE_NORMAL = "normal";
    /** 管理员角色 */
    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_VISITOR = "visitor";
    public static final String ROLE_FORBID = "forbid";
    /** 助教角色 */
    public static final String ROLE_OPERATION = "operation";
    /** 辩手角色 */
    public static final String ROLE_SPEAKER = "speaker";

    /**
     * Plain flag with no Gson key. setSecret keeps it in step with isMysteryCard, but isSecret()
     * does not read it, so its initial true does not make a new instance report as secret.
     */
    private boolean isSecret = true;

    @Expose
    @SerializedName("lid")
    private String lid;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("level_image")
    private String levelImage;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("room_id")
    private String roomId;
    @Expose
    @SerializedName("level")
    private int level;
    @Expose
    @SerializedName("role")
    private String role;
    @Expose
    @SerializedName("is_follow")
    private boolean isFollow;

    @SerializedName("is_mystery_card")
    private int isMysteryCard;

    @Expose
    @SerializedName("frame_image")
    private String frameImage;

    /**
     * The JSON key here is the camelCase isHasManagerAuthority rather than a snake_case name, so
     * the payload has to use that exact spelling for this field to be filled.
     */
    @Expose
    @SerializedName("isHasManagerAuthority")
    private boolean hasManagerAuthority;

    /**
     * Kept as the raw string from the payload; nothing in this class parses it into a time value.
     */
    @Expose
    @SerializedName("msg_send_time")
    private String msgSendTime;

    @Expose
    @SerializedName("job_title")
    private String jobTitle;

    @Expose
    @SerializedName("freeze")
    private boolean isFreeze;

    @Expose
    @SerializedName("system_msg")
    private boolean systemMsg;

    /**
     * 用户性别
     */
    @Expose
    @SerializedName("sex")
    private int sex;

    /**
     * 出生日期
     */
    @Expose
    @SerializedName("birthday")
    private long birthday;

    @Expose
    @SerializedName("sign")
    private String sign;

    @Expose
    @SerializedName("user_type")
    private int userType;

    @Expose
    @SerializedName("user_is_first_consume")
    private boolean userIsFirstConsume;

    @Expose
    @SerializedName("is_default_avatar")
    @Ignore
    private boolean isDefaultAvatar;

    @Expose
    @SerializedName("is_svip")
    @Ignore
    private boolean isSVip;

    @Expose
    @SerializedName("fan_level")
    private String fanTitleLevel;

    @Expose
    @SerializedName("fan_title")
    private String fanTitle;

    @Expose
    @SerializedName("fan_title_color")
    private String fanTitleColor;

    /**
     * Starts as an empty string rather than null, so an instance created with new returns "" from
     * getEnterSvgaUrl until a value is supplied.
     */
    @Expose
    @SerializedName("enter_svga_url")
    private String enterSvgaUrl = "";

    /**
     * The Android and iOS bubble images arrive under separate keys; this class stores both and
     * chooses neither.
     */
    @Expose
    @SerializedName("bubbles_image_android")
    private String bubblesImageAndroid;

    @Expose
    @SerializedName("bubbles_image_iOS")
    private String bubblesImageiOS;

    /**
     * 定义聊天气泡样式
     */
    @Expose
    @SerializedName("bubbles_decoratived")
    private BubblesDecorativedModel bubblesDecoratived;

    /**
     * Read by isNormalGroup, where 0, which is also the default when the key is absent, counts as
     * normal and any other value, for example 1, does not.
     */
    @Expose
    @SerializedName("group_type")
    private int groupType;

    public String getLid() {
        return lid;
    }

    public String getUid() {
        return uid;
    }

    public String getLevelImage() {
        return levelImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getLevel() {
        return level;
    }

    public String getRole() {
        return role;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public boolean isFreeze() {
        return isFreeze;
    }

    public boolean isSystemMsg() {
        return systemMsg;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * The parameter is named follow but writes isFollow; the JSON key is_follow comes from the
     * field's annotation, not from these accessor names.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getFrameImage() {
        return frameImage;
    }

    public boolean isHasManagerAuthority() {
        return hasManagerAuthority;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setFreeze(boolean freeze) {
        isFreeze = freeze;
    }

    public void setSystemMsg(boolean systemMsg) {
        this.systemMsg = systemMsg;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }

    public void setHasManagerAuthority(boolean hasManagerAuthority) {
        this.hasManagerAuthority = hasManagerAuthority;
    }

    public String getMsgSendTime() {
        return msgSendTime;
    }

    public void setMsgSendTime(String msgSendTime) {
        this.msgSendTime = msgSendTime;
    }

    /**
     * 获取用户性别
     *
     * @return 用户性别
     */
    public int getSex() {
        return sex;
    }

    /**
     * 设置用户性别
     *
     * @param sex
     *         用户性别
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * 获取出生日期
     *
     * @return 出生日期
     */
    public long getBirthday() {
        return birthday;
    }

    /**
     * 设置出生日期
     *
     * @param birthday
     *         出生日期
     */
    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * 获得个性签名
     *
     * @return 个性签名
     */
    public String getSign() {
        return sign;
    }

    /**
     * 设置个性签名
     *
     * @param sign
     *         个性签名
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * TextUtils.equals accepts null, so these role checks return false rather than throw when role
     * is null; matching is exact and case-sensitive, so "Admin" does not count as admin.
     */
    public boolean isAdminRole() {
        return TextUtils.equals(role, ROLE_ADMIN);
    }

    public boolean isHostRole() {
        return TextUtils.equals(role, ROLE_HOST);
    }

    public boolean isOperation() {
        return TextUtils.equals(role, ROLE_OPERATION);
    }

    public boolean isNormalRole() {
        return TextUtils.equals(role, ROLE_NORMAL);
    }

    public void setIsMysteryCard(int isMysteryCard) {
        this.isMysteryCard = isMysteryCard;
    }

    public int getIsMysteryCard() {
        return isMysteryCard;
    }

    /**
     * 当前用户是否是秘党
     * @return true是，false否
     */
    public boolean isSecret(){
        // Example: isMysteryCard 1 gives true; 0 or any other integer gives false.
        return this.isMysteryCard == 1;
    }

    public void setSecret(boolean secret) {
        // Writing both fields keeps the isSecret flag and isMysteryCard in agreement; true maps to
        // 1 and false to 0, which is what isSecret() checks for.
        isSecret = secret;
        isMysteryCard = secret ? 1 : 0;
    }

    public boolean isUserIsFirstConsume() {
        return userIsFirstConsume;
    }

    public void setUserIsFirstConsume(boolean userIsFirstConsume) {
        this.userIsFirstConsume = userIsFirstConsume;
    }

    public boolean isNormalGroup() {
        return groupType == 0;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    /**
     * 是否是老师
     *
     * @return true 是
     */
    public boolean teacher() {
        // Goes through getUserType, so an override of that getter changes this result; only
        // userType 2 gives true, and the default 0 gives false.
        return getUserType() == 2;
    }

    /**
     * 获取用户类型
     *
     * @return 用户类型
     */
    public int getUserType() {
        return userType;
    }

    /**
     * 设置用户类型
     *
     * @param userType
     *         用户类型
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isDefaultAvatar() {
        return isDefaultAvatar;
    }

    public void setDefaultAvatar(boolean defaultAvatar) {
        isDefaultAvatar = defaultAvatar;
    }

    public boolean isSVip() {
        return isSVip;
    }

    public void setSVip(boolean SVip) {
        isSVip = SVip;
    }

    public String getFanTitle() {
        return fanTitle;
    }

    public void setFanTitle(String fanTitle) {
        this.fanTitle = fanTitle;
    }

    public String getFanTitleColor() {
        return fanTitleColor;
    }

    public void setFanTitleColor(String fanTitleColor) {
        this.fanTitleColor = fanTitleColor;
    }

    public String getFanTitleLevel() {
        return fanTitleLevel;
    }

    public void setFanTitleLevel(String fanTitleLevel) {
        this.fanTitleLevel = fanTitleLevel;
    }

    public String getEnterSvgaUrl() {
        return enterSvgaUrl;
    }

    public void setEnterSvgaUrl(String enterSvgaUrl) {
        this.enterSvgaUrl = enterSvgaUrl;
    }

    public String getBubblesImageAndroid() {
        return bubblesImageAndroid;
    }

    public void setBubblesImageAndroid(String bubblesImageAndroid) {
        this.bubblesImageAndroid = bubblesImageAndroid;
    }

    public String getBubblesImageiOS() {
        return bubblesImageiOS;
    }

    public void setBubblesImageiOS(String bubblesImageiOS) {
        this.bubblesImageiOS = bubblesImageiOS;
    }

    public BubblesDecorativedModel getBubblesDecoratived() {
        return bubblesDecoratived;
    }

    /**
     * Unlike the other setters it returns this, so calls can be chained, for example new
     * IMSendUserModel().setBubblesDecoratived(b).
     */
    public IMSendUserModel setBubblesDecoratived(BubblesDecorativedModel bubblesDecoratived) {
        this.bubblesDecoratived = bubblesDecoratived;
        return this;
    }
}
