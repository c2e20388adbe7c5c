/*
 * Holds the details of one live room as Gson reads them from a server JSON object. Each annotated
 * field takes the key named in its @SerializedName, and a field without one is read under its own
 * field name. Alongside the server data it carries client-side state such as isEnableCamera,
 * resumeLive, isOutGoingAnswerTheCall and outSitModel, which callers write through setters. Many
 * server values are 0/1 ints kept raw, and a boolean getter turns each into a flag by testing for
 * exactly 1. Some setters return this so calls can be chained, while the rest return nothing. The
 * nested NewDynamic and Voc types, with Voc's ConfBean, mirror nested JSON objects.
 */
package com.lanvovo.dashi.livestream.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 直播间详情
 */
public class IMRoomInfoModel extends IIMBaseModel implements Serializable {

    /**
     * Java serialization compares this value on read, and a stream written under a different value
     * fails with InvalidClassException, so changing it makes earlier serialized rooms unreadable.
     */
    private static final long serialVersionUID = 721615604764774895L;

    // ----------------------- 以下群信息 ---------------------------

    /**
     * 所属圈子成员信息
     */
    @Expose
    @SerializedName("user")
    private GroupUser groupUserInfo;

    /**
     * 圈子信息
     */
    @Expose
    @SerializedName("community_group")
    private GroupInfo mGroupInfo;

    /**
     * 是否是三方
     * 1 是 0 否
     */
    @Expose
    @SerializedName("third_party")
    private int thirdParty = -1;

    /**
     * 群类别
     * 0：话题群；1：正常群
     */
    @Expose
    @SerializedName("group_type")
    private int groupType = 1;

    /**
     * 群级别
     * 0：普通群聊；1：VIP群聊
     */
    @Expose
    @SerializedName("group_level")
    private int groupLevel;

    @Expose
    private GroupUserList users;

    /**
     * This flag carries neither @Expose nor @SerializedName, unlike most fields here. Only its own setter writes
     * it, and toString leaves it out.
     */
    private boolean isConsumeFreeConsultCard;

    @Expose
    @SerializedName("group_share_url")
    private String groupShareUrl;

    /**
     * 直播标题
     */
    @Expose
    @SerializedName("title")
    private String title;

    /**
     * 群简介
     */
    @Expose
    @SerializedName("introduction")
    private String introduction;

    /**
     * 个人标签
     */
    @Expose
    @SerializedName("tags")
    private List<String> tags;

    /**
     * 群分区
     */
    @Expose
    @SerializedName("type")
    private List<IMRoomTypeModel> type;

    /**
     * is_forbid_all 是否全员禁言：0-否，1-是
     */
    @Expose
    @SerializedName("is_forbid_all")
    private int isForbidAll;

    /**
     * This field has only @SerializedName, without @Expose. getIsJoin() reads it as a flag and join() returns the
     * raw int.
     */
    @SerializedName("is_join")
    private int isJoin;

    /**
     * is_tarot 塔罗权限：0无权限，1有权限
     */
    @Expose
    @SerializedName("is_tarot")
    private int isTarot;

    /**
     * show_backpack 是否可使用背包数量 0 否 1是
     */
    @Expose
    @SerializedName("show_backpack")
    private int showBackpack;

    /**
     * 禁言成员id
     */
    @Expose
    @SerializedName("group_user_forbid")
    private List<String> roomForbidId;

    // ----------------------- 以下个人信息 ---------------------------

    private String background;

    /**
     * 新的动态
     */
    @Expose
    @SerializedName("dynamic")
    private NewDynamic newDynamic;

    /**
     * Has no annotation; callers write it through setEnableCamera, whose name drops the "is"
     * prefix, and read it back through isEnableCamera().
     */
    private boolean isEnableCamera;

    /**
     * Written and read only through setOutGoingAnswerTheCall and isOutGoingAnswerTheCall; like
     * isEnableCamera it carries no annotation and toString leaves it out.
     */
    private boolean isOutGoingAnswerTheCall;

    /**
     * Carries no annotation, but unlike isEnableCamera and isOutGoingAnswerTheCall it is printed
     * by toString.
     */
    private boolean resumeLive;

