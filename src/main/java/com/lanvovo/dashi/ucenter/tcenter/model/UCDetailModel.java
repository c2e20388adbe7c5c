/*
 * Gson-mapped, Serializable profile of a user or teacher: identity and avatar, teacher and voice
 * status, consultation pricing in AskBean, a greeting voice clip, live-room data, counters such as
 * care, fans, like and acquireLike, and impression words. Every instance field, including those of
 * the four nested beans, carries @Expose, so the class still maps when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Fields without @SerializedName use JSON keys spelled like
 * the Java name, such as "sex", "care" or "tags". The three isTeacher* helpers derive state from
 * teacherStatus; the rest are plain getter and setter pairs.
 */
package com.lanvovo.dashi.ucenter.tcenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson writes the fields by reflection rather than through the setters, so accessors can look
 * unused to the IDE; this annotation quiets that warning.
 */
@SuppressWarnings("unused")
public class UCDetailModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes; changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -9046284533667949337L;

    /**
     * Primitive fields such as status and sex stay 0 when their key is absent, since Gson leaves
     * unmatched fields at their default.
     */
    @Expose
    private int status;
    @Expose
    private int sex;
    /**
     * defaultUid and uid come from separate keys, "default_uid" and "uid", and both are kept as
     * Strings.
     */
    @Expose
    @SerializedName(value = "default_uid")
    private String defaultUid;
    /**
     * 云信号
     */
    @Expose
    @SerializedName(value = "cloud_username")
    private String cloudUsername;
    /**
     * 老师端允许被对讲开关
     */
    @Expose
    @SerializedName(value = "teacher_status")
    private int teacherStatus;
    /**
     * score arrives as text and is stored unparsed. Callers that need a number must parse it
     * themselves, as with praiseNumber, vocMinutePrice and year.
     */
    @Expose
    private String score;
    @Expose
    private String nickname;
    @Expose
    private String uid;
    @Expose
    private String avatar;

    /**
     * 简介
     */
    @Expose
    private String introduce;

    @Expose
    @SerializedName(value = "personality_sign")
    private String personalitySign;

    @Expose
    @SerializedName(value = "background_avatar")
    private String backgroundAvatar;

    /**
     * 头衔
     */
    @Expose
    @SerializedName(value = "job_title")
    private String jobTitle;

    @Expose
    private int answers;

    /**
     * 专注领域
     */
    @Expose
    private List<String> tags;

    /**
     * 咨询相关信息
     */
    @Expose
    private AskBean ask;

    /**
     * 语音分钟价格
     */
    @Expose
    @SerializedName(value = "voc_minute_price")
    private String vocMinutePrice;

    /**
     * 语音状态
     */
    @Expose
    @SerializedName(value = "voc_status")
    private int vocStatus;

    /**
     * 单次语音问候
     */
    @Expose
    @SerializedName(value = "greet_voc")
    private GreetVocBean greetVoc;

    /**
     * 职业资格/认证
     */
    @Expose
    private List<String> credentials;

    /**
     * 用户类型
     */
    @Expose
    @SerializedName(value = "user_type")
    private int userType;

    /**
     * Explicitly false, and a missing "is_follow" key leaves it false either way.
     */
    @Expose
    @SerializedName("is_follow")
    private boolean isFollow = false;

    /**
     * 是否是我自己
     */
    @Expose
    @SerializedName("is_me")
    private boolean isMe;

    /**
     * praiseNumber is a String while like and acquireLike are ints, so these counters cannot be
     * compared without parsing.
     */
    @Expose
    @SerializedName(value = "praise_number")
    private String praiseNumber;

    /**
     * 老师评价印象
     */
    @Expose
    @SerializedName(value = "voc_evaluation_impression")
    private List<VocEvaluationImpressionBean> vocEvaluationImpression;
    /**
     * 擅长
     */
    @Expose
    private List<String> academic;

    /**
     * 直播间信息
     */
    @SerializedName("live_roominfo")
    @Expose
    private LiveRoomInfoBean liveRoomInfo;
    /**
     * 直播状态
     */
    @SerializedName("live_status")
    @Expose
    private int liveStatus;

    /**
     * 直播打赏总额
     */
    @SerializedName("live_reward_number")
    @Expose
    private int liveRewardNumber;

    /**
     * 直播次数
     */
    @SerializedName("live_count")
    @Expose
    private int liveCount;

    /**
     * 评价总数
     */
    @SerializedName(value = "evaluate_total")
    @Expose
    private int evaluateTotal;

    /**
     * 关注数
     */
    @Expose
    private int care;
    /**
     * 粉丝数
     */
    @Expose
    private int fans;
    /**
     * 点赞数
     */
    @Expose
    private int like;
    /**
     * Maps from the key "monthly" and defaults to false.
     */
    @Expose
    private boolean monthly;
    /**
     * 从业年限
     */
    @Expose
    private String year;

    /**
     * 名师标识图标
     */
    @Expose
    @SerializedName("celebrityTeacherIcon")
    private String celebrityTeacherIcon;

    /**
     * 是否免费咨询
     */
    @Expose
    @SerializedName("is_free_chat")
    private int isFreeChat;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDefaultUid() {
        return defaultUid;
    }

    public void setDefaultUid(String defaultUid) {
        this.defaultUid = defaultUid;
    }

    public String getCloudUsername() {
        return cloudUsername;
    }

    public void setCloudUsername(String cloudUsername) {
        this.cloudUsername = cloudUsername;
    }

    public int getTeacherStatus() {
        return teacherStatus;
    }

    public void setTeacherStatus(int teacherStatus) {
        this.teacherStatus = teacherStatus;
    }

    /**
     * True only for teacherStatus 1, while isTeacherFreeze checks 0 and isTeacherPause checks 2.
     * Any other value, such as 3, leaves all three false. A missing "teacher_status" key gives 0,
     * which reads as frozen.
     */
    public boolean isTeacherEnable() {
        return getTeacherStatus() == 1;
    }

    public boolean isTeacherFreeze() {
        return getTeacherStatus() == 0;
    }

    public boolean isTeacherPause() {
        return getTeacherStatus() == 2;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public int getEvaluateTotal() {
        return evaluateTotal;
    }

    public void setEvaluateTotal(int evaluateTotal) {
        this.evaluateTotal = evaluateTotal;
    }

    public String getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(String praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getAnswers() {
        return answers;
    }

    public void setAnswers(int answers) {
        this.answers = answers;
    }

    /**
     * List fields such as tags, credentials, academic and the impression list stay null, not
     * empty, when the key is missing or null, so callers must check before iterating.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * ask, greetVoc and liveRoomInfo are null when the JSON lacks those objects, so chained calls
     * like getAsk().getFinalPrice() need a null check first.
     */
    public AskBean getAsk() {
        return ask;
    }

    public void setAsk(AskBean ask) {
        this.ask = ask;
    }

    public String getVocMinutePrice() {
        return vocMinutePrice;
    }

    public void setVocMinutePrice(String vocMinutePrice) {
        this.vocMinutePrice = vocMinutePrice;
    }

    public int getVocStatus() {
        return vocStatus;
    }

    public void setVocStatus(int vocStatus) {
        this.vocStatus = vocStatus;
    }

    public GreetVocBean getGreetVoc() {
        return greetVoc;
    }

    public void setGreetVoc(GreetVocBean greetVoc) {
        this.greetVoc = greetVoc;
    }

    public List<String> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<String> credentials) {
        this.credentials = credentials;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getCare() {
        return care;
    }

    public void setCare(int care) {
        this.care = care;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    /**
     * The boolean getters keep the is-prefix while the setters drop it (setFollow, setMe), so
     * bean-style tools see properties named "follow" and "me" rather than the JSON names.
     */
    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public List<VocEvaluationImpressionBean> getVocEvaluationImpression() {
        return vocEvaluationImpression;
    }

    public void setVocEvaluationImpression(List<VocEvaluationImpressionBean> vocEvaluationImpression) {
        this.vocEvaluationImpression = vocEvaluationImpression;
    }

    public List<String> getAcademic() {
        return academic;
    }

    public void setAcademic(List<String> academic) {
        this.academic = academic;
    }

    /**
     * like maps from "like" and is separate from acquireLike ("acquire_like") and praiseNumber
     * ("praise_number"); each counter comes from its own key.
     */
    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public boolean isMonthly() {
        return monthly;
    }

    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }

    public String getYear() {
        return year;
    }

    public String getPersonalitySign() {
        return personalitySign;
    }

    public void setPersonalitySign(String personalitySign) {
        this.personalitySign = personalitySign;
    }

    public String getBackgroundAvatar() {
        return backgroundAvatar;
    }

    public void setBackgroundAvatar(String backgroundAvatar) {
        this.backgroundAvatar = backgroundAvatar;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * 获取直播间信息
     *
     * @return 直播间信息
     */
    public LiveRoomInfoBean getLiveRoomInfo() {
        return liveRoomInfo;
    }

    /**
     * 设置直播间信息
     *
     * @param liveRoomInfo 直播间信息
     */
    public void setLiveRoomInfo(LiveRoomInfoBean liveRoomInfo) {
        this.liveRoomInfo = liveRoomInfo;
    }

    public int getLiveRewardNumber() {
        return liveRewardNumber;
    }

    public void setLiveRewardNumber(int liveRewardNumber) {
        this.liveRewardNumber = liveRewardNumber;
    }

    /**
     * acquireLike is declared below its accessors. Declaration order does not matter to Gson,
     * which matches by key, nor to Java serialization, which matches by field name.
     */
    public int getAcquireLike() {
        return acquireLike;
    }

    public void setAcquireLike(int acquireLike) {
        this.acquireLike = acquireLike;
    }

    /**
     * 优质点赞 数量
     */
    @Expose
    @SerializedName("acquire_like")
    private int acquireLike;


    /**
     * Like every nested bean here, it implements Serializable, because serializing the outer model
     * also writes greetVoc, ask, liveRoomInfo and the impression list. A non-serializable member
     * would make writeObject throw NotSerializableException.
     */
    public static class GreetVocBean implements Serializable {
        private static final long serialVersionUID = -7417842750776781489L;
        @Expose
        @SerializedName(value = "media_src")
        private String mediaSrc;
        @Expose
        @SerializedName(value = "media_time")
        private int mediaTime;

        public String getMediaSrc() {
            return mediaSrc;
        }

        public void setMediaSrc(String mediaSrc) {
            this.mediaSrc = mediaSrc;
        }

        public int getMediaTime() {
            return mediaTime;
        }

        public void setMediaTime(int mediaTime) {
            this.mediaTime = mediaTime;
        }
    }

    /**
     * askMoney, finalPrice and askTeacherDiscount are kept as text, exactly as delivered.
     * askTeacherIsDiscount is an int, not a boolean, so callers compare the number.
     */
    public static class AskBean implements Serializable {
        private static final long serialVersionUID = 1184253297578366222L;
        @Expose
        @SerializedName(value = "ask_money")
        private String askMoney;
        /**
         * 折扣后实际需要支付的金额
         */
        @Expose
        @SerializedName(value = "final_price")
        private String finalPrice;
        @Expose
        @SerializedName(value = "ask_teacher_is_discount")
        private int askTeacherIsDiscount;
        /**
         * 促销老师折扣
         */
        @Expose
        @SerializedName(value = "ask_teacher_discount")
        private String askTeacherDiscount;
        /**
         * 折扣描述
         */
        @Expose
        @SerializedName(value = "ask_teacher_discount_desc")
        private String askTeacherDiscountDesc;

        public String getAskMoney() {
            return askMoney;
        }

        public void setAskMoney(String askMoney) {
            this.askMoney = askMoney;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public int getAskTeacherIsDiscount() {
            return askTeacherIsDiscount;
        }

        public void setAskTeacherIsDiscount(int askTeacherIsDiscount) {
            this.askTeacherIsDiscount = askTeacherIsDiscount;
        }

        public String getAskTeacherDiscount() {
            return askTeacherDiscount;
        }

        public void setAskTeacherDiscount(String askTeacherDiscount) {
            this.askTeacherDiscount = askTeacherDiscount;
        }

        public String getAskTeacherDiscountDesc() {
            return askTeacherDiscountDesc;
        }

        public void setAskTeacherDiscountDesc(String askTeacherDiscountDesc) {
            this.askTeacherDiscountDesc = askTeacherDiscountDesc;
        }
    }

    /**
     * liveId comes from "live_id" and is a separate value from id. onlineNum comes from
     * "online_num" and defaults to 0. setLiveId's parameter name differs, but it assigns liveId.
     */
    public static class LiveRoomInfoBean implements Serializable {
        private static final long serialVersionUID = -2968894059527460685L;
        @Expose
        private String id;

        @Expose
        private int status;

        @Expose
        private String title;

        @Expose
        private String uid;

        /**
         * 直播间编号
         */
        @Expose
        @SerializedName("live_id")
        private String liveId;

        /**
         * IM群ID
         */
        @Expose
        @SerializedName("im_group_id")
        private String imGroupId;

        /**
         * 在线人数
         */
        @Expose
        @SerializedName("online_num")
        private int onlineNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String mLiveId) {
            this.liveId = mLiveId;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }
    }

    /**
     * One impression entry, read from the keys "word" and "num".
     */
    public static class VocEvaluationImpressionBean implements Serializable {
        private static final long serialVersionUID = -7967170464454352014L;
        @Expose
        private String word;
        @Expose
        private int num;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    public String getCelebrityTeacherIcon() {
        return celebrityTeacherIcon;
    }

    public void setCelebrityTeacherIcon(String celebrityTeacherIcon) {
        this.celebrityTeacherIcon = celebrityTeacherIcon;
    }

    /**
     * isFreeChat is an int rather than a boolean, so callers compare the number; the getter keeps
     * the field name as getIsFreeChat.
     */
    public int getIsFreeChat() {
        return isFreeChat;
    }

    public void setIsFreeChat(int isFreeChat) {
        this.isFreeChat = isFreeChat;
    }
}
