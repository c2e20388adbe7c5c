/*
 * Holds one user's profile in two forms: a Room row in user_info_table, and a model that Gson
 * fills from JSON. Fields without @Ignore become columns; the rest live only in memory and in
 * JSON. Gson maps fields by their @SerializedName keys, and alternates let id, user type and live
 * room each accept two key spellings. Room reads and writes the private persisted fields through
 * their matching getter/setter pairs, and Java serialization carries the whole object, so every
 * nested model declared here implements Serializable. Boolean helpers turn stored integer codes
 * into checks for user type, teacher status, online, live, free chat and call status.
 */
package com.lanvovo.dashi.service.login;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.base.SexEnum;
import com.lanvovo.dashi.service.login.model.LabelBean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "user_info_table")
public class User implements Serializable {

    /**
     * USER_NORMAL and USER_TEACHER equal the literals 1 and 2 that isNormalUser and isTeacher
     * compare userType against. Type 3, checked by isAdviser, has no constant here.
     */
    public static final int USER_NORMAL = 1;
    /**
     * These three codes equal the literals that isTeacherFreeze (0), isTeacherEnable (1) and
     * isTeacherPause (2) test against teacherStatus.
     */
    public static final int USER_STATUS_FREEZE = 0;
    public static final int USER_STATUS_NORMAL = 1;
    public static final int USER_STATUS_PAUSE = 2;
    public static final int USER_TEACHER = 2;

    /**
     * Java serialization compares this value with the one recorded in the stream. Changing it
     * makes previously serialized User objects fail to load with InvalidClassException, while
     * adding or removing fields with the value unchanged stays readable.
     */
    private static final long serialVersionUID = -3397605486633331850L;

    /**
     * 学历
     */
    @Expose
    @SerializedName("academic")
    @Ignore
    private ArrayList<String> academic;
    /**
     * 点赞
     */
    @Expose
    @SerializedName("acquire_like")
    @Ignore
    private int acquireLike;
    /**
     * 咨询提示
     */
    @Expose
    @SerializedName("advisory_tips")
    @Ignore
    private List<AdvisoryTipsModel> advisoryTips;
    /**
     * 用户余额
     */
    @Expose
    @ColumnInfo(name = "amount")
    @SerializedName("amount")
    @Ignore
    private double amount;
    /**
     * 用户回答
     */
    @Expose
    @SerializedName("answers")
    @Ignore
    private int answerCount;
    /**
     * 用户问花钱
     */
    @Expose
    @Ignore
    private NormalAskModel ask;
    /**
     * 个人特征
     */
    @Expose
    @Ignore
    private Attribute attribute;
    /**
     * 个人问诊链接
     */
    @Expose
    @SerializedName("attribute_ask")
    @Ignore
    private AskLinkModel attributeAsk;
    /**
     * 个人问诊方式
     */
    @SerializedName("attribute_type")
    @Expose
    @Ignore
    private int attributeType;

    /**
     * 头像地址
     */
    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * 背景图
     */
    @Expose
    @SerializedName("background_avatar")
    @Ignore
    private String backgroundAvatar;

    /**
     * 生日日期
     */
    @Expose
    @SerializedName("birthday")
    private String birthday;

    /**
     * 生日时间戳
     */
    @Expose
    @SerializedName("birthday_timestamp")
    @Ignore
    private long birthdayTimeStamp;
    /**
     * 关注
     */
    @Expose
    @ColumnInfo(name = "care_count")
    @SerializedName("care")
    private int careCount;
    /**
     * 老师持证头像
     */
    @Expose
    @SerializedName("celebrity_teacher_icon")
    @Ignore
    private String celebrityTeacherIcon;
    /**
     * 证书状态 0未通过 1认证通过 2认证中 3未认证
     * 4 暂停服务时间内驳回
     */
    @Expose
    @SerializedName("certification_status")
    @Ignore
    private int certificationStatus;

    /**
     * 腾讯云
     */
    @Expose
    @ColumnInfo(name = "cloud_username")
    @SerializedName("cloud_username")
    private String cloudId;
    /**
     * 腾讯云sign
     */
    @Expose
    @ColumnInfo(name = "im_usersig")
    @SerializedName("im_usersig")
    private String cloudSign;
    /**
     * 文章收藏
     */
    @Expose
    @SerializedName("collect_article")
    @Ignore
    private int collectArticle;
    /**
     * 语音收藏
     */
    @Expose
    @ColumnInfo(name = "audio_favorite")
    @SerializedName(value = "fm_audio_favorite_total")
    private int collectFm;
    /**
     * 视频收藏
     */
    @Expose
    @ColumnInfo(name = "collect_view")
    @SerializedName("collect_view")
    private int collectView;

    /**
     * 是否为社团管理员# 1:无社团,2:有社团,0：无权限
     */
    @Expose
    @SerializedName("community")
    @Ignore
    private CommunityModel community;

    /**
     * 是否是社团群主
     */
    @Expose
    @ColumnInfo(name = "community_status")
    @SerializedName("community_status")
    private int communityStatus;
    /**
     * 优惠券
     */
    @Expose
    @SerializedName("coupon")
    @Ignore
    private CouponModel coupon;
    /**
     * 注册时间
     */
    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    private long createTime;
    /**
     * 资质证书
     */
    @Expose
    @SerializedName("credentials")
    @Ignore
    private ArrayList<String> credentials;
    /**
     * 分身UID， 如果是普通用户则是分身的id
     * 如果是分身则是普通用户的id
     */
    @Expose
    @SerializedName("default_uid")
    @Ignore
    private String defaultUid;
    /**
     * 动态个数
     */
    @Expose
    @SerializedName("dynamic")
    private int dynamic;
    /**
     * 评价
     */
    @Expose
    @SerializedName("evaluate_total")
    @Ignore
    private String evaluateTotal;
    /**
     * 用户经验
     */
    @Expose
    @SerializedName("exp")
    private String exp = "0";
    /**
     * 用户经验文案
     */
    @Expose
    @SerializedName("exp_tips")
    @Ignore
    private ExpTipModel expTips;