    /**
     * Kept as the raw int from is_paid_call, and no getter returns it raw; isPaidCall() is true
     * only for exactly 1, so 0, 2 or a missing key (left at 0) all read as false.
     */
    @SerializedName("is_paid_call")
    private int isPaidCall;

    /**
     * The field is named isKickOut, but its @SerializedName name is is_live_out. Renaming one does not rename
     * the other.
     */
    @Expose
    @SerializedName("is_live_out")
    private boolean isKickOut;

    /**
     * Holds a seat model written through setOutSitModel; it has no annotation and toString leaves
     * it out.
     */
    private IMOutSitModel outSitModel;

    /**
     * Kept as the server string; no method here maps it to named cases.
     */
    @Expose
    @SerializedName("forbid_type")
    private String forbidType;

    @Expose
    @SerializedName("end_time")
    private long endTime;

    @Expose
    private int active;

    /**
     * Raw value of is_video; getIsVideo() returns it unchanged, while isVideoLive() reduces it to
     * a flag that is true only for 1.
     */
    @SerializedName("is_video")
    private int isVideo;

    private boolean isVideoLive;

    /**
     * 嘉宾id
     */
    @Expose
    @SerializedName("apply_id")
    private String applyId;

    /**
     * Raw room status; no method here maps it to named states.
     */
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Separate from cover: the two are read from different keys (new_cover and cover) and set
     * independently.
     */
    @Expose
    @SerializedName("new_cover")
    private String newCover;

    /**
     * 冻结时间
     */
    @Expose
    @SerializedName("freeze_time")
    private long freezeTime;

    @Expose
    @SerializedName("popularity")
    private int popularity;

    /**
     * getOnlineNum() returns this as sent, negatives included, unlike
     * IMRoomPopularityModel.getOnlineNum(), which floors it at 0.
     */
    @Expose
    @SerializedName("online_num")
    private int onlineNum;

    /**
     * startTime and startTimeFormat come from separate keys; nothing here derives one from the
     * other or keeps them in step.
     */
    @Expose
    @SerializedName("start_time")
    private long startTime;

    @Expose
    @SerializedName("start_time_format")
    private String startTimeFormat;

    /**
     * Read from real_start_time, apart from startTime; toString prints both.
     */
    @Expose
    @SerializedName("real_start_time")
    private long realStartTime;

    @Expose
    @SerializedName("sitting_num")
    private int sittingNum;

    /**
     * May hold null or an empty string as read; getCourseId() turns both into "".
     */
    @Expose
    @SerializedName("course_id")
    private String courseId;

    /**
     * 通稿
     */
    @Expose
    @SerializedName("system_tips")
    private String systemTips;

    /**
     * This is a separate field from systemTips above. The @SerializedName names differ by one letter, and each
     * has its own getter and setter. toString prints only this one.
     */
    @Expose
    @SerializedName("system_tip")
    private String systemTip;

    /**
     * Arrives as a string, not a number, so callers convert it before any arithmetic.
     */
    @Expose
    @SerializedName("reward")
    private String reward;

    /**
     * The field is userCount and the JSON key is users_count; the value is not computed from the
     * users field.
     */
    @Expose
    @SerializedName("users_count")
    private int userCount;

    /**
     * voc 视频连麦信息
     */
    private Voc voc;

    /**
     * This field has only @SerializedName, without @Expose, like isJoin and isPaidCall.
     */
    @SerializedName("voc_free_time")
    private int vocFreeTime;

    /**
     * live_sphere_type LiveSphereType=100 正常直播间
     * LiveSphereType=50 视频导入直播间（不显示评论、在线/总人数、分享、用户列表，包含闭麦功能）
     * LiveSphereType=10 测试直播间（不显示评论、在线/总人数、分享、用户列表）
     */
    @Expose
    @SerializedName("live_sphere_type")
    private int liveSphereType;

    /**
     * IM 群组id
     */
    @Expose
    @SerializedName("im_group_id")
    private String imGroupId;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * 服务器流
     */
    @Expose
    @SerializedName("live_id")
    private String liveId;

    /**
     * 台号
     */
    @Expose
    @SerializedName("sort")
    private int sort;

    /**
     * 管理员
     */
    @Expose
    @SerializedName("room_manager_id")
    private List<String> roomManagerId;

    /**
     * 大师uid
     */
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("all_message_url")
    private String allMessageUrl;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("announcement")
    private String announcement;

