/*
 * Holds one member's profile and settings within a group as decoded by Gson: names, avatar, level
 * and fan badge, role strings, mute timing and several 0/1 flags. Each flag is stored as an int
 * and read through a boolean method that tests for 1, except the entry popup, which tests for 0.
 * Some flags also have a boolean setter that writes 1 or 0. Setters that store a raw value mostly
 * return this for chaining, but the boolean setters and a few others return void, so a chain must
 * stop at them.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupUser implements Serializable {
  private static final long serialVersionUID = -732748696685241419L;

  @Expose @SerializedName("avatar")
  private String avatar;

  /** 礼物牌 */
  @Expose @SerializedName("fan_title")
  private String fanTitle;

  @Expose @SerializedName("fan_title_color")
  private String fanTitleColor;

  /**
   * Filled from the fan_level key and kept as a string, not a number.
   */
  @Expose @SerializedName("fan_level")
  private String fanTitleLevel;
  /** 禁言结束时间 */
  @Expose @SerializedName("forbid_end_at")
  private long forbidEndTime;

  /** 头像框 */
  @Expose @SerializedName("frame_image")
  private String frameImage;

  @Expose @SerializedName("group_nickname")
  private String groupNickName;

  @Expose @SerializedName("identity")
  private String identity;

  /** 进群公告弹窗 1 进群不弹出 0进群弹出    */
  @Expose @SerializedName("is_enter_popup")
  private int isEnterPopup;

  /**
   * isForbid() is true only for 1; setForbid(boolean) writes 1 or 0, while setIsForbid(int) stores
   * any value as given.
   */
  @Expose @SerializedName("is_forbid")
  private int isForbid;
  /** 语音是否禁用 0 禁用 1 开启  */
  @Expose @SerializedName("is_message_silence")
  private int isMsgSilence;
  /** 神秘卡 0否   1是  */
  @SerializedName("is_mystery_card")
  private int isMysteryCard;
  /** 是否在个人主页显示群信息 */
  @Expose @SerializedName("is_index_show")
  private int isShowInPersonPage;
  /** 是否签到 */
  @Expose @SerializedName("is_sign")
  private int isSign;
  /** 是否置顶 */
  @Expose @SerializedName("is_top")
  private int isTop;

  /**
   * Numeric level, 0 when absent; levelImage is a separate string and is not derived from it.
   */
  @Expose @SerializedName("level")
  private int level;

  @Expose @SerializedName("level_image")
  private String levelImage;

  @Expose @SerializedName("nickname")
  private String nickname;

  /**
   * Sign-in day count as sent; hasSign() reads isSign rather than this count, so a nonzero signDay
   * does not make hasSign() true.
   */
  @Expose @SerializedName("sign_day")
  private int signDay;
  /**
   * 用户类型：owner_id ： 群主
   * admin ：管理员 user ：群员 undefined ：未加入当前群
   */
  @Expose @SerializedName("user_type")
  private String userType;

  /**
   * Gson maps uid here; the accessors are spelled getuId and setuId.
   */
  @Expose @SerializedName("uid")
  private String uId;

  public String getAvatar() {
    return avatar;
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

  public long getForbidEndTime() {
    return forbidEndTime;
  }

  public String getFrameImage() {
    return frameImage;
  }

  public String getGroupNickName() {
    return groupNickName;
  }

  /** ADMIN 管理员 COMMON_USER 普通用户 LIVE 主播 */
  public String getIdentity() {
    return identity;
  }

  public int getIsEnterPopup() {
    return isEnterPopup;
  }

  public int getIsForbid() {
    return isForbid;
  }

  public int getIsMysteryCard() {
    return isMysteryCard;
  }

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
   * True when isEnterPopup is 0, which is also the default when is_enter_popup is missing, so a
   * member decoded without that key returns true.
   */
  public boolean hasAnnouncement() {
    return getIsEnterPopup() == 0;
  }

  public boolean hasSign() {
    return isSign == 1;
  }

  public boolean isForbid() {
    return isForbid == 1;
  }

  public boolean isSecret() {
    return getIsMysteryCard() == 1;
  }

  /**
   * setShowPersonal(true) stores 1 and false stores 0, but setIsShowInPersonPage stores any int;
   * for example, 2 reads as false here.
   */
  public boolean isShowPersonal() {
    return isShowInPersonPage == 1;
  }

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
   * Boolean setters write only 1 or 0, which keeps each int flag within the values its is* reader
   * tests. This one, setSilence, setTop and setShowPersonal all return void, so they end a setter
   * chain.
   */
  public void setForbid(boolean forbid) {
    isForbid = forbid ? 1 : 0;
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
   * Stores the raw code; hasAnnouncement() is true only for 0, so 1 or any other value makes it
   * false.
   */
  public void setIsEnterPopup(int isEnterPopup) {
    this.isEnterPopup = isEnterPopup;
  }

  public GroupUser setIsForbid(int isForbid) {
    this.isForbid = isForbid;
    return this;
  }

  public void setIsMysteryCard(int isMysteryCard) {
    this.isMysteryCard = isMysteryCard;
  }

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

  public void setShowPersonal(boolean showPersonal) {
    isShowInPersonPage = showPersonal ? 1 : 0;
  }

  public GroupUser setSignDay(int signDay) {
    this.signDay = signDay;
    return this;
  }

  public void setSilence(boolean silence) {
    isMsgSilence = silence ? 1 : 0;
  }

  public void setTop(boolean top) {
    isTop = top ? 1 : 0;
  }

  public void setUserType(String userType) {
    this.userType = userType;
  }

  public GroupUser setuId(String uId) {
    this.uId = uId;
    return this;
  }
}
