/*
 * Holds one user's profile as both a Room entity in user_info_table and a Gson-mapped response
 * object, so one instance can be parsed from JSON and saved locally. Fields marked @Ignore are
 * parsed but get no column; fields without @ColumnInfo are stored under their field name. Several
 * checks are derived rather than stored: userType against the USER_* codes, sex against SexEnum
 * codes, status against TeacherStatusEnum, liveStatus against "1", and presence from the nested
 * OnLineStatus. Some setters return this for chaining while others return void, so only the former
 * can be chained.
 */
package com.talvavan.service.login.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.base.SexEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 老师detail
 */
@Entity(tableName = "user_info_table")
public class User implements Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized User
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3397605486633331850L;

    /**
     * Codes compared by isNormalUser, isTeacher and isAdviser; any other userType, such as 0 when
     * the JSON carried neither "user_type" nor "type", makes all three checks false.
     */
    public static final int USER_NORMAL = 1;
    public static final int USER_TEACHER = 2;
    public static final int USER_ADVISER = 3;

    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    private long createTime;
    @PrimaryKey
    @NonNull
    @SerializedName(value = "uid", alternate = { "id" })
    @Expose
    private String id;
    /**
     * Read from "user_type" or the alternate "type" and expected to hold one of the USER_* codes.
     */
    @ColumnInfo(name = "user_type")
    @SerializedName(value = "user_type", alternate = { "type" })
    @Expose
    private int userType;
    /**
     * Stored as is_follow and reached through isFollow() and setFollow().
     */
    @ColumnInfo(name = "is_follow")
    @SerializedName("is_follow")
    @Expose
    private boolean isFollow;
    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    private long updateTime;
    @SerializedName("experience")
    @Expose
    private int experience;
    /**
     * 头像
     */
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * The JSON key and the column are both cloud_username, but the Java name is cloudId, so look
     * here when searching for that key.
     */
    @ColumnInfo(name = "cloud_username")
    @SerializedName("cloud_username")
    @Expose
    private String cloudId;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("chat_from_user")
    private String chatFromUser;
    /**
     * 昵称
     */
    @SerializedName("nickname")
    @Expose
    private String nickname;
    /**
     * 腾讯云 usersig
     */
    @ColumnInfo(name = "im_usersig")
    @SerializedName("im_usersig")
    @Expose
    private String cloudSign;
    /**
     * Paired with cloudSign and read from im_usersig_expire; nothing in this class compares it to
     * a clock.
     */
    @ColumnInfo(name = "im_usersig_expire")
    @SerializedName("im_usersig_expire")
    @Expose
    private long signExpire;
    /**
     * Kept as a String, so any numeric use needs the caller to parse it.
     */
    @SerializedName("evaluate_total")
    @Expose
    private String evaluateTotal;
    @ColumnInfo(name = "job_title")
    @SerializedName("job_title")
    @Expose
    private String jobTitle;
    @ColumnInfo(name = "marital_status")
    @SerializedName("marital_status")
    @Expose
    private int maritalStatus;
    /**
     * 个人签名
     */
    @SerializedName("introduce")
    @Expose
    private String introduce;
    @SerializedName("follow_topic")
    @ColumnInfo(name = "follow_topic")
    @Expose
    private int followTopic;
    @SerializedName("collect_view")
    @ColumnInfo(name = "collect_view")
    @Expose
    private int collectView;
    /**
     * The JSON key "care" and the column care_count differ; editing one annotation changes only
     * that side of the mapping.
     */
    @ColumnInfo(name = "care_count")
    @Expose
    @SerializedName("care")
    private int careCount;
    /**
     * Same split as careCount: JSON key "fans", column fans_count.
     */
    @ColumnInfo(name = "fans_count")
    @Expose
    @SerializedName("fans")
    private int fansCount;
    /**
     * Kept as the raw string sent by the server; no date parsing happens here.
     */
    @SerializedName("birthday")
    @Expose
    private String birthday;
    @SerializedName("working_status")
    @ColumnInfo(name = "working_status")
    @Expose
    private int workingStatus;
    @SerializedName("attribute")
    @Expose
    private String attribute;
    @SerializedName("baidu_ask")
    @Expose
    private String baiduAsk;
    @Expose
    @SerializedName("tag_icon")
    private String tagIcon;
    /**
     * Filled from "level_image" or the alternate "ask_level_image".
     */
    @Expose
    @SerializedName(value = "level_image", alternate = { "ask_level_image" })
    private String askLevelImg;

    @Ignore
    @Expose
    @SerializedName("priority_popups")
    private boolean isHavePriority;

    //老师列表返回部分
    @Ignore
    @Expose
    private String location;
    /**
     * Parsed from JSON only; Room does not store or restore it.
     */
    @Ignore
    @Expose
    @SerializedName("newcomer_status")
    private int newcomerStatus;

    /**
     * 用户性别
     */
    @Expose
    @SerializedName("sex")
    private int sex;

    @Expose
    @SerializedName("level")
    private int level;

    @Expose
    @SerializedName("amount")
    @ColumnInfo(name = "amount")
    @Ignore
    private double amount;

    @Expose
    @SerializedName("integral")
    private int integral;

    /**
     * Nested presence object taken from the JSON object under "online"; isOnline reads it and
     * treats its absence as offline.
     */
    @Expose
    @SerializedName("online")
    private OnLineStatus onLineStatus;

    /**
     * JSON "total_experience" and column total_experience, next to the separate experience field.
     */
    @Expose
    @SerializedName("total_experience")
    @ColumnInfo(name = "total_experience")
    private int totalExperience;

    @Expose
    @SerializedName("priority_pre")
    private boolean priorityPre;

    @Expose
    @SerializedName("trans_ability_pre")
    private boolean transAbilityPre;

    /**
     * Prices arrive as Strings and are returned unparsed.
     */
    @Expose
    @SerializedName("last_voc_price")
    private String lastVocPrice;

    @Expose
    @SerializedName("last_vid_price")
    private String lastVidPrice;

    @Expose
    @SerializedName("priority_num")
    private String priorityNum;

    @Expose
    @SerializedName("priority_num_limit")
    private String priorityNumLimit;

    @Expose
    private boolean priority;

    @Expose
    @SerializedName("not_answer")
    private int notAnswer;

    /**
     * Read from "not_mingshu_answer" under the Java name notFortuneAnswer.
     */
    @Expose
    @SerializedName("not_mingshu_answer")
    private int notFortuneAnswer;

    /**
     * Parsed from JSON only; not restored from the database.
     */
    @Expose
    @SerializedName("suspend_reason")
    @Ignore
    private String suspendReason;

    /**
     * Not persisted, and isFreeze compares it against TeacherStatusEnum.FREEZE, so a User read
     * back from the database is frozen only after setStatus or a fresh JSON parse sets it.
     */
    @Expose
    @SerializedName("status")
    @Ignore
    private String status;

    public int getNotAnswer() {
        return this.notAnswer;
    }

    public int getPriorityLimit() {
        return this.priorityLimit;
    }

    @Expose
    @SerializedName("priority_limit")
    private int priorityLimit;

    @Expose
    @SerializedName("free_chat_switch")
    private boolean adviceOpen;

    /**
     * Boxed Boolean starting at false. An explicit JSON null or setAlgorithmTeacher(null) leaves
     * it null, so callers that unbox getAlgorithmTeacher must check for null first.
     */
    @Ignore
    @Expose
    @SerializedName("is_newcomer_teacher")
    private Boolean isAlgorithmTeacher = false;
    @Ignore
    private long history;

    @Expose
    @SerializedName("tags")
    @Ignore
    private ArrayList<String> tags;

    /**
     * Same as tags: parsed from JSON, not persisted.
     */
    @Expose
    @SerializedName("credentials")
    @Ignore
    private ArrayList<String> credentials;

    /**
     * Persisted as a String under the field name.
     */
    @Expose
    @SerializedName("trans_ability")
    private String transAbility;
    /**
     * Read from "mingshu_money" and kept as a String.
     */
    @Expose
    @SerializedName("mingshu_money")
    private String mingshuMoney;

    /**
     * Parsed from JSON only; 0.0 on objects loaded from the database.
     */
    @Expose
    @SerializedName("score")
    @Ignore
    private float score;

    /**
     * JSON "answers" maps to answerCount; not persisted.
     */
    @Expose
    @SerializedName("answers")
    @Ignore
    private int answerCount;

    /**
     * JSON "like" maps to likeCount; not persisted.
     */
    @Expose
    @SerializedName("like")
    @Ignore
    private int likeCount;
    @Expose
    @SerializedName("free_chat_greet")
    private int freeChatGreet;
    /**
     * Price options kept as Strings; the getter returns this same list, so a caller that modifies
     * it changes this User.
     */
    @Expose
    @SerializedName("voc_price_list")
    private List<String> vocPriceList;
    /**
     * Same as vocPriceList, for video prices.
     */
    @Expose
    @SerializedName("vid_price_list")
    private List<String> vidPriceList;
    @Expose
    @SerializedName("live_count")
    @Ignore
    private String liveCount;
    /**
     * Parsed from JSON only; Room does not restore it.
     */
    @Expose
    @SerializedName("monthly")
    @Ignore
    private boolean monthly;
    /**
     * JSON "is_me" maps to isMine; not persisted.
     */
    @Ignore
    @Expose
    @SerializedName("is_me")
    private boolean isMine;
    @SerializedName("live_already")
    @Ignore
    private String liveStatus;

    @Expose
    @SerializedName("dynamic")
    private int dynamic;

    /**
     * Parsed from JSON only; not restored from the database.
     */
    @Expose
    @SerializedName("background_avatar")
    @Ignore
    private String backgroundAvatar;
    @Expose
    @SerializedName("area_type")
    @Ignore
    private int areaType;

    @Expose
    @SerializedName("attribute_emotion")
    private boolean attributeEmotion;

    /**
     * Parsed from JSON only; not persisted.
     */
    @Expose
    @SerializedName("academic")
    @Ignore
    private ArrayList<String> academic;
    @Ignore
    @SerializedName("year")
    private String workYear;
    @Ignore
    @SerializedName("default_uid")
    private String defaultUid;

    /**
     * An int flag read from "is_calendar", persisted under the field name.
     */
    @Expose
    @SerializedName("is_calendar")
    private int isCalendar;

    public boolean isAdviceOpen() {
        return this.adviceOpen;
    }

    public double getAmount() {
        return this.amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Returns this so calls can be chained.
     */
    public User setAdviceOpen(boolean adviceOpen) {
        this.adviceOpen = adviceOpen;

        return this;
    }

    public String getLocation() {
        return this.location;
    }

    public User setLocation(String location) {
        this.location = location;

        return this;
    }

    public int getAreaType() {
        return this.areaType;
    }

    public User setAreaType(int areaType) {
        this.areaType = areaType;

        return this;
    }

    public OnLineStatus getOnLineStatus() {
        return this.onLineStatus;
    }

    public String getChatFromUser() {
        return this.chatFromUser;
    }

    public void setChatFromUser(String chatFromUser) {
        this.chatFromUser = chatFromUser;
    }

    public User setOnLineStatus(OnLineStatus onLineStatus) {
        this.onLineStatus = onLineStatus;

        return this;
    }

    public int getWorkingStatus() {
        return this.workingStatus;
    }

    public ArrayList<String> getAcademic() {
        return this.academic;
    }

    public void setAcademic(ArrayList<String> academetech) {
        this.academic = academetech;
    }

    public void setWorkingStatus(int workingStatus) {
        this.workingStatus = workingStatus;
    }

    public List<String> getVocPriceList() {
        return this.vocPriceList;
    }

    public void setVocPriceList(List<String> vocPriceList) {
        this.vocPriceList = vocPriceList;
    }

    public List<String> getVidPriceList() {
        return this.vidPriceList;
    }

    public void setVidPriceList(List<String> vidPriceList) {
        this.vidPriceList = vidPriceList;
    }

    /**
     * Static so callers can test a raw sex code without a User instance; compares against
     * SexEnum.MALE's code.
     */
    public static boolean isMale(int sex) {
        return sex == SexEnum.MALE.getCode();
    }

    public static boolean isFemale(int sex) {
        return sex == SexEnum.FEMALE.getCode();
    }

    /**
     * True for every code that matches neither SexEnum code, including the int default left when
     * "sex" was absent, unless that default equals one of the two codes.
     */
    public static boolean isUnknownSex(int sex) {
        return !isFemale(sex) && !isMale(sex);
    }

    /**
     * Derived from userType; true only when it equals USER_NORMAL (1).
     */
    public boolean isNormalUser() {
        return getUserType() == USER_NORMAL;
    }

    /**
     * Instance form of the static check, applied to this user's sex field.
     */
    public boolean isMale() {
        return isMale(getSex());
    }

    /**
     * 在线状态为 "1" 时视为在线
     */
    public boolean isOnline() {
        // Reads the field once into a local before the null check and the comparison.
        OnLineStatus onLineStatus = this.onLineStatus;
        // With no nested status object, for example when a response lacks "online", the user
        // counts as offline.
        if (onLineStatus == null) {
            return false;
        }
        // TextUtils.equals is null-safe: online "1" gives true, while "0", "" or null give false.
        return TextUtils.equals(onLineStatus.online, "1");
    }

    public boolean isTeacher() {
        return getUserType() == USER_TEACHER;
    }

    public boolean isAdviser() {
        return getUserType() == USER_ADVISER;
    }

    public int getDynamic() {
        return this.dynamic;
    }

    public void setDynamic(int dynamic) {
        this.dynamic = dynamic;
    }

    public String getCloudId() {
        return this.cloudId;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public String getSuspendReason() {
        return this.suspendReason;
    }

    public User setSuspendReason(String suspendReason) {
        this.suspendReason = suspendReason;

        return this;
    }

    public ArrayList<String> getTags() {
        return this.tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public ArrayList<String> getCredentials() {
        return this.credentials;
    }

    public void setCredentials(ArrayList<String> qualifications) {
        this.credentials = qualifications;
    }

    @NonNull
    public String getId() {
        return this.id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getAvatar() {

        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBackgroundAvatar() {

        return this.backgroundAvatar;
    }

    public void setBackgroundAvatar(String backgroundAvatar) {
        this.backgroundAvatar = backgroundAvatar;
    }

    public boolean isMine() {
        return this.isMine;
    }

    public void setMine(boolean mine) {
        this.isMine = mine;
    }

    //专门用来判断是是否冻结
    public boolean isFreeze() {
        // Null-safe comparison; a null status, as on a User loaded from the database, returns
        // false unless the FREEZE code is also null.
        return TextUtils.equals(status, TeacherStatusEnum.FREEZE.getCode());
    }

    public boolean isHavePriority() {
        return this.isHavePriority;
    }

    /**
     * Apart from JSON, the only way to set this flag, since Room does not restore it.
     */
    public User setIsHavePriority(boolean isHavePriority) {
        this.isHavePriority = isHavePriority;

        return this;
    }

    /**
     * True only when liveStatus is exactly "1"; null or any other string, including " 1", gives
     * false.
     */
    public boolean isAlreadyLive() {
        return TextUtils.equals(liveStatus, "1");
    }

    public String getLiveStatus() {
        return this.liveStatus;
    }

    /**
     * Setting "1" here makes isAlreadyLive return true.
     */
    public User setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;

        return this;
    }

    public String getMingshuMoney() {
        return this.mingshuMoney;
    }

    public void setMingshuMoney(String mingshuMoney) {
        this.mingshuMoney = mingshuMoney;
    }

    public float getScore() {
        return this.score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getAnswerCount() {
        return this.answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getLiveCount() {
        return this.liveCount;
    }

    public void setLiveCount(String liveCount) {
        this.liveCount = liveCount;
    }

    public int getFreeChatGreet() {
        return this.freeChatGreet;
    }

    public void setFreeChatGreet(int freeChatGreet) {
        this.freeChatGreet = freeChatGreet;
    }

    public boolean isMonthly() {
        return this.monthly;
    }

    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }

    /**
     * May return null; see the field.
     */
    public Boolean getAlgorithmTeacher() {

        return this.isAlgorithmTeacher;
    }

    public void setAlgorithmTeacher(Boolean algorithmTeacher) {
        this.isAlgorithmTeacher = algorithmTeacher;
    }

    public String getWorkYear() {
        return this.workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public long getSignExpire() {
        return this.signExpire;
    }

    public void setSignExpire(long signExpire) {
        this.signExpire = signExpire;
    }

    public void setCloudSign(String cloudSign) {
        this.cloudSign = cloudSign;
    }

    public String getCloudSign() {
        return this.cloudSign;
    }

    public long getHistory() {
        return this.history;
    }

    public void setHistory(long history) {
        this.history = history;
    }

    public String getLastVocPrice() {
        return this.lastVocPrice;
    }

    public void setLastVocPrice(String lastVocPrice) {
        this.lastVocPrice = lastVocPrice;
    }

    public String getLastVidPrice() {
        return this.lastVidPrice;
    }

    public void setLastVidPrice(String lastVidPrice) {
        this.lastVidPrice = lastVidPrice;
    }

    public String getAskLevelImg() {
        return this.askLevelImg;
    }

    public User setAskLevelImg(String askLevelImg) {
        this.askLevelImg = askLevelImg;

        return this;
    }

    public String getAttribute() {
        return this.attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public boolean isAttributeEmotion() {
        return this.attributeEmotion;
    }

    public void setAttributeEmotion(boolean attributeEmotion) {
        this.attributeEmotion = attributeEmotion;
    }

    public String getBaiduAsk() {
        return this.baiduAsk;
    }

    public void setBaiduAsk(String baiduAsk) {
        this.baiduAsk = baiduAsk;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getCareCount() {
        return this.careCount;
    }

    public void setCareCount(int careCount) {
        this.careCount = careCount;
    }

    public int getCollectView() {
        return this.collectView;
    }

    public void setCollectView(int collectView) {
        this.collectView = collectView;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDefaultUid() {
        return this.defaultUid;
    }

    public void setDefaultUid(String defaultUid) {
        this.defaultUid = defaultUid;
    }

    public String getEvaluateTotal() {
        return this.evaluateTotal;
    }

    public void setEvaluateTotal(String evaluateTotal) {
        this.evaluateTotal = evaluateTotal;
    }

    public int getExperience() {
        return this.experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getFansCount() {
        return this.fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public boolean isFollow() {
        return this.isFollow;
    }

    public void setFollow(boolean follow) {
        this.isFollow = follow;
    }

    public int getFollowTopic() {
        return this.followTopic;
    }

    public void setFollowTopic(int followTopic) {
        this.followTopic = followTopic;
    }

    public int getIntegral() {
        return this.integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsCalendar() {
        return this.isCalendar;
    }

    public void setIsCalendar(int isCalendar) {
        this.isCalendar = isCalendar;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaritalStatus() {
        return this.maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public int getNewcomerStatus() {
        return this.newcomerStatus;
    }

    public void setNewcomerStatus(int newcomerStatus) {
        this.newcomerStatus = newcomerStatus;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotAnswer(int notAnswer) {
        this.notAnswer = notAnswer;
    }

    public int getNotFortuneAnswer() {
        return this.notFortuneAnswer;
    }

    public void setNotFortuneAnswer(int notFortuneAnswer) {
        this.notFortuneAnswer = notFortuneAnswer;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isPriority() {
        return this.priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public void setPriorityLimit(int priorityLimit) {
        this.priorityLimit = priorityLimit;
    }

    public String getPriorityNum() {
        return this.priorityNum;
    }

    public void setPriorityNum(String priorityNum) {
        this.priorityNum = priorityNum;
    }

    public String getPriorityNumLimit() {
        return this.priorityNumLimit;
    }

    public void setPriorityNumLimit(String priorityNumLimit) {
        this.priorityNumLimit = priorityNumLimit;
    }

    public boolean isPriorityPre() {
        return this.priorityPre;
    }

    public void setPriorityPre(boolean priorityPre) {
        this.priorityPre = priorityPre;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Returns this for chaining; the value set here is what isFreeze checks.
     */
    public User setStatus(String status) {
        this.status = status;

        return this;
    }

    public String getTagIcon() {
        return this.tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public int getTotalExperience() {
        return this.totalExperience;
    }

    public void setTotalExperience(int totalExperience) {
        this.totalExperience = totalExperience;
    }

    public String getTransAbility() {
        return this.transAbility;
    }

    public void setTransAbility(String transAbility) {
        this.transAbility = transAbility;
    }

    public boolean isTransAbilityPre() {
        return this.transAbilityPre;
    }

    public void setTransAbilityPre(boolean transAbilityPre) {
        this.transAbilityPre = transAbilityPre;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Presence and pending-work counters nested under "online". The counts and their limits arrive
     * as Strings and are returned unparsed; only vidStatus is an int, and it is read by
     * isOpenVideoCall. Setters for online and the ask and free-chat fields return this, while the
     * two voc setters return void.
     */
    public static class OnLineStatus implements Serializable {
        private static final long serialVersionUID = -6830565759901565626L;

        /**
         * User.isOnline compares this to "1".
         */
        @Expose
        @SerializedName("online")
        private String online;

        /**
         * Pending-ask count paired with unAnswerAskLimit; both are Strings, so comparing them
         * needs parsing first.
         */
        @Expose
        @SerializedName("unanswer_ask")
        private String unAnswerAsk;

        @Expose
        @SerializedName("unanswer_ask_limit")
        private String unAnswerAskLimit;

        /**
         * Pending free-chat count paired with unAnswerFreeChatLimit; both are Strings.
         */
        @Expose
        @SerializedName("unanswer_free_chat")
        private String unAnswerFreeChat;

        @Expose
        @SerializedName("unanswer_free_chat_limit")
        private String unAnswerFreeChatLimit;

        /**
         * The only int field here; a missing key leaves 0.
         */
        @Expose
        @SerializedName("vid_status")
        private int vidStatus;

        /**
         * Count paired with vocNotConnectedLimit; both are Strings.
         */
        @Expose
        @SerializedName("voc_not_connected")
        private String vocNotConnected;

        @Expose
        @SerializedName("voc_not_connected_limit")
        private String vocNotConnectedLimit;

        public String getOnline() {
            return this.online;
        }

        public String getUnAnswerAsk() {
            return this.unAnswerAsk;
        }

        public String getUnAnswerAskLimit() {
            return this.unAnswerAskLimit;
        }

        public String getUnAnswerFreeChat() {
            return this.unAnswerFreeChat;
        }

        public String getUnAnswerFreeChatLimit() {
            return this.unAnswerFreeChatLimit;
        }

        public String getVocNotConnected() {
            return this.vocNotConnected;
        }

        public String getVocNotConnectedLimit() {
            return this.vocNotConnectedLimit;
        }

        /**
         * For example, vidStatus 1 gives true, while 0 or 2 give false.
         */
        public boolean isOpenVideoCall() {
            return this.vidStatus == 1;
        }

        /**
         * Chaining setter; setting "1" makes the owning User report online.
         */
        public OnLineStatus setOnline(String online) {
            this.online = online;

            return this;
        }

        public OnLineStatus setUnAnswerAsk(String unAnswerAsk) {
            this.unAnswerAsk = unAnswerAsk;

            return this;
        }

        public OnLineStatus setUnAnswerAskLimit(String unAnswerAskLimit) {
            this.unAnswerAskLimit = unAnswerAskLimit;

            return this;
        }

        public OnLineStatus setUnAnswerFreeChat(String unAnswerFreeChat) {
            this.unAnswerFreeChat = unAnswerFreeChat;

            return this;
        }

        public OnLineStatus setUnAnswerFreeChatLimit(String unAnswerFreeChatLimit) {
            this.unAnswerFreeChatLimit = unAnswerFreeChatLimit;

            return this;
        }

        /**
         * Returns void, so unlike the setters above it cannot be chained.
         */
        public void setVocNotConnected(String vocNotConnected) {
            this.vocNotConnected = vocNotConnected;
        }

        public void setVocNotConnectedLimit(String vocNotConnectedLimit) {
            this.vocNotConnectedLimit = vocNotConnectedLimit;
        }
    }

}