    /**
     * Kept as a string, so callers convert it before comparing or adding.
     */
    @Expose
    @SerializedName("fans")
    private String fans;

    /**
     * A different key from introduction (user_introduction versus introduction), with its own
     * getter and setter.
     */
    @Expose
    @SerializedName("user_introduction")
    private String userIntroduction;

    /**
     * The field is welfareUrl but the key is group_welfare_url; renaming one does not rename the
     * other.
     */
    @Expose
    @SerializedName("group_welfare_url")
    private String welfareUrl;

    /**
     * 虚拟人气值
     */
    @Expose
    @SerializedName("virtual_num")
    private int virtualNum;

    /**
     * 在线人数峰值
     */
    @Expose
    @SerializedName("online_num_max")
    private int onlineNumMax;

    @Expose
    @SerializedName("recommend_server_num")
    private int recommendServerNum;

    /**
     * A string id read apart from recommendServerNum; nothing here ties the two values together.
     */
    @Expose
    @SerializedName("recommend_server_id")
    private String recommendServerId;

    /**
     * Read from its own key, apart from the recommendQuestion list.
     */
    @Expose
    @SerializedName("recommend_question_tip")
    private String recommendQuestionTip;

    /**
     * Elements use IMShopCartModel's nested QuestionModel type; the field stays null, not empty,
     * when the key is absent.
     */
    @Expose
    @SerializedName("recommend_question")
    private List<IMShopCartModel.QuestionModel> recommendQuestion;

    @Expose
    @SerializedName("host_info")
    private IMSendUserModel hostInfo;

    @Expose
    @SerializedName("share_qrcode")
    private String shareQrcode;

    public int getActive() {
        return active;
    }

    public String getAllMessageUrl() {
        return allMessageUrl;
    }

    public String getAnnouncement() {
        return announcement;
    }

    /**
     * 获取申请id 即嘉宾id
     */
    public String getApplyId() {
        return applyId;
    }

