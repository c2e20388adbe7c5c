/*
 * Holds the state of one live room or community group, filled from JSON through Gson field
 * mappings and passed whole through Java serialization. Most members are plain accessors. A few
 * turn 0/1 integer codes into booleans (isForbidAll, getIsJoin, isVideoLive, isPaidCall,
 * getIsTarot, isHighGroup, getIsShowBackpack). isZeGoLive tests thirdParty against 0, and isAnchor
 * compares the host's uid with the user id reported by the LiveSdk singleton. Some setters return
 * this so they can be chained and others return void. The nested NewDynamic, Voc and ConfBean
 * types carry the nested JSON objects.
 */
package com.melterio.livesdk.model.im;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melterio.livesdk.LiveSdk;
import com.melterio.livesdk.model.GroupInfo;

import java.io.Serializable;
import java.util.List;

public class IMRoomInfoModel extends IIMBaseModel implements Serializable {


    /**
     * Fixed stream id: instances written with this value stay readable after compatible field
     * changes, while a different value makes previously serialized instances fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 721615604764774895L;

    @Expose
    private int active;
    @Expose
    @SerializedName("all_message_url")
    private String allMessageUrl;

    public int getActive() {
        return active;
    }

    public String getAllMessageUrl() {
        return allMessageUrl;
    }

    public void setAllMessageUrl(String allMessageUrl) {
        this.allMessageUrl = allMessageUrl;
    }

    /**
     * Type of the object under the "dynamic" key; its setters return this, so an instance can be
     * built in one chain such as new NewDynamic().setId(...).setTip(...).
     */
    public static class NewDynamic implements Serializable {
        private static final long serialVersionUID = -390427066497775675L;

        public String getId() {
            return id;
        }

        public String getTip() {
            return tip;
        }

        @Expose
        @SerializedName("id")
        private String id;

        public NewDynamic setId(String id) {
            this.id = id;
            return this;
        }

        public NewDynamic setTip(String tip) {
            this.tip = tip;
            return this;
        }

        @Expose
        @SerializedName("tip")
        private String tip;
    }