    /**
     * 用户经验值
     * 普通用户经验值
     * 大师经验值
     * 大师助手经验值
     */
    @Expose
    @SerializedName("experience")
    private int experience;

    /**
     * 粉丝数量
     */
    @Expose
    @ColumnInfo(name = "fans_count")
    @SerializedName("fans")
    private int fansCount;
    /**
     * 最新听后感
     */
    @Expose
    @Ignore
    private FMModel fm;
    /**
     * 关注话题
     */
    @Expose
    @ColumnInfo(name = "follow_topic")
    @SerializedName("follow_topic")
    private int followTopic;
    /**
     * 设置头像框的URL
     */
    @Expose
    @SerializedName("frame_image")
    @Ignore
    private String frameImage;
    /**
     * 声音问候
     */
    @Expose
    @SerializedName("greet_voc")
    @Ignore
    private GreetVocModel greetVoc;
    @Ignore
    private long history;
    /**
     * 用户ID
     */
    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName(value = "uid", alternate = "id")
    private String id;
    /**
     * 主页分享
     */
    @Expose
    @SerializedName("index_share")
    @Ignore
    private IndexShare indexShare;
    /**
     * 完善资质文案
     */
    @Expose
    @SerializedName("info_perfect_title")
    @Ignore
    private String infoPerfectTitle;
    /**
     * 积分
     */
    @Expose
    @SerializedName("integral")
    private int integral;
    /**
     * 签名
     */
    @Expose
    @SerializedName("introduce")
    private String introduce;

    @Expose
    @SerializedName("is_calendar")
    private int isCalendar;
    /**
     * 修改基本信息
     */
    @Expose
    @SerializedName("is_basic_information")
    @Ignore
    private boolean isBasicInformation;
    /**
     * 是否开启默认头像
     */
    @Expose
    @SerializedName("is_default_avatar")
    @Ignore
    private boolean isDefaultAvatar;
    /**
     * 是否关注大师
     */
    @Expose
    @SerializedName("is_follow")
    @ColumnInfo(name = "is_follow")
    private boolean isFollow;

    /**
     * 是否可以聊天, 1 免费聊天 0 收费聊天
     */
    @Expose
    @SerializedName("is_free_chat")
    @Ignore
    private int isFreeChat;

    /**
     * 是否是自己
     */
    @Expose
    @SerializedName("is_me")
    @Ignore
    private boolean isMine;
    /**
     * 大师是否开启神秘开局
     */
    @Expose
    @SerializedName("is_mystery_card")
    @Ignore
    private int isMysteryCard;
    /**
     * 新入住大师
     */
    @Expose
    @SerializedName("is_new_user")
    @Ignore
    private boolean isNewUser;
    /**
     * 是否是潜在大客户
     */
    @Expose
    @SerializedName("is_potential_big_r")
    @Ignore
    private boolean isPotentialBigR;
    /**
     * 是否是老师
     */
    @Expose
    @Ignore
    private boolean isTeacher;
    /**
     * 老师助手
     */
    @Expose
    @SerializedName("is_teacher_helper")
    @Ignore
    private boolean isTeacherHelper;
    /**
     * 职称 名老中医
     */
    @Expose
    @ColumnInfo(name = "job_title")
    @SerializedName("job_title")
    private String jobTitle;
    /**
     * 用户八字标签
     */
    @Expose
    @SerializedName("labels")
    @Ignore
    private List<LabelBean> labelList;
    /**
     * 用户等级
     * 普通用户等级
     * 大师等级
     * 大师助手等级
     */
    @Expose
    @SerializedName("level")
    private int level;

    /**
     * 等级图片
     */
    @Expose
    @SerializedName("level_image")
    private String levelImage;
    /**
     * 点赞数量
     */
    @Expose
    @SerializedName("like")
    @Ignore
    private int likeCount;
    /**
     * 直播数量
     */
    @Expose
    @SerializedName("live_count")
    @Ignore
    private String liveCount;
    /**
     * 直播页人气榜
     */
    @Expose
    @SerializedName("live_reward_number")
    @Ignore
    private int liveRewardNumber;
    /**
     * 正在直播的直播间
     */
    @Expose
    @SerializedName(value = "live_roominfo", alternate = "live")
    @Ignore
    private LiveRoominfoModel liveRoominfo;

    /**
     * 直播状态， 1直播 0 未直播
     */
    @Expose
    @SerializedName("live_status")
    @Ignore
    private int liveStatus;
    /**
     * 用户所在地
     */
    @Expose
    @Ignore
    private String location;

    /**
     * 婚恋观信息
     */
    @Expose
    @SerializedName("marital_status")
    @ColumnInfo(name = "marital_status")
    private int maritalStatus;
    /**
     * 用户八字信息信息
     */
    @Expose
    @SerializedName("mess_info")
    @Ignore
    private UserBaziInfoModel messInfoModel;
    /**
     * 是否是VIP用户   true  是    false  否
     */
    @Expose
    @SerializedName("monthly")
    @Ignore
    private boolean monthly;
    /**
     * 昵称(用户名)
     */
    @Expose
    @SerializedName("nickname")
    private String nickname;

    /**
     * 用户在线状态
     * 在线 1
     * 不在线 0
     */
    @Expose
    @SerializedName("online")
    @Ignore
    private int online;
    /**
     * 大师个性签名
     */
    @Expose
    @SerializedName("personality_sign")
    @Ignore
    private String personalitySign;
    /**
     * 手机号
     */
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * The "0" default survives parsing when the JSON omits "point", because Gson builds User
     * through its no-arg constructor before filling fields. An explicit JSON null still overwrites
     * it with null.
     */
    @Expose
    @SerializedName("point")
    private String point = "0";
    /**
     * 点赞次数
     */
    @Expose
    @SerializedName("praise_number")
    @Ignore
    private String praiseNumber;
    /**
     * 排行榜头像
     */
    @Expose
    @SerializedName("rank_avatar")
    @Ignore
    private String rankAvatar;
    /**
     * 渠道分类
     */
    @Expose
    @SerializedName("classification")
    @Ignore
    private String registerChannel;
    /**
     * 大师评分
     */
    @Expose
    @SerializedName("score")
    @Ignore
    private float score;
    /**
     * 聊天时间
     */
    @Expose
    @SerializedName("selling_hours")
    @Ignore
    private String sellingHours;