    public String getBackground() {
        return background;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the result is never null: after
     * setCourseId(null), getCourseId() gives "".
     */
    public String getCourseId() {
        return TextUtils.isEmpty(courseId) ? "" : courseId;
    }

    public String getCover() {
        return cover;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFans() {
        return fans;
    }

    public String getForbidType() {
        return forbidType;
    }

    public long getFreezeTime() {
        return freezeTime;
    }

    /**
     * The field is named mGroupInfo and is read from community_group; the getter drops the m
     * prefix.
     */
    public GroupInfo getGroupInfo() {
        return mGroupInfo;
    }

    public int getGroupLevel() {
        return groupLevel;
    }

    public String getGroupShareUrl() {
        return groupShareUrl;
    }

    /**
     * When group_type is absent and Gson builds the object through the no-argument constructor,
     * the initializer stays, so this returns 1 (the normal-group value), not 0.
     */
    public int getGroupType() {
        return groupType;
    }

    public GroupUser getGroupUserInfo() {
        return groupUserInfo;
    }

    public IMSendUserModel getHostInfo() {
        return hostInfo;
    }

    /**
     * 获取直播间房间号
     */
    public String getId() {
        return id;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public String getIntroduction() {
        return introduction;
    }

    /**
     * Raw int; isForbidAll() is the flag form of the same field.
     */
    public int getIsForbidAll() {
        return isForbidAll;
    }

    /**
     * Only exactly 1 gives true; 0, a missing key (left at 0) or any other number gives false.
     */
    public boolean getIsJoin() {
        return 1 == isJoin;
    }

    /**
     * Reads showBackpack and is true only for 1.
     */
    public boolean getIsShowBackpack() {
        return 1 == showBackpack;
    }

    /**
     * Flag form of isTarot; getTarot() returns the raw int of the same field.
     */
    public boolean getIsTarot() {
        return 1 == isTarot;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public String getLiveId() {
        return liveId;
    }

    public int getLiveSphereType() {
        return liveSphereType;
    }

    public String getNewCover() {
        return newCover;
    }

    public NewDynamic getNewDynamic() {
        return newDynamic;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getOnlineNumMax() {
        return onlineNumMax;
    }

    public IMOutSitModel getOutSitModel() {
        return outSitModel;
    }

    public int getPopularity() {
        return popularity;
    }

    public long getRealStartTime() {
        return realStartTime;
    }

    public List<IMShopCartModel.QuestionModel> getRecommendQuestion() {
        return recommendQuestion;
    }

    public String getRecommendQuestionTip() {
        return recommendQuestionTip;
    }

    public String getRecommendServerId() {
        return recommendServerId;
    }

    public int getRecommendServerNum() {
        return recommendServerNum;
    }

    public String getReward() {
        return reward;
    }

    /**
     * Null when group_user_forbid is absent; the list itself is returned, so a caller's changes to
     * it show in this model.
     */
    public List<String> getRoomForbidId() {
        return roomForbidId;
    }

    /**
     * Like getRoomForbidId, returns the stored list itself or null.
     */
    public List<String> getRoomManagerId() {
        return roomManagerId;
    }

    public String getShareQrcode() {
        return shareQrcode;
    }

    public int getSittingNum() {
        return sittingNum;
    }

    public int getSort() {
        return sort;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStartTimeFormat() {
        return startTimeFormat;
    }

    public int getStatus() {
        return status;
    }

    public String getSystemTip() {
        return systemTip;
    }

    public String getSystemTips() {
        return systemTips;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getTarot() {
        return isTarot;
    }

    /**
     * When third_party is absent and Gson uses the no-argument constructor, this returns the
     * initializer -1, which tells "not sent" apart from 0 and 1.
     */
    public int getThirdParty() {
        return thirdParty;
    }

    public String getTitle() {
        return title;
    }

    public List<IMRoomTypeModel> getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns the users_count value, not the size of anything held in users.
     */
    public int getUserCount() {
        return userCount;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    /**
     * The GroupUserList read from the key users; it is null when that key is absent.
     */
    public GroupUserList getUsers() {
        return users;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    public Voc getVoc() {
        return voc;
    }

    public int getVocFreeTime() {
        return vocFreeTime;
    }

    public String getWelfareUrl() {
        return welfareUrl;
    }

    public boolean isConsumeFreeConsultCard() {
        return isConsumeFreeConsultCard;
    }

    public boolean isEnableCamera() {
        return isEnableCamera;
    }

    public boolean isForbidAll() {
        return 1 == isForbidAll;
    }

    /**
     * Tests groupLevel through its getter: 1 gives true, and 0 or any other value gives false.
     */
    public boolean isHighGroup() {
        return getGroupLevel() == 1;
    }

    /**
     * Reads the field Gson fills from is_live_out, or that setKickOut last wrote.
     */
    public boolean isKickOut() {
        return isKickOut;
    }

    public boolean isOutGoingAnswerTheCall() {
        return isOutGoingAnswerTheCall;
    }

    public boolean isPaidCall() {
        return 1 == isPaidCall;
    }

    public boolean isResumeLive() {
        return resumeLive;
    }

    public boolean isVideoLive() {
        return 1 == isVideo;
    }

    /**
     * Unlike getIsJoin(), this passes values other than 0 and 1 through unchanged.
     */
    public int join() {
        return isJoin;
    }

    public void setAllMessageUrl(String allMessageUrl) {
        this.allMessageUrl = allMessageUrl;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /**
     * Returns this so it chains with the other setters that return this, as in new
     * IMRoomInfoModel().setTitle(t).setIntroduction(i).setBackground(b); a void setter such as
     * setCover ends the chain.
     */
    public IMRoomInfoModel setBackground(String background) {
        this.background = background;
        return this;
    }

    public void setConsumeFreeConsultCard(boolean consumeFreeConsultCard) {
        isConsumeFreeConsultCard = consumeFreeConsultCard;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEnableCamera(boolean enableCamera) {
        isEnableCamera = enableCamera;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setForbidType(String forbidType) {
        this.forbidType = forbidType;
    }

    public void setFreezeTime(long freezeTime) {
        this.freezeTime = freezeTime;
    }

    public void setGroupLevel(int groupLevel) {
        this.groupLevel = groupLevel;
    }

    public IMRoomInfoModel setGroupShareUrl(String groupShareUrl) {
        this.groupShareUrl = groupShareUrl;
        return this;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public IMRoomInfoModel setGroupUserInfo(GroupUser groupUserInfo) {
        this.groupUserInfo = groupUserInfo;
        return this;
    }

    public void setHostInfo(IMSendUserModel hostInfo) {
        this.hostInfo = hostInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public IMRoomInfoModel setIntroduction(String introduction) {
        this.introduction = introduction;
        return this;
    }

    /**
     * Takes the raw int: passing 1 makes isForbidAll() true, and any other value makes it false.
     */
    public IMRoomInfoModel setIsForbidAll(int isForbidAll) {
        this.isForbidAll = isForbidAll;
        return this;
    }

    /**
     * setIsJoin(1) makes getIsJoin() true and join() return 1.
     */
    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public void setIsPaidCall(int isPaidCall) {
        this.isPaidCall = isPaidCall;
    }

    public void setIsTarot(int isTarot) {
        this.isTarot = isTarot;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    /**
     * Writes the same field that Gson fills from is_live_out.
     */
    public void setKickOut(boolean kickOut) {
        isKickOut = kickOut;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveSphereType(int liveSphereType) {
        this.liveSphereType = liveSphereType;
    }

    public void setNewCover(String newCover) {
        this.newCover = newCover;
    }

    public IMRoomInfoModel setNewDynamic(NewDynamic newDynamic) {
        this.newDynamic = newDynamic;
        return this;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setOnlineNumMax(int onlineNumMax) {
        this.onlineNumMax = onlineNumMax;
    }

    public void setOutGoingAnswerTheCall(boolean outGoingAnswerTheCall) {
        isOutGoingAnswerTheCall = outGoingAnswerTheCall;
    }

    public void setOutSitModel(IMOutSitModel outSitModel) {
        this.outSitModel = outSitModel;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setRealStartTime(long realStartTime) {
        this.realStartTime = realStartTime;
    }

    public void setRecommendQuestion(List<IMShopCartModel.QuestionModel> recommendQuestion) {
        this.recommendQuestion = recommendQuestion;
    }

    public void setRecommendQuestionTip(String recommendQuestionTip) {
        this.recommendQuestionTip = recommendQuestionTip;
    }

    public void setRecommendServerId(String recommendServerId) {
        this.recommendServerId = recommendServerId;
    }

    public void setRecommendServerNum(int recommendServerNum) {
        this.recommendServerNum = recommendServerNum;
    }

    public void setResumeLive(boolean resumeLive) {
        this.resumeLive = resumeLive;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRoomForbidId(List<String> roomForbidId) {
        this.roomForbidId = roomForbidId;
    }

    public void setRoomManagerId(List<String> roomManagerId) {
        this.roomManagerId = roomManagerId;
    }

    public void setShareQrcode(String shareQrcode) {
        this.shareQrcode = shareQrcode;
    }

    public void setSittingNum(int sittingNum) {
        this.sittingNum = sittingNum;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeFormat(String startTimeFormat) {
        this.startTimeFormat = startTimeFormat;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Writes only systemTip; setSystemTips writes only systemTips, and neither updates the other.
     */
    public void setSystemTip(String systemTip) {
        this.systemTip = systemTip;
    }

    public IMRoomInfoModel setSystemTips(String systemTips) {
        this.systemTips = systemTips;
        return this;
    }

    public IMRoomInfoModel setThirdParty(int thirdParty) {
        this.thirdParty = thirdParty;
        return this;
    }

    public IMRoomInfoModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public void setType(List<IMRoomTypeModel> type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public IMRoomInfoModel setUserCount(int userCount) {
        this.userCount = userCount;
        return this;
    }

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }

    public void setVirtualNum(int virtualNum) {
        this.virtualNum = virtualNum;
    }

    public void setVocFreeTime(int vocFreeTime) {
        this.vocFreeTime = vocFreeTime;
    }

    public IMRoomInfoModel setWelfareUrl(String welfareUrl) {
        this.welfareUrl = welfareUrl;
        return this;
    }

    @Override
    public String toString() {
        // Prints a subset of the fields, with null values shown as "null" and lists through their
        // own toString. The group data, users, tags, groupType, voc and the camera and call flags
        // are left out, so a new field appears here only if it is added by hand.
        return "IMRoomInfoModel{" +
                "id='" + id + '\'' +
                ", applyId='" + applyId + '\'' +
                ", liveId='" + liveId + '\'' +
                ", imGroupId='" + imGroupId + '\'' +
                ", uid='" + uid + '\'' +
                ", userIntroduction='" + userIntroduction + '\'' +
                ", announcement='" + announcement + '\'' +
                ", systemTip='" + systemTip + '\'' +
                ", cover='" + cover + '\'' +
                ", startTime=" + startTime +
                ", startTimeFormat='" + startTimeFormat + '\'' +
                ", realStartTime=" + realStartTime +
                ", endTime=" + endTime +
                ", status=" + status +
                ", freezeTime=" + freezeTime +
                ", fans='" + fans + '\'' +
                ", onlineNum=" + onlineNum +
                ", virtualNum=" + virtualNum +
                ", onlineNumMax=" + onlineNumMax +
                ", sittingNum=" + sittingNum +
                ", recommendServerNum=" + recommendServerNum +
                ", recommendServerId='" + recommendServerId + '\'' +
                ", recommendQuestionTip='" + recommendQuestionTip + '\'' +
                ", isTarot='" + isTarot + '\'' +
                ", recommendQuestion=" + recommendQuestion +
                ", reward='" + reward + '\'' +
                ", popularity=" + popularity +
                ", sort=" + sort +
                ", roomManagerId=" + roomManagerId +
                ", roomForbidId=" + roomForbidId +
                ", type=" + type +
                ", hostInfo=" + hostInfo +
                ", title='" + title + '\'' +
                ", isKickOut=" + isKickOut +
                ", background='" + background + '\'' +
                ", shareQrcode='" + shareQrcode + '\'' +
                ", resumeLive=" + resumeLive +
                '}';
    }

    /**
     * Holds the id and tip read from the dynamic key; both setters return this, so calls can be
     * chained.
     */
    public static class NewDynamic implements Serializable {

        /**
         * Each nested class has its own serialVersionUID, checked apart from the outer class's
         * value.
         */
        private static final long serialVersionUID = -390427066497775675L;

        /**
         * 动态id
         */
        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("tip")
        private String tip;

        public String getId() {
            return id;
        }

        public String getTip() {
            return tip;
        }

        public NewDynamic setId(String id) {
            this.id = id;
            return this;
        }

        public NewDynamic setTip(String tip) {
            this.tip = tip;
            return this;
        }
    }

    /**
     * The outer field voc has no annotation, so Gson reads this object from the key "voc". It
     * groups the call flag, the on/off status and the price settings.
     */
    public static class Voc implements Serializable {

        private static final long serialVersionUID = -1519730128876975722L;
        /**
         * conf : {"voc_minute_price":"6600"}
         * is_call : false
         * voc_status : 0
         */

        @SerializedName("conf")
        private ConfBean conf;
        /**
         * is_call and conf carry only @SerializedName, while voc_status also has @Expose.
         */
        @SerializedName("is_call")
        private boolean isCall;

        /**
         * 0 关闭 voc连麦 功能； 1 开启 voc连麦 功能。
         */
        @Expose
        @SerializedName("voc_status")
        private int vocStatus;

        /**
         * Null when conf is absent from the JSON, so check it before calling getVocMinutePrice.
         */
        public ConfBean getConf() {
            return conf;
        }

        public int getVocStatus() {
            return vocStatus;
        }

        /**
         * The getter isCall and the setter setCall both drop the "is" prefix of the field.
         */
        public boolean isCall() {
            return isCall;
        }

        public void setCall(boolean call) {
            isCall = call;
        }

        public void setConf(ConfBean conf) {
            this.conf = conf;
        }

        public void setVocStatus(int vocStatus) {
            this.vocStatus = vocStatus;
        }

        /**
         * Only 1 gives true; 0 or any other value gives false.
         */
        public boolean vocIsEnable() {
            return 1 == vocStatus;
        }

        /**
         * Keeps the price as a string; nothing here parses it, so callers convert it and handle
         * null or non-numeric text themselves.
         */
        public static class ConfBean implements Serializable {
            private static final long serialVersionUID = -534852128061774868L;
            /**
             * voc_minute_price : 6600
             */

            @SerializedName("voc_minute_price")
            private String vocMinutePrice;

            public String getVocMinutePrice() {
                return vocMinutePrice;
            }

            public void setVocMinutePrice(String vocMinutePrice) {
                this.vocMinutePrice = vocMinutePrice;
            }
        }
    }
}