    @Expose
    @SerializedName("apply_id")
    private String applyId;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("course_id")
    private String courseId;
    @Expose
    @SerializedName("live_id")
    private String liveId;
    @Expose
    @SerializedName("new_cover")
    private String newCover;
    /**
     * The JSON key is "dynamic", not "new_dynamic", so the field name and the key differ here.
     */
    @Expose
    @SerializedName("dynamic")
    private NewDynamic newDynamic;
    @Expose
    @SerializedName("im_group_id")
    private String imGroupId;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("introduction")
    private String introduction;
    @Expose
    @SerializedName("user_introduction")
    private String userIntroduction;
    @Expose
    @SerializedName("announcement")
    private String announcement;
    @Expose
    @SerializedName("system_tip")
    private String systemTip;
    @Expose
    @SerializedName("system_tips")
    private String systemTips;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("start_time")
    private long startTime;
    @Expose
    @SerializedName("start_time_format")
    private String startTimeFormat;
    @Expose
    @SerializedName("real_start_time")
    private long realStartTime;
    @Expose
    @SerializedName("end_time")
    private long endTime;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("freeze_time")
    private long freezeTime;
    @Expose
    @SerializedName("fans")
    private String fans;
    @SerializedName("online_num")
    private String onlineNum;
    @Expose
    @SerializedName("virtual_num")
    private int virtualNum;
    @Expose
    @SerializedName("online_num_max")
    private int onlineNumMax;
    @Expose
    @SerializedName("sitting_num")
    private int sittingNum;
    @Expose
    @SerializedName("recommend_server_num")
    private int recommendServerNum;
    @Expose
    @SerializedName("recommend_server_id")
    private String recommendServerId;
    @Expose
    @SerializedName("recommend_question_tip")
    private String recommendQuestionTip;
    @Expose
    @SerializedName("is_tarot")
    private int isTarot;//0：不是（默认）    1：是
    @Expose
    @SerializedName("recommend_question")
    private List<IMShopCartModel.QuestionModel> recommendQuestion;
    @Expose
    @SerializedName("reward")
    private String reward;
    /**
     * No annotations at all, so a default Gson uses the key "popularity" and an expose-only Gson
     * leaves it null; it is a String here, while IMRoomPopularityModel reads popularity as an int.
     */
    private String popularity;
    @Expose
    @SerializedName("sort")
    private int sort;//直播间排序序号
    @Expose
    @SerializedName("room_manager_id")
    private List<String> roomManagerId;
    @Expose
    @SerializedName("group_user_forbid")
    private List<String> roomForbidId; // 禁言用户列表
    @Expose
    @SerializedName("type")
    private List<IMRoomTypeModel> type; // 房间类型
    @Expose
    @SerializedName("host_info")
    private IMSendUserModel hostInfo;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * The key "is_live_out" feeds the isKickOut flag, which isKickOut() and setKickOut read and
     * write.
     */
    @Expose
    @SerializedName("is_live_out")
    private boolean isKickOut;
    @Expose
    @SerializedName("community_group")
    private GroupInfo mGroupInfo;// 群信息
    @Expose
    @SerializedName("users_count")
    private int userCount;
    private String background;
    private IMOutSitModel outSitModel;
    @Expose
    private GroupUserList users;//群用户列表信息
    /**
     * Starts at -1: when "third_party" is absent the value stays -1 and isZeGoLive() is false, and
     * only an explicit 0 makes it true. The initializer survives Gson parsing because Gson builds
     * the object through the class's no-argument constructor.
     */
    @Expose
    @SerializedName("third_party")
    private int thirdParty = -1;
    @Expose
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("is_join")
    private int isJoin;   //是否入群
    @Expose
    @SerializedName("group_level")
    private int groupLevel;//社群等级     0：普通社群    1：高级社群
    private boolean isConsumeFreeConsultCard; //是否消费免费或折扣咨询次卡
    @Expose
    @SerializedName("group_welfare_url")
    private String welfareUrl; // 社群福利url
    /**
     * Like thirdParty, the initializer 1 stays in place whenever "group_type" is not in the JSON.
     */
    @Expose
    @SerializedName("group_type")
    private int groupType = 1;//群的类型
    @SerializedName("voc_free_time")
    private int vocFreeTime;
    private Voc voc;//语音信息
    @Expose
    @SerializedName("is_forbid_all")
    private int isForbidAll;
    @Expose
    @SerializedName("show_backpack")
    private int showBackpack;
    @Expose
    @SerializedName("share_qrcode")
    private String shareQrcode; // 分享二维码地址
    @Expose
    @SerializedName("group_share_url")
    private String groupShareUrl; // 分享链接地址
    @Expose
    @SerializedName("forbid_type")
    private String forbidType;

    @SerializedName("is_paid_call")
    private int isPaidCall;
    @Expose
    @SerializedName("live_sphere_type")
    private int liveSphereType;
    @SerializedName("is_video")
    private int isVideo;
    /**
     * This field and the four below have no annotation. Setters such as setResumeLive, setLid,
     * setEnableCamera and setOutGoingAnswerTheCall change them, and a default Gson would read them
     * only under their Java names. The isVideoLive field is separate from isVideoLive(), which
     * reads the int isVideo.
     */
    private boolean resumeLive;
    private String lid;
    private boolean isVideoLive;
    private boolean isEnableCamera;
    private boolean isOutGoingAnswerTheCall;

    /**
     * Returns this for chaining; it writes the same field that Gson fills from the "user" key.
     */
    public IMRoomInfoModel setGroupUserInfo(GroupUser groupUserInfo) {
        this.groupUserInfo = groupUserInfo;
        return this;
    }

    @Expose
    @SerializedName("user")
    private GroupUser groupUserInfo; // 某群用户的信息

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getId() {
        return id;
    }

    public IMRoomInfoModel setBackground(String background) {
        this.background = background;
        return this;
    }

    public String getCover() {
        return cover;
    }