    /**
     * 性别 1为男性， 2为女性
     */
    @Expose
    @SerializedName("sex")
    private int sex;
    /**
     * 用户签名过期时间
     * 用户签名过期时间
     * 大师签名过期时间
     * 大师助手签名过期时间
     */
    @Expose
    @ColumnInfo(name = "im_usersig_expire")
    @SerializedName("im_usersig_expire")
    private long signExpire;
    /**
     * 用户状态
     */
    @Expose
    @ColumnInfo(name = "status")
    @SerializedName("status")
    private int status;
    /**
     * 1 标签   2 图片
     */
    @Expose
    @SerializedName("tag_icon")
    @Ignore
    private String tagIcon;
    /**
     * 我的标签（个人标签）
     * 标签
     */
    @Expose
    @SerializedName("tags")
    @Ignore
    private ArrayList<String> tags;
    /**
     * 老师助手
     */
    @Expose
    @SerializedName("teacher_assistant")
    @Ignore
    private boolean teacherAssistant;


    /**
     * 老师状态: 0 冻结 1 正常 2 暂停
     */
    @Expose
    @SerializedName("teacher_status")
    @Ignore
    private int teacherStatus;
    /**
     * 大师佣金
     */
    @Expose
    @SerializedName("teacher_target_val")
    @Ignore
    private float teacherTargetval;

    /**
     * 累计经验
     */
    @Expose
    @ColumnInfo(name = "total_experience")
    @SerializedName("total_experience")
    private int totalExperience;
    /**
     * 腾讯云id
     */
    @Expose
    @SerializedName("uc_uid")
    @Ignore
    private String ucUid;
    /**
     * 更新时间
     */
    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    private long updateTime;
    /**
     * 如果未首单返回是否首单
     */
    @Expose
    @ColumnInfo(name = "user_is_first_consume")
    @SerializedName("user_is_first_consume")
    private boolean userIsFirstConsume;
    /**
     * 用户/大师/大师助手
     * 普通用户 1
     * 大师 2
     * 大师助手 3
     */
    @Expose
    @SerializedName(value = "user_type", alternate = "type")
    @ColumnInfo(name = "user_type")
    private int userType;
    /**
     * Vip用户信息
     */
    @Expose
    @SerializedName("vip_info")
    @Ignore
    private VipInfoModel vipInfo;
    /**
     * Vip信息
     */
    @Expose
    @SerializedName("vip")
    @Ignore
    private VipModel vipModel;
    /**
     * 大师主页显示我是超级大拿
     */
    @Expose
    @SerializedName("visit_footprint")
    @Ignore
    private int visitFootprint;
    /**
     * 好评印象
     */
    @Expose
    @SerializedName("voc_evaluation_impression")
    @Ignore
    private List<VocEvaluationImpressionModel> vocEvaluationImpression;
    /**
     * 价格
     */
    @Expose
    @SerializedName("voc_minute_price")
    @Ignore
    private String vocMinutePrice;
    /**
     * 是否可打电话 1打电话   0 只能视频聊天
     */
    @Expose
    @SerializedName("voc_status")
    @Ignore
    private int vocStatus = -1;
    /**
     * 从业时间
     */
    @SerializedName("year")
    @Ignore
    private String workYear;
    /**
     * 职业状态 1是在职 2是以前从事
     */
    @Expose
    @SerializedName("working_status")
    @ColumnInfo(name = "working_status")
    private int workingStatus;

    /**
     * 是否是未知性别
     *
     * @return true 既不是男性也不是女性，否则不是
     */
    public static boolean isUnknownSex(int sex) {
        // Returns true only when the value equals neither SexEnum code. It repeats the comparisons
        // in isMale and isFemale rather than calling them, so any third code added to SexEnum
        // would still count as unknown here.
        return sex != SexEnum.FEMALE.getCode()
                && sex != SexEnum.MALE.getCode();
    }

    /**
     * Exact equality with the male code. The instance method isMale() routes the stored sex
     * through this.
     */
    public static boolean isMale(int sex) {
        return sex == SexEnum.MALE.getCode();
    }

    /**
     * Unlike isMale, this has no instance counterpart, so callers pass getSex() themselves.
     */
    public static boolean isFemale(int sex) {
        return sex == SexEnum.FEMALE.getCode();
    }

    /**
     * 学校信息
     *
     * @return 学校信息
     */
    public ArrayList<String> getAcademic() {
        // Returns the stored list itself, so changes a caller makes to it also change this user.
        return academic;
    }

    public void setAcademic(ArrayList<String> academic) {
        this.academic = academic;
    }

    public int getAcquireLike() {
        return acquireLike;
    }

    public void setAcquireLike(int acquireLike) {
        this.acquireLike = acquireLike;
    }

    public List<AdvisoryTipsModel> getAdvisoryTips() {
        return advisoryTips;
    }

