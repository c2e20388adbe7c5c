/*
 * Holds one group member's profile and in-group state as parsed by Gson: ids, names, role, avatar
 * decorations, level, fan title and several 0/1 flags. Flags are stored as ints to match the JSON.
 * The boolean helpers read them as true only when the value is 1, except the popup flag, which
 * counts when it is 0. Several flags have both a boolean and an int setter that write the same
 * field, so either path changes what the helpers return. Most setters return this for chaining,
 * and the boolean ones and a few others return void.
 */
package com.lanvovo.dashi.livestream.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 群组人员
 */
public class GroupUser implements Serializable {

    /**
     * Fixed so that instances written with Java serialization still read back after fields are
     * added or removed.
     */
    private static final long serialVersionUID = -732748696685241419L;

    /**
     * 用户id
     */
    @SerializedName("uid")
    @Expose
    private String uId;

    /**
     * 用户在群中的昵称
     */
    @SerializedName("group_nickname")
    @Expose
    private String groupNickName;

    /**
     * 用户身份: admin, host, operation
     */
    @SerializedName("identity")
    @Expose
    private String identity;

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    @Expose
    private String avatar;

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    @Expose
    private String nickname;

    /**
     * 用户限制截至时间戳
     */
    @SerializedName("forbid_end_at")
    @Expose
    private long forbidEndTime;


    /**
     * 用户信息弹窗 0显示 1不显示
     */
    @SerializedName("is_enter_popup")
    @Expose
    private int isEnterPopup;

    /**
     * 用户等级
     */
    @SerializedName("level")
    @Expose
    private int level;

    /**
     * 用户等级图标
     */
    @SerializedName("level_image")
    @Expose
    private String levelImage;


    /**
     * 粉丝头衔
     */
    @SerializedName("fan_title")
    @Expose
    private String fanTitle;

    /**
     * 粉丝头衔颜色
     */
    @SerializedName("fan_title_color")
    @Expose
    private String fanTitleColor;

    /**
     * 头像挂饰
     */
    @SerializedName("frame_image")
    @Expose
    private String frameImage;

    /**
     * 粉丝等级图标
     */
    @SerializedName("fan_level")
    @Expose
    private String fanTitleLevel;

    /**
     * 是否已签到
     */
    @SerializedName("is_sign")
    @Expose
    private int isSign;

    /**
     * 用户类型
     */
    @SerializedName("user_type")
    @Expose
    private String userType;


    /**
     * 用户在公共主页是否可见, 1可见
     */
    @SerializedName("is_index_show")
    @Expose
    private int isShowInPersonPage;

    /**
     * 是否被禁言
     */
    @SerializedName("is_message_silence")
    @Expose
    private int isMsgSilence;

    /**
     * 签到天数
     */
    @SerializedName("sign_day")
    @Expose
    private int signDay;

    /**
     * 神秘人
     */
    @SerializedName("is_mystery_card")
    private int isMysteryCard;

    /**
     * 是否被禁
     */
    @SerializedName("is_forbid")
    @Expose
    private int isForbid;

    /**
     * 置顶
     */
    @SerializedName("is_top")
    @Expose
    private int isTop;

    public String getAvatar() {
        return avatar;
    }

    public String getFanTitle() {
        return fanTitle;
    }

    public String getFanTitleColor() {
        return fanTitleColor;
    }

    /**
     * Read from the key "fan_level", the same key GroupUserLevel maps to its fanLevel.
     */
    public String getFanTitleLevel() {
        return fanTitleLevel;
    }

    /**
     * Raw timestamp from forbid_end_at; its unit comes from the server, and nothing here compares
     * it with the clock.
     */
    public long getForbidEndTime() {
        return forbidEndTime;
    }