    public String getUid() {
        return uid;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getRealStartTime() {
        return realStartTime;
    }

    public long getFreezeTime() {
        return freezeTime;
    }

    public String getFans() {
        return this.fans;
    }

    public int getSittingNum() {
        return sittingNum;
    }

    public int getRecommendServerNum() {
        return recommendServerNum;
    }

    public String getRecommendServerId() {
        return this.recommendServerId;
    }

    public String getReward() {
        return reward;
    }

    public int getSort() {
        return sort;
    }

    public List<IMRoomTypeModel> getType() {
        return type;
    }

    public IMSendUserModel getHostInfo() {
        return hostInfo;
    }

    public String getTitle() {
        return title;
    }

    public boolean isKickOut() {
        return isKickOut;
    }

    public GroupInfo getGroupInfo() {
        return mGroupInfo;
    }

    public boolean isConsumeFreeConsultCard() {
        return isConsumeFreeConsultCard;
    }

    public int getGroupLevel() {
        return groupLevel;
    }

    /**
     * True only when groupLevel is exactly 1; 0 or any other level counts as not high.
     */
    public boolean isHighGroup() {
        return getGroupLevel() == 1;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getVocFreeTime() {
        return vocFreeTime;
    }

    public int getIsForbidAll() {
        return isForbidAll;
    }

    /**
     * Boolean view of the code: 1 gives true, while 0 and any other value give false.
     * getIsForbidAll returns the raw code.
     */
    public boolean isForbidAll() {
        return isForbidAll == 1;
    }

    /**
     * Returns this, so room.setIsForbidAll(1).isForbidAll() evaluates to true in one expression.
     */
    public IMRoomInfoModel setIsForbidAll(int isForbidAll) {
        this.isForbidAll = isForbidAll;
        return this;
    }

    /**
     * True only when show_backpack is 1; the default 0 hides it.
     */
    public boolean getIsShowBackpack() {
        return showBackpack == 1;
    }

    /**
     * Never returns null: TextUtils.isEmpty turns a null or empty courseId into "", so callers can
     * compare or concatenate the result without a null check.
     */
    public String getCourseId() {
        return TextUtils.isEmpty(courseId) ? "" : courseId;
    }

    public String getNewCover() {
        return newCover;
    }

    public NewDynamic getNewDynamic() {
        return newDynamic;
    }

    /**
     * Reads the int isVideo, not the boolean field isVideoLive; for example, setIsVideo(1) makes
     * this true and setIsVideo(2) makes it false.
     */
    public boolean isVideoLive() {
        return isVideo == 1;
    }

    /**
     * True only when isPaidCall is 1.
     */
    public boolean isPaidCall() {
        return isPaidCall == 1;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    @Override
    public String toString() {
        // Prints only a subset of the fields. courseId, introduction, mGroupInfo, voc, users, tags
        // and groupUserInfo, among others, are left out, so the output is not a full dump of the
        // room.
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
     * Raw is_join code; getIsJoin turns it into a boolean that is true only for 1.
     */
    public int join() {
        return isJoin;
    }

    public boolean getIsJoin() {
        return isJoin == 1;
    }

    public String getForbidType() {
        return forbidType;
    }

    public List<String> getRoomManagerId() {
        return roomManagerId;
    }

    public List<String> getRoomForbidId() {
        return roomForbidId;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getOnlineNum() {
        return onlineNum;
    }

    public int getOnlineNumMax() {
        return onlineNumMax;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    public boolean isResumeLive() {
        return resumeLive;
    }

    public IMOutSitModel getOutSitModel() {
        return outSitModel;
    }

    public void setOutSitModel(IMOutSitModel outSitModel) {
        this.outSitModel = outSitModel;
    }

    public List<IMShopCartModel.QuestionModel> getRecommendQuestion
            () {
        return
                recommendQuestion;
    }

    public String getAnnouncement() {
        return announcement;
    }

    /**
     * Compares the host's uid with the current user id from the LiveSdk singleton. hostInfo and
     * its uid must be non-null, or a NullPointerException is thrown, and a null SDK user id gives
     * false. Example: host uid "42" and SDK user "42" give true.
     */
    public boolean isAnchor() {
        return hostInfo.getUid().equals(LiveSdk.INSTANCE.getLiveSdkInterface().getUserId());
    }

    /**
     * True only when thirdParty is 0; the default -1 and any other code give false.
     */
    public boolean isZeGoLive() {
        return thirdParty == 0;
    }

    public String getRecommendQuestionTip
            () {
        return
                recommendQuestionTip;
    }

    public int getTarot() {
        return isTarot;
    }

    /**
     * Boolean view of isTarot: 1 gives true, while 0 (the default) and any other value give false.
     * getTarot returns the raw code.
     */
    public boolean getIsTarot
            () {
        return
                isTarot == 1;
    }

    public String getLiveId() {
        return this.liveId;
    }

    public int getLiveSphereType() {
        return this.liveSphereType;
    }

    public String getImGroupId() {
        return this.imGroupId;
    }

    public Voc getVoc() {
        return voc;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isEnableCamera
            () {
        return
                isEnableCamera;
    }

    public boolean isOutGoingAnswerTheCall() {
        return isOutGoingAnswerTheCall;
    }

    public String getBackground() {
        return background;
    }

    public String getGroupShareUrl() {
        return groupShareUrl;
    }

    public GroupUser getGroupUserInfo() {
        return groupUserInfo;
    }

    public String getLid() {
        return lid;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getShareQrcode() {
        return shareQrcode;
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

    public GroupUserList getUsers() {
        return users;
    }

    public String getWelfareUrl() {
        return welfareUrl;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setConsumeFreeConsultCard(boolean isConsumeFreeConsultCard) {
        this.isConsumeFreeConsultCard = isConsumeFreeConsultCard;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEnableCamera(boolean isEnableCamera) {
        this.isEnableCamera = isEnableCamera;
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

    /**
     * Like setTitle, setUserCount and setWelfareUrl, this setter returns this, while setters such
     * as setCover return void, so only the fluent ones can be chained.
     */
    public IMRoomInfoModel setGroupShareUrl(String groupShareUrl) {
        this.groupShareUrl = groupShareUrl;
        return this;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setHostInfo(IMSendUserModel hostInfo) {
        this.hostInfo = hostInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public IMRoomInfoModel setIntroduction(String introduction) {
        this.introduction = introduction;
        return this;
    }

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

    public void setKickOut(boolean isKickOut) {
        this.isKickOut = isKickOut;
    }

    public void setLid(String lid) {
        this.lid = lid;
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

    public void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setOnlineNumMax(int onlineNumMax) {
        this.onlineNumMax = onlineNumMax;
    }

    public void setOutGoingAnswerTheCall(boolean isOutGoingAnswerTheCall) {
        this.isOutGoingAnswerTheCall = isOutGoingAnswerTheCall;
    }

    public void setPopularity(String popularity) {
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

    public void setSystemTip(String systemTip) {
        this.systemTip = systemTip;
    }

    public IMRoomInfoModel setSystemTips(String systemTips) {
        this.systemTips = systemTips;
        return this;
    }

    /**
     * Returns this; passing 0 makes isZeGoLive() true, and any other value makes it false.
     */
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

    /**
     * Type of the outer voc field, which has no annotation and so is keyed by its own name "voc".
     */
    public static class Voc implements Serializable {

        private static final long serialVersionUID = -1519730128876975722L;

        public boolean isCall() {
            return isCall;
        }

        public void setCall(boolean call) {
            isCall = call;
        }

        @SerializedName("is_call")
        private boolean isCall;//是否可以语音通话
        @Expose
        @SerializedName("voc_status")
        private int vocStatus; // 语音通话是否可用
        @SerializedName("conf")
        private ConfBean conf;

        public int getVocStatus() {
            return vocStatus;
        }

        public void setVocStatus(int vocStatus) {
            this.vocStatus = vocStatus;
        }

        public ConfBean getConf() {
            return conf;
        }

        public void setConf(ConfBean conf) {
            this.conf = conf;
        }

        /**
         * True only when vocStatus is 1; 0 or any other code means voice calls are not available.
         */
        public boolean vocIsEnable() {
            return vocStatus == 1;
        }

        /**
         * Type of the nested "conf" object; the per-minute price is kept as the String received
         * and is not parsed here.
         */
        public static class ConfBean implements Serializable {
            private static final long serialVersionUID = -534852128061774868L;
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