    /**
     * Returns this so calls can be chained while building a User; most other setters in the class
     * return void.
     */
    public User setAdvisoryTips(List<AdvisoryTipsModel> advisoryTips) {
        this.advisoryTips = advisoryTips;
        return this;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public NormalAskModel getAsk() {
        return ask;
    }

    public void setAsk(NormalAskModel ask) {
        this.ask = ask;
    }

    public Attribute getAttribute() {
        return attribute;
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
    }

    public AskLinkModel getAttributeAsk() {
        return attributeAsk;
    }

    public void setAttributeAsk(AskLinkModel attributeAsk) {
        this.attributeAsk = attributeAsk;
    }

    public int getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(int attributeType) {
        this.attributeType = attributeType;
    }

    /**
     * 头像地址
     *
     * @return 头像地址
     */
    public String getAvatar() {
        // avatar has no @Ignore, so it is a column named avatar. Room reads and writes it through
        // this getter and setAvatar.
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * 背景图
     *
     * @return 背景图
     */
    public String getBackgroundAvatar() {
        return backgroundAvatar;
    }

    public void setBackgroundAvatar(String backgroundAvatar) {
        this.backgroundAvatar = backgroundAvatar;
    }

    /**
     * 生日
     *
     * @return 生日
     */
    public String getBirthday() {
        // The birthday string is persisted, but birthdayTimeStamp is not. Nothing here keeps the
        // two in step, so setting one leaves the other unchanged.
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public long getBirthdayTimeStamp() {
        return birthdayTimeStamp;
    }

    public void setBirthdayTimeStamp(long birthdayTimeStamp) {
        this.birthdayTimeStamp = birthdayTimeStamp;
    }

    /**
     * 关注数
     *
     * @return 关注数
     */
    public int getCareCount() {
        // Read from JSON key "care" and stored in column care_count. The JSON key and the column
        // name differ, so change each annotation separately.
        return careCount;
    }

    public void setCareCount(int careCount) {
        this.careCount = careCount;
    }

    /**
     * 持证地址
     *
     * @return 持证地址
     */
    public String getCelebrityTeacherIcon() {
        return celebrityTeacherIcon;
    }

    public void setCelebrityTeacherIcon(String celebrityTeacherIcon) {
        this.celebrityTeacherIcon = celebrityTeacherIcon;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    /**
     * 腾讯云id
     *
     * @return 腾讯云id
     */
    public String getCloudId() {
        // Stored in column cloud_username and read from the JSON key with the same name.
        return cloudId;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    /**
     * 腾讯云sign
     *
     * @return 腾讯云sign
     */
    public String getCloudSign() {
        // Persisted in column im_usersig. Its expiry sits in signExpire (column
        // im_usersig_expire), and nothing in this class compares the two, so any expiry check
        // happens in the callers.
        return cloudSign;
    }

    public void setCloudSign(String cloudSign) {
        this.cloudSign = cloudSign;
    }

    /**
     * 被收藏的文章数
     *
     * @return 被收藏的文章数
     */
    public int getCollectArticle() {
        return collectArticle;
    }

    public void setCollectArticle(int collectArticle) {
        this.collectArticle = collectArticle;
    }

    /**
     * 被收藏的听后感数
     *
     * @return 被收藏的听后感数
     */
    public int getCollectFm() {
        // JSON key fm_audio_favorite_total and column audio_favorite differ from each other and
        // from the field name, so searching by any one of them misses the others.
        return collectFm;
    }

    public void setCollectFm(int collectFm) {
        this.collectFm = collectFm;
    }

    /**
     * 被收藏的视频数
     *
     * @return 被收藏的视频数
     */
    public int getCollectView() {
        return collectView;
    }

    public void setCollectView(int collectView) {
        this.collectView = collectView;
    }

    public CommunityModel getCommunity() {
        return community;
    }

    /**
     * Fluent setter returning this, like setAdvisoryTips and setVipModel.
     */
    public User setCommunity(CommunityModel community) {
        this.community = community;
        return this;
    }

    public int getCommunityStatus() {
        return communityStatus;
    }

    public void setCommunityStatus(int communityStatus) {
        this.communityStatus = communityStatus;
    }

    /**
     * 优惠券
     *
     * @return 优惠券
     */
    public CouponModel getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponModel coupon) {
        this.coupon = coupon;
    }

    public long getCreateTime() {
        // createTime has no @Expose. A Gson instance built to require @Expose leaves it at 0, yet
        // Room still stores it in column create_time.
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public ArrayList<String> getCredentials() {
        // Returns the stored list, not a copy.
        return credentials;
    }

    public void setCredentials(ArrayList<String> credentials) {
        this.credentials = credentials;
    }

    /**
     * 获取空间id
     */
    public String getDefaultUid() {
        // The field's doc says this holds the other identity of the pair: a normal user's
        // alternate id, or the normal user's id when this user is the alternate.
        return defaultUid;
    }

    public void setDefaultUid(String defaultUid) {
        this.defaultUid = defaultUid;
    }

    public int getDynamic() {
        return dynamic;
    }

    public void setDynamic(int dynamic) {
        this.dynamic = dynamic;
    }

    public String getEvaluateTotal() {
        return evaluateTotal;
    }

    public void setEvaluateTotal(String evaluateTotal) {
        this.evaluateTotal = evaluateTotal;
    }

    public String getExp() {
        // Defaults to "0" when the JSON lacks "exp", for the same reason as point. It is persisted
        // in column exp.
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public ExpTipModel getExpTips() {
        return expTips;
    }

    public void setExpTips(ExpTipModel expTips) {
        this.expTips = expTips;
    }

    public int getExperience() {
        // experience (an int) and exp (a String) come from different JSON keys and are both
        // persisted. Neither is derived from the other.
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    /**
     * 粉丝量
     *
     * @return 粉丝量
     */
    public int getFansCount() {
        return fansCount;
    }

    /**
     * The parameter is named fans after the JSON key, but it sets fansCount, which is stored in
     * column fans_count.
     */
    public void setFansCount(int fans) {
        this.fansCount = fans;
    }

    public FMModel getFm() {
        return fm;
    }

    public void setFm(FMModel fm) {
        this.fm = fm;
    }

    public int getFollowTopic() {
        return followTopic;
    }

    public void setFollowTopic(int followTopic) {
        this.followTopic = followTopic;
    }

    public String getFrameImage() {
        return frameImage;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }

    public GreetVocModel getGreetVoc() {
        return greetVoc;
    }

    public void setGreetVoc(GreetVocModel greetVoc) {
        this.greetVoc = greetVoc;
    }

    /**
     * 历史访问
     *
     * @return 历史访问  值为0时，不显示
     */
    public long getHistory() {
        // Reads the value set through setHistory, or from JSON "history" when Gson does not
        // require @Expose, since the field has neither annotation. The value is not kept in the
        // table.
        return history;
    }

    public void setHistory(long history) {
        this.history = history;
    }

    @NonNull
    public String getId() {
        // The primary key. Gson does not check @NonNull, so JSON with neither "uid" nor "id"
        // leaves this null. When both keys are present, Gson keeps the value of the one that
        // appears last.
        return id;
    }

    public void setId(@NonNull String id) {
        // Room calls this when it builds a User from a row, so it must stay paired with getId
        // under these names.
        this.id = id;
    }

    /**
     * 分享文档
     *
     * @return 分享文档
     */
    public IndexShare getIndexShare() {
        return indexShare;
    }

    public void setIndexShare(IndexShare indexShare) {
        this.indexShare = indexShare;
    }

    /**
     * 完善资质信息
     *
     * @return 完善资质信息
     */
    public String getInfoPerfectTitle() {
        return infoPerfectTitle;
    }

    public void setInfoPerfectTitle(String infoPerfectTitle) {
        this.infoPerfectTitle = infoPerfectTitle;
    }

    /**
     * 用户积分
     *
     * @return 用户的积分
     */
    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }


    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsCalendar() {
        // Returns the raw stored int; this class has no boolean helper for it.
        return isCalendar;
    }

    public void setIsCalendar(int isCalendar) {
        this.isCalendar = isCalendar;
    }

    public int getIsFreeChat() {
        // Raw value of is_free_chat. isFreeChat() reduces it to a boolean.
        return isFreeChat;
    }

    public void setIsFreeChat(int isFreeChat) {
        this.isFreeChat = isFreeChat;
    }

    public int getIsMysteryCard() {
        return isMysteryCard;
    }

    public void setIsMysteryCard(int isMysteryCard) {
        this.isMysteryCard = isMysteryCard;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public List<LabelBean> getLabelList() {
        // Returns the stored list reference. labelList carries @Ignore, so a User loaded from Room
        // has null here.
        return labelList;
    }

    public void setLabelList(List<LabelBean> labelList) {
        this.labelList = labelList;
    }

    /**
     * 获取等级
     */
    public int getLevel() {
        // level is persisted in column level and read from JSON "level".
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelImage() {
        return levelImage;
    }

    public void setLevelImage(String levelImage) {
        this.levelImage = levelImage;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(String liveCount) {
        this.liveCount = liveCount;
    }

    public int getLiveRewardNumber() {
        return liveRewardNumber;
    }

    public void setLiveRewardNumber(int liveRewardNumber) {
        this.liveRewardNumber = liveRewardNumber;
    }

    public LiveRoominfoModel getLiveRoominfo() {
        // Filled from JSON "live_roominfo" or "live". When both appear, Gson keeps whichever comes
        // last in the object.
        return liveRoominfo;
    }

    public void setLiveRoominfo(LiveRoominfoModel liveRoominfo) {
        this.liveRoominfo = liveRoominfo;
    }

    public int getLiveStatus() {
        // The raw code behind isLiving(). It is separate from the status field inside
        // LiveRoominfoModel.
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    /**
     * 获取生辰信息
     */
    public UserBaziInfoModel getMessInfoModel() {
        // mess_info is @Ignore, so this model exists only after JSON parsing or setMessInfoModel.
        return messInfoModel;
    }

    public void setMessInfoModel(UserBaziInfoModel messInfoModel) {
        this.messInfoModel = messInfoModel;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getPersonalitySign() {
        return personalitySign;
    }

    public void setPersonalitySign(String personalitySign) {
        this.personalitySign = personalitySign;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPoint() {
        // Returns "0" unless JSON or setPoint changed it, because of the field initializer.
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPraiseNumber() {
        return praiseNumber;
    }

    public void setPraiseNumber(String praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    /**
     * 获取排行榜头像
     */
    public String getRankAvatar() {
        return rankAvatar;
    }

    public void setRankAvatar(String rankAvatar) {
        this.rankAvatar = rankAvatar;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getSellingHours() {
        return sellingHours;
    }

    public void setSellingHours(String sellingHours) {
        this.sellingHours = sellingHours;
    }

    public int getSex() {
        // The raw sex code. Pass it to the static isFemale or isUnknownSex, which have no instance
        // forms.
        return sex;
    }

    /**
     * 是否是男性
     *
     * @return true 是，否则不是
     */
    public boolean isMale() {
        // Goes through getSex() rather than the field, then applies the static equality check.
        return isMale(getSex());
    }


    public void setSex(int sex) {
        this.sex = sex;
    }


    /**
     * 获取签名过期时间
     */
    public long getSignExpire() {
        // Persisted with cloudSign. A value of 0 means no expiry was received, since 0 is the long
        // default.
        return signExpire;
    }

    public void setSignExpire(long signExpire) {
        this.signExpire = signExpire;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public ArrayList<String> getTags() {
        // Returns the stored list itself, not a copy.
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public int getTeacherStatus() {
        // Raw teacher_status. The helper methods isTeacherEnable, isTeacherFreeze and
        // isTeacherPause read this field directly.
        return teacherStatus;
    }

    public void setTeacherStatus(int teacherStatus) {
        this.teacherStatus = teacherStatus;
    }

    public float getTeacherTargetval() {
        return teacherTargetval;
    }

    public void setTeacherTargetval(float teacherTargetval) {
        this.teacherTargetval = teacherTargetval;
    }

    /**
     * 累积经验
     *
     * @return 累积经验
     */
    public int getTotalExperience() {
        // Persisted in column total_experience and separate from experience.
        return totalExperience;
    }

    public void setTotalExperience(int totalExperience) {
        this.totalExperience = totalExperience;
    }

    public String getUcUid() {
        return ucUid;
    }

    public void setUcUid(String ucUid) {
        this.ucUid = ucUid;
    }

    /**
     * 更新时间
     *
     * @return 更新时间
     */
    public long getUpdateTime() {
        // updateTime has no @Expose, so Gson configured to require @Expose leaves it at 0. Room
        // still stores it in column update_time.
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 是否是首单付费
     *
     * @return 是否是首单付费
     */
    public boolean isUserIsFirstConsume() {
        // This name is the is-prefix form of the boolean field userIsFirstConsume, which lets Room
        // find the accessor for column user_is_first_consume.
        return userIsFirstConsume;
    }

    public void setUserIsFirstConsume(boolean userIsFirstConsume) {
        this.userIsFirstConsume = userIsFirstConsume;
    }

    /**
     * 用户类型
     *
     * @return 用户类型
     */
    public int getUserType() {
        // Read from "user_type" or "type". isNormalUser, isTeacher and isAdviser all derive from
        // this value. It is 0 when both keys are absent, which makes all three helpers false.
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public VipInfoModel getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(VipInfoModel vipInfo) {
        this.vipInfo = vipInfo;
    }

    public VipModel getVipModel() {
        return vipModel;
    }

    public User setVipModel(VipModel vipModel) {
        // Returns this for chaining. The vip field is @Ignore, so it is null after a Room load.
        this.vipModel = vipModel;
        return this;
    }

    public int getVisitFootprint() {
        return visitFootprint;
    }

    public void setVisitFootprint(int visitFootprint) {
        this.visitFootprint = visitFootprint;
    }

    public List<VocEvaluationImpressionModel> getVocEvaluationImpression() {
        return vocEvaluationImpression;
    }

    public void setVocEvaluationImpression(List<VocEvaluationImpressionModel> vocEvaluationImpression) {
        this.vocEvaluationImpression = vocEvaluationImpression;
    }

    public String getVocMinutePrice() {
        return vocMinutePrice;
    }

    public void setVocMinutePrice(String vocMinutePrice) {
        this.vocMinutePrice = vocMinutePrice;
    }

    /**
     * 语音通话状态
     *
     * @return 0 不接受 1 接受
     */
    public int getVocStatus() {
        // Starts at -1 rather than 0, so a user whose JSON omits voc_status reads as neither 1 nor
        // 0, and isEnableCall() returns false.
        return vocStatus;
    }

    public void setVocStatus(int vocStatus) {
        this.vocStatus = vocStatus;
    }

    public String getWorkYear() {
        // workYear has no @Expose, so Gson set to require @Expose never fills it from "year".
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public int getWorkingStatus() {
        // Persisted in column working_status and filled from the JSON key of the same name.
        return workingStatus;
    }

    public void setWorkingStatus(int workingStatus) {
        this.workingStatus = workingStatus;
    }

    /**
     * 获取是否选中修改基本信息状态
     *
     * @return 是否选中修改基本信息状态    true 选中   false 未选中
     */
    public boolean isBasicInformation() {
        // The field is named isBasicInformation, so the getter reuses that name. The value comes
        // only from JSON or the setter, because the field is @Ignore.
        return isBasicInformation;
    }

    public void setBasicInformation(boolean basicInformation) {
        this.isBasicInformation = basicInformation;
    }

    /**
     * 获取是否开启默认头像状态
     *
     * @return 是否开启默认头像状态    true 开启   false 关闭
     */
    public boolean isDefaultAvatar() {
        return isDefaultAvatar;
    }

    public void setDefaultAvatar(boolean defaultAvatar) {
        isDefaultAvatar = defaultAvatar;
    }

    /**
     * 判断是否关注大师
     */
    public boolean isFollow() {
        // Persisted in column is_follow. Room pairs the boolean field isFollow with
        // isFollow()/setFollow(), so both names must stay as they are.
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }


    public boolean isFreeChat() {
        // True only when is_free_chat is exactly 1. The default 0 and any other code give false.
        return isFreeChat == 1;
    }

    public boolean isLiving() {
        // Reads through getLiveStatus(), and is true only for 1.
        return getLiveStatus() == 1;
    }

    /**
     * 是否是自己
     */
    public boolean isMine() {
        // Filled from JSON is_me and never persisted, so it is false on a User loaded from Room.
        return isMine;
    }

    public void setMine(boolean mine) {
        this.isMine = mine;
    }

    public boolean isMonthly() {
        // Boolean VIP flag from JSON "monthly". It is independent of the vipInfo and vipModel
        // objects.
        return monthly;
    }


    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    /**
     * 是否是普通用户
     */
    public boolean isNormalUser() {
        // The literal 1 equals USER_NORMAL. For example, userType 2 or 3, or a missing type (0),
        // gives false.
        return getUserType() == 1;
    }

    public boolean isOnline() {
        // True only for online == 1. A missing "online" key leaves 0, which counts as offline.
        return online == 1;
    }

    public boolean isPotentialBigR() {
        return isPotentialBigR;
    }

    public void setPotentialBigR(boolean potentialBigR) {
        isPotentialBigR = potentialBigR;
    }

    /**
     * 是否是大师助手
     */
    public boolean isTeacherAssistant() {
        // Backed by JSON teacher_assistant. It is independent of isTeacherHelper
        // (is_teacher_helper) and isAdviser (userType 3), and each reads its own source, so they
        // can disagree.
        return teacherAssistant;
    }

    public void setTeacherAssistant(boolean teacherAssistant) {
        this.teacherAssistant = teacherAssistant;
    }

    public boolean isTeacherEnable() {
        // True only for teacherStatus 1, which equals USER_STATUS_NORMAL.
        return teacherStatus == 1;
    }

    public boolean isTeacherFreeze() {
        // teacherStatus defaults to 0 when JSON omits teacher_status, so a user parsed without
        // that key reports frozen here.
        return teacherStatus == 0;
    }

    public boolean isTeacherHelper() {
        return isTeacherHelper;
    }

    public void setTeacherHelper(boolean teacherHelper) {
        isTeacherHelper = teacherHelper;
    }

    public boolean isTeacherPause() {
        // Any value outside 0–2 makes all three teacher-status helpers return false.
        return teacherStatus == 2;
    }

    public boolean isTeacher() {
        // Derived from userType == 2, not from the isTeacher field. That field is written only by
        // setTeacher.
        return getUserType() == 2;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public boolean isAdviser() {
        // True only for userType 3. No named constant exists for this type.
        return getUserType() == 3;
    }

    public boolean isEnableCall() {
        // True only for vocStatus 1. The initial -1 and 0 both give false.
        return getVocStatus() == 1;
    }

    public static class GreetVocModel implements Serializable {

        /**
         * Fixed so that serialized users holding this nested object stay readable.
         */
        private static final long serialVersionUID = -7417842750776781489L;

        @Expose
        @SerializedName("media_src")
        private String mediaSrc;
        @Expose
        @SerializedName("media_time")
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

    public static class Attribute implements Serializable {
        private static final long serialVersionUID = -5505177324366813180L;

        /**
         * is_bazi
         */
        @SerializedName("is_bazi")
        private boolean isBazi;
        /**
         * is_tarot
         */
        @SerializedName("is_tarot")
        private boolean isTarot;

        /**
         * False unless JSON is_bazi, or setBazi, set it.
         */
        public boolean isBazi() {
            return isBazi;
        }

        public void setBazi(boolean bazi) {
            isBazi = bazi;
        }

        public boolean isTarot() {
            return isTarot;
        }

        public void setTarot(boolean tarot) {
            isTarot = tarot;
        }
    }

    public static class AskLinkModel implements Serializable {
        private static final long serialVersionUID = -3485769880622660766L;
        @SerializedName("ask_link")
        private String askLink;

        public String getAskLink() {
            return askLink;
        }

        public void setAskLink(String askLink) {
            this.askLink = askLink;
        }
    }

    /**
     * The three constants name community permission codes: 0 no permission, 1 permitted but no
     * group yet, 2 group already created. The class's own fields hold only the community id and
     * its IM group id.
     */
    public static class CommunityModel implements Serializable {
        /**
         * 无社群权限
         */
        public static final int COMMUNITY_NO_PERMISSION = 0;
        /**
         * 有社群权限，但没有创建社群
         */
        public static final int COMMUNITY_NO_GROUP = 1;
        /**
         * 有社群权限，并已经创建过社群
         */
        public static final int COMMUNITY_HAS_CREATE = 2;
        /**
         * Keeps serialized community data readable across builds.
         */
        private static final long serialVersionUID = -2565213394661682673L;

        /**
         * 社团ID
         */
        @Expose
        @SerializedName("id")
        private String id;
        /**
         * IM群id
         */
        @Expose
        @SerializedName("im_group_id")
        private String imGroupId;

        /**
         * Returns the community id from JSON "id", not the user's id.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }
    }

    public static class LiveRoominfoModel implements Serializable {
        private static final long serialVersionUID = 2023025371343288795L;

        /**
         * 直播间ID
         */
        @Expose
        @SerializedName("id")
        private String id;
        /**
         * im 群组id
         */
        @Expose
        @SerializedName("im_group_id")
        private String imGroupId;
        /**
         * 是否是视屏直播 1直播 0语音
         */
        @SerializedName("is_video")
        private int isVideo;
        /**
         * 直播流ID
         */
        @Expose
        @SerializedName("live_id")
        private String liveId;
        /**
         * 人气
         */
        @Expose
        @SerializedName("online_num")
        private int onlineNum;
        /**
         * 直播间状态 1直播 0 结束
         */
        @Expose
        @SerializedName("status")
        private int status;

        /**
         * 直播标题
         */
        @Expose
        @SerializedName("title")
        private String title;
        /**
         * 用户id
         */
        @Expose
        @SerializedName("uid")
        private String uid;

        /**
         * This is the room's id from "id". The broadcast stream id is returned by getLiveId.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public int getIsVideo() {
            return isVideo;
        }

        public void setIsVideo(int isVideo) {
            this.isVideo = isVideo;
        }


        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        /**
         * The room's own status from this object's "status" key. Use User.isLiving() for the
         * user-level flag.
         */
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

        /**
         * The broadcaster's uid as sent inside the room object. Nothing here checks that it equals
         * User.getId().
         */
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * 听后感实体
     */
    public static class FMModel implements Serializable {

        private static final long serialVersionUID = 1879860234050887436L;

        /**
         * 评论总数
         */
        @Expose
        @SerializedName("comment_total")
        private int commentTotal;
        /**
         * 语音时长
         */
        @Expose
        private int duration;
        /**
         * 收藏
         */
        @Expose
        @SerializedName("favorite_total")
        private int favoriteTotal;
        /**
         * 听后感id
         */
        @Expose
        private String id;
        /**
         * 听后感名称
         */
        @Expose
        private String name;
        /**
         * 播放总数
         */
        @Expose
        @SerializedName("play_total")
        private int playTotal;
        /**
         * 大师ID
         */
        @Expose
        @SerializedName("teacher_uid")
        private String teacherUid;
        /**
         * 语音url
         */
        @Expose
        private String url;


        /**
         * Plain accessors follow. All fields are filled by Gson or by the matching setters.
         */
        public int getCommentTotal() {
            return commentTotal;
        }

        public int getDuration() {
            return duration;
        }

        public int getFavoriteTotal() {
            return favoriteTotal;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPlayTotal() {
            return playTotal;
        }


        public String getTeacherUid() {
            return teacherUid;
        }


        public String getUrl() {
            return url;
        }


        public void setCommentTotal(int commentTotal) {
            this.commentTotal = commentTotal;
        }


        public void setDuration(int duration) {
            this.duration = duration;
        }


        public void setFavoriteTotal(int favoriteTotal) {
            this.favoriteTotal = favoriteTotal;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayTotal(int playTotal) {
            this.playTotal = playTotal;
        }


        public void setTeacherUid(String teacherUid) {
            this.teacherUid = teacherUid;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class ExpTipModel implements Serializable {

        /**
         * Must stay fixed together with serialPersistentFields, or old streams stop loading.
         */
        private static final long serialVersionUID = 4814749093714546922L;

        /**
         * Declares the stream layout independently of the in-memory fields. actionContent is
         * recorded as a String even though the field is a JsonObject. The names put in writeObject
         * must appear in this list, or PutField.put throws IllegalArgumentException.
         */
        private static final ObjectStreamField[] serialPersistentFields = {
                new ObjectStreamField("action", String.class),
                new ObjectStreamField("actionContent", String.class),
                new ObjectStreamField("tip", String.class)
        };

        private String action;
        /**
         * Holds parsed JSON. It crosses Java serialization only through the string conversion
         * below.
         */
        private JsonObject actionContent;
        private String tip;

        /**
         * Puts each value by name and then writes them all in one step, so the stream always
         * carries exactly the three declared fields.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            ObjectOutputStream.PutField fields = out.putFields();
            fields.put("action", action);
            // Turns the object into its JSON text. For example, an object holding a key "page"
            // with value "x" is written as the string {"page":"x"}. A null object is written as
            // null, so the null survives the round trip.
            fields.put("actionContent", actionContent == null ? null : actionContent.toString());
            fields.put("tip", tip);
            // Until writeFields runs, the put values are only buffered. Returning earlier would
            // leave the object's data out of the stream.
            out.writeFields();
        }

        /**
         * Reads the fields in the declared layout and rebuilds the JsonObject from its stored
         * text.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            ObjectInputStream.GetField fields = in.readFields();
            // The default null is used when the stream has no value for this name, for example
            // when it was written without that field.
            action = (String) fields.get("action", null);
            // Read as Object first, so a null or absent value can be checked before the String
            // cast.
            Object content = fields.get("actionContent", null);
            // Parses the text back into a tree. getAsJsonObject throws IllegalStateException if
            // the text is not a JSON object. Text written by writeObject comes from
            // JsonObject.toString, so it is one.
            actionContent = content == null ? null
                    : new JsonParser().parse((String) content).getAsJsonObject();
            tip = (String) fields.get("tip", null);
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        /**
         * Returns the live JsonObject, so changes made to it show up in later serialization.
         */
        public JsonObject getActionContent() {
            return actionContent;
        }

        public void setActionContent(JsonObject actionContent) {
            this.actionContent = actionContent;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    /**
     * Coupon figures are kept as the strings the JSON sends. Nothing here converts them to
     * numbers.
     */
    public static class CouponModel implements Serializable {

        private static final long serialVersionUID = -2893095359847542778L;

        /**
         * coupon_amount
         */
        @Expose
        @SerializedName("coupon_amount")
        private String couponAmount;

        @Expose
        @SerializedName("mininum")
        private String mininum;

        /**
         * Returns the raw coupon_amount string.
         */
        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getMininum() {
            return mininum;
        }

        public void setMininum(String mininum) {
            this.mininum = mininum;
        }

    }

    /**
     * Pricing for asking this user. The amounts stay as strings, and the discount flag is an int
     * that askTeacherIsDiscount() reduces to a boolean.
     */
    public static class NormalAskModel implements Serializable {

        private static final long serialVersionUID = 1184253297578366222L;

        @Expose
        @SerializedName("ask_money")
        private String askMoney;
        @Expose
        @SerializedName("ask_teacher_discount")
        private String askTeacherDiscount;
        @Expose
        @SerializedName("ask_teacher_discount_desc")
        private String askTeacherDiscountDesc;
        @Expose
        @SerializedName("ask_teacher_is_discount")
        private int askTeacherIsDiscount;
        @Expose
        @SerializedName("final_price")
        private String finalPrice;

        /**
         * True only when ask_teacher_is_discount is exactly 1. For example, 0, 2, or a missing key
         * (0) give false.
         */
        public boolean askTeacherIsDiscount() {
            return askTeacherIsDiscount == 1;
        }

        public String getAskMoney() {
            return askMoney;
        }

        public void setAskMoney(String askMoney) {
            this.askMoney = askMoney;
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

        /**
         * The raw int for callers that need the code itself rather than the boolean.
         */
        public int getAskTeacherIsDiscount() {
            return askTeacherIsDiscount;
        }

        public void setAskTeacherIsDiscount(int askTeacherIsDiscount) {
            this.askTeacherIsDiscount = askTeacherIsDiscount;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }
    }

    public static class IndexShare implements Serializable {

        private static final long serialVersionUID = 1851075358321847769L;
        @Expose
        private String desc;
        @Expose
        private String title;
        @Expose
        private String url;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One evaluation impression: a word and a count, taken from JSON keys "word" and "num".
     */
    public static class VocEvaluationImpressionModel implements Serializable {

        private static final long serialVersionUID = -7967170464454352014L;
        @Expose
        private int num;
        @Expose
        private String word;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }

    public static class VipInfoModel implements Serializable {

        private static final long serialVersionUID = -6999449811824502736L;

        @SerializedName("unreceive_num")
        private int unReceiveNum;
        @SerializedName("unused_num")
        private int unUsedNum;

        public int getUnReceiveNum() {
            return unReceiveNum;
        }

        public void setUnReceiveNum(int unReceiveNum) {
            this.unReceiveNum = unReceiveNum;
        }

        public int getUnUsedNum() {
            return unUsedNum;
        }

        public void setUnUsedNum(int unUsedNum) {
            this.unUsedNum = unUsedNum;
        }
    }

    /**
     * Image and name for one advisory tip. The setters return this so a tip can be built in one
     * chained expression.
     */
    public static class AdvisoryTipsModel implements Serializable {
        private static final long serialVersionUID = 1609038662686597282L;

        @Expose
        private String image;
        @Expose
        private String name;

        public String getImage() {
            return image;
        }

        /**
         * Returns this instead of void so it can be chained with setName.
         */
        public AdvisoryTipsModel setImage(String image) {
            this.image = image;
            return this;
        }

        public String getName() {
            return name;
        }

        public AdvisoryTipsModel setName(String name) {
            this.name = name;
            return this;
        }
    }
}