    public String getFrameImage() {
        return frameImage;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * 用户信息弹窗 0显示 1不显示
     */
    public int getIsEnterPopup() {
        return isEnterPopup;
    }

    public int getIsForbid() {
        return isForbid;
    }

    public int getIsMysteryCard() {
        return isMysteryCard;
    }

    /**
     * 用户在公共主页是否可见, 1可见
     */
    public int getIsShowInPersonPage() {
        return isShowInPersonPage;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getIsTop() {
        return isTop;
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

    public int getSignDay() {
        return signDay;
    }

    public String getUserType() {
        return userType;
    }

    public String getuId() {
        return uId;
    }

    /**
     * True when isEnterPopup is 0, which per the field's note means the info popup is shown; 1 or
     * any other value gives false. This test is the reverse of the other flags, which need 1.
     */
    public boolean hasAnnouncement() {
        return getIsEnterPopup() == 0;
    }

    /**
     * True only for exactly 1; a missing key leaves 0 and reads false.
     */
    public boolean hasSign() {
        return isSign == 1;
    }

    /**
     * TextUtils.equals accepts null, so a member whose identity is missing gets false here and
     * from the host and operation checks rather than an exception; the match is case-sensitive.
     */
    public boolean isAdminRole() {
        return TextUtils.equals(identity, "admin");
    }

    public boolean isForbid() {
        return isForbid == 1;
    }

    /**
     * Exact, case-sensitive match on "host"; a null identity gives false.
     */
    public boolean isHostRole() {
        return TextUtils.equals(identity, "host");
    }

    public boolean isOperationRole() {
        return TextUtils.equals(identity, "operation");
    }

    /**
     * Reads isMysteryCard through its getter; only 1 counts as a mystery card.
     */
    public boolean isSecret() {
        return getIsMysteryCard() == 1;
    }

    public boolean isShowPersonal() {
        return isShowInPersonPage == 1;
    }

    /**
     * isMsgSilence has no raw getter, so this is the only read of the field; it is true only for
     * 1.
     */
    public boolean isSilence() {
        return isMsgSilence == 1;
    }

    public boolean isTop() {
        return isTop == 1;
    }

    public GroupUser setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public GroupUser setFanTitle(String fanTitle) {
        this.fanTitle = fanTitle;
        return this;
    }

    public GroupUser setFanTitleColor(String fanTitleColor) {
        this.fanTitleColor = fanTitleColor;
        return this;
    }

    public GroupUser setFanTitleLevel(String fanTitleLevel) {
        this.fanTitleLevel = fanTitleLevel;
        return this;
    }

    /**
     * Writes 1 or 0 into the same field that setIsForbid sets with any int, so isForbid() reflects
     * whichever call ran last.
     */
    public void setForbid(boolean isForbid) {
        this.isForbid = isForbid ? 1 : 0;
    }

    public void setForbidEndTime(long forbidEndTime) {
        this.forbidEndTime = forbidEndTime;
    }

    public GroupUser setFrameImage(String frameImage) {
        this.frameImage = frameImage;
        return this;
    }

    public GroupUser setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
        return this;
    }

    public GroupUser setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    /**
     * 用户信息弹窗 0显示 1不显示
     */
    public void setIsEnterPopup(int isEnterPopup) {
        this.isEnterPopup = isEnterPopup;
    }

    /**
     * Stores the raw value; anything but 1 makes isForbid() false.
     */
    public GroupUser setIsForbid(int isForbid) {
        this.isForbid = isForbid;
        return this;
    }

    public void setIsMysteryCard(int isMysteryCard) {
        this.isMysteryCard = isMysteryCard;
    }

    /**
     * 用户在公共主页是否可见, 1可见
     */
    public GroupUser setIsShowInPersonPage(int isShowInPersonPage) {
        this.isShowInPersonPage = isShowInPersonPage;
        return this;
    }

    public GroupUser setIsSign(int isSign) {
        this.isSign = isSign;
        return this;
    }

    public GroupUser setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    public GroupUser setLevel(int level) {
        this.level = level;
        return this;
    }

    public GroupUser setLevelImage(String levelImage) {
        this.levelImage = levelImage;
        return this;
    }

    public GroupUser setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    /**
     * Boolean form of setIsShowInPersonPage: true stores 1 and false stores 0, and both are read
     * back by isShowPersonal().
     */
    public void setShowPersonal(boolean isShowInPersonPage) {
        this.isShowInPersonPage = isShowInPersonPage ? 1 : 0;
    }

    public GroupUser setSignDay(int signDay) {
        this.signDay = signDay;
        return this;
    }

    /**
     * The only writer of isMsgSilence; true stores 1 and false stores 0.
     */
    public void setSilence(boolean isMsgSilence) {
        this.isMsgSilence = isMsgSilence ? 1 : 0;
    }

    /**
     * Shares isTop with setIsTop; true becomes 1 and false becomes 0.
     */
    public void setTop(boolean isTop) {
        this.isTop = isTop ? 1 : 0;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Sets the value serialized under "uid" and returns this for chaining.
     */
    public GroupUser setuId(String uId) {
        this.uId = uId;
        return this;
    }
}
