/*
 * Holds one chat-room participant, which may be an ordinary user, a teacher or a salesperson, as
 * parsed by Gson from snake_case JSON keys, with nested static models for coupon, permission,
 * consult address, sales and live-room data. Fields map one to one to JSON keys through
 * @SerializedName, or through the field name where none is given. A few boolean helpers turn
 * integer codes into yes/no answers: userType gives isNormal, isTeacher and isSales, and
 * vocStatus, imOnline, liveStatus, teacherStatus and online each feed their own check. Every
 * nested class is also Serializable, so the whole graph can be serialized together.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 聊天室用户model(包括老师或者客服)
 */
public class RoomUserModel implements Serializable {
    /**
     * 冻结
     */
    public static final int USER_STATUS_FREEZE = 0;
    /**
     * 正常
     */
    public static final int USER_STATUS_NORMAL = 1;
    /**
     * 停用
     */
    public static final int USER_STATUS_STOP   = 2;
    
    /**
     * Changing this value makes previously serialized RoomUserModel data unreadable with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 329539106831840333L;
    
    /**
     * 生日
     */
    private String birthday;
    /**
     * 系统
     */
    private String os;
    
    /**
     * 工龄 (没工龄: 职位 不显示)
     */
    @SerializedName("year")
    private String workYear;
    /**
     * 个人简介
     */
    @SerializedName("introduce")
    private String introduce;
    /**
     * 在线长时间描述，e.g(3小时/12分钟/2年/10个月)
     */
    @SerializedName("selling_time")
    private long sellingSecond;
    /**
     * 在线时间点描述(7:00pm)
     */
    @SerializedName("selling_hours")
    private String sellingHours;
    /**
     * 用户汲取的天地精华（经验值 只针对普通用户）
     */
    @SerializedName("level")
    private int level;
    /**
     * 用户汲取的天地精华内容（经验值）
     */
    @SerializedName("level_image")
    private String levelImg;
    /**
     * 用户备注名
     */
    @SerializedName("nickname_remark")
    private String nicknameRemark;
    /**
     * 评分总数和分数(4085人3.4分)
     */
    @SerializedName("evaluate_total")
    private String  evaluateTotal;
    /**
     * VIP数据
     */
    @SerializedName("vip_image")
    private String  vipImage;
    /**
     * 是否在线
     * 1在线，0离线
     */
    @SerializedName("online")
    private int     online;
    /**
     * 是否在线
     */
    @SerializedName("is_online")
    private int     isOnline;
    /**
     * 语音打电话的状态 -1，没开通，1电话在线，2电话离线
     */
    @SerializedName("voc_status")
    private int     vocStatus = -1;
    /**
     * 是否开通聊天
     */
    @SerializedName("im_online")
    private int     imOnline;
    /**
     * 语音每分钟单价
     */
    @SerializedName("voc_minute_price")
    private String  vocMinutePrice;
    /**
     * 语音套餐最低单价
     */
    @SerializedName("voc_package_min_price")
    private String  vocPkgPrice;
    /**
     * user_area
     */
    @SerializedName("user_area")
    private String  userArea;
    /**
     * 是否有打折商品
     */
    @SerializedName("free_gift")
    private boolean freeGift;
    /**
     * 1:关注
     */
    @SerializedName("is_follow")
    private boolean isFollow;
    /**
     * 1.查询关注的老师 2.查询直推老师 3.查询最后聊天的老师 4.默认查询关注老师
     */
    @SerializedName("tf_classification")
    private int classification;

    /**
     * 客户端uid
     */
    @SerializedName("id")
    private String id;

    /**
     * 客户端类型
     */
    @SerializedName(value = "type", alternate = "user_type")
    private int userType;

    /**
     * 职称
     */
    @SerializedName("job_title")
    private String jobTitle;

    /**
     * 昵称
     */
    @SerializedName("nickname")
    private String nickname;
    /**
     * 头像
     */
    @SerializedName("avatar")
    private String avatar;

    /**
     * 评分
     */
    @SerializedName("score")
    private float score;

    /**
     * 订单ID
     */
    @SerializedName("order_id")
    private String orderId;

    /**
     * 学术擅长和流年标签
     */
    @SerializedName("academic")
    private ArrayList<String> academic;

    /**
     * 消息提示
     */
    @SerializedName("last_order_tip")
    private String lastOrderTip;

    /**
     * 订单状态类型
     */
    @SerializedName("last_order_type")
    private String lastOrderType;

    /**
     * 聊天室消息转化金额
     */
    @SerializedName("chat_msg_money")
    private BigDecimal chatMsgMoney;

    /**
     * 聊天室消息转化金文案
     */
    @SerializedName("chat_msg_tip")
    private String chatMsgTip;
    /**
     * 咨询地址
     */
    @SerializedName("consultance_address")
    private ConsultanceAddress consultanceAddress;
    /**
     * 是否回答过问题
     */
    @SerializedName("answers")
    private int answerCount;
    /**
     * 销售信息
     */
    @SerializedName("sales")
    private SaleModel sales;
    @Expose
    @SerializedName("teacher_status")
    private int teacherStatus;
    /**
     * 是否正在语音通话
     */
    @SerializedName("is_call")
    private boolean isCalling;
    /**
     * 是否新用户
     */
    @SerializedName("is_new_user")
    private boolean isNewUser;
    /**
     * 是否机器下单
     */
    @SerializedName("is_machine_order")
    private boolean isMachineOrder;
    /**
     * 断线后首页出现红色框
     */
    @SerializedName("user_press_button")
    private boolean isUserPressButton;
    /**
     * 进入二天派单弹窗
     */
    @SerializedName("is_day2_dispatch")
    private boolean isDay2Dispatch;
    /**
     * 流年推算 0命主属定(分享用的字段)
     */
    @SerializedName("chinese_zodiac")
    private String chineseZodiac;
    /**
     * 新人派单时间
     */
    @SerializedName("newcomer_over_time")
    private int newcomerOverTime;
    /**
     * 新客优惠券是否已经领取
     */
    @SerializedName("newcomer_coupon_receive")
    private boolean newcomerCouponReceive;
    /**
     * 是否展示新客优惠券
     */
    @SerializedName("newcomer_coupon_unused")
    private boolean newcomerCouponUnused;
    /**
     * 新客是否优惠券可以使用
     */
    @SerializedName("newcomer_coupon_ui")
    private boolean newcomerCouponUi;
    /**
     * 新客优惠信息
     */
    @SerializedName("newcomer_coupon_info")
    private CouponModel newcomerCouponInfo;
    
    /**
     * 直播状态，1为直播中
     */
    @SerializedName("live_status")
    private int     liveStatus;
    /**
     * 直播间信息
     */
    @SerializedName("live_roominfo")
    private LiveRoominfoModel liveRoominfo;
    /**
     * 聊天室权限
     */
    @SerializedName("permission")
    private RoomPerModel mRoomPermission;
    /**
     * 机器人消息
     */
    @SerializedName("robot_msg")
    private String robotMsg;
    
    /**
     * Returns the stored list itself, so a caller that edits it also changes this model; it is
     * null when "academic" is absent.
     */
    public ArrayList<String> getAcademic() {
        return academic;
    }
    
    public int getAnswerCount() {
        return answerCount;
    }
    
    public String getAvatar() {
        return avatar;
    }
    
    public String getBirthday() {
        return birthday;
    }
    
    /**
     * Filled from the "is_call" key; a missing key leaves false.
     */
    public boolean isCalling() {
        return isCalling;
    }
    
    public void setCalling(final boolean calling) {
        isCalling = calling;
    }
    
    /**
     * Null when "chat_msg_money" is absent; BigDecimal keeps the decimal value exactly, without
     * float rounding.
     */
    public BigDecimal getChatMsgMoney() {
        return chatMsgMoney;
    }
    
    public String getChatMsgTip() {
        return chatMsgTip;
    }
    
    public String getChineseZodiac() {
        return chineseZodiac;
    }
    
    /**
     * Raw code from "tf_classification"; per the field's comment, 1 to 4 select which teacher list
     * the value refers to, and nothing here checks the range.
     */
    public int getClassification() {
        return classification;
    }
    
    public ConsultanceAddress getConsultanceAddress() {
        return consultanceAddress;
    }
    
    public boolean isDay2Dispatch() {
        return isDay2Dispatch;
    }
    
    public String getEvaluateTotal() {
        return evaluateTotal;
    }
    
    public String getId() {
        return id;
    }
    
    public String getIntroduce() {
        return introduce;
    }
    
    /**
     * "is_online" and "online" are stored in two separate fields; online() reads only the "online"
     * one, so the two can disagree.
     */
    public int getIsOnline() {
        return isOnline;
    }
    
    public String getJobTitle() {
        return jobTitle;
    }
    
    public String getLastOrderTip() {
        return lastOrderTip;
    }
    
    public String getLastOrderType() {
        return lastOrderType;
    }
    
    public int getLevel() {
        return level;
    }
    
    public String getLevelImg() {
        return levelImg;
    }
    
    /**
     * Null when "live_roominfo" is absent; its own status field is independent of liveStatus and
     * isLiving().
     */
    public LiveRoominfoModel getLiveRoominfo() {
        return liveRoominfo;
    }
    
    public int getLiveStatus() {
        return liveStatus;
    }
    
    public CouponModel getNewcomerCouponInfo() {
        return newcomerCouponInfo;
    }
    
    public int getNewcomerOverTime() {
        return newcomerOverTime;
    }
    
    public String getNickname() {
        return nickname;
    }
    
    public String getNicknameRemark() {
        return nicknameRemark;
    }
    
    public int getOnline() {
        return online;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public String getOs() {
        return os;
    }
    
    public String getRobotMsg() {
        return robotMsg;
    }
    
    /**
     * The field is named mRoomPermission but reads the "permission" key; it is null when that key
     * is absent, so check for null before calling the permission getters.
     */
    public RoomPerModel getRoomPermission() {
        return mRoomPermission;
    }
    
    public SaleModel getSales() {
        return sales;
    }
    
    public float getScore() {
        return score;
    }
    
    public String getSellingHours() {
        return sellingHours;
    }
    
    /**
     * Holds the long from "selling_time" as it arrives; turning it into a display text such as
     * hours or months is left to the caller.
     */
    public long getSellingSecond() {
        return sellingSecond;
    }
    
    public int getTeacherStatus() {
        return teacherStatus;
    }
    
    public String getUserArea() {
        return userArea;
    }
    
    /**
     * Gson fills userType from "type" or, as an alternate, "user_type"; if both keys appear, the
     * one read last wins. A missing key leaves 0.
     */
    public int getUserType() {
        return userType;
    }
    
    public String getVipImage() {
        return vipImage;
    }
    
    public String getVocMinutePrice() {
        return vocMinutePrice;
    }
    
    public String getVocPkgPrice() {
        return vocPkgPrice;
    }
    
    /**
     * Starts at -1 from the field initializer; Gson keeps that value when "voc_status" is missing,
     * because the class has a no-argument constructor.
     */
    public int getVocStatus() {
        return vocStatus;
    }
    
    public String getWorkYear() {
        return workYear;
    }
    
    /**
     * Only 1 (phone online) enables calls; the default -1 (not opened) and 2 (offline) both give
     * false.
     */
    public boolean isEnableCall() {
        return getVocStatus() == 1;
    }
    
    public boolean isFollow() {
        return isFollow;
    }
    
    public boolean isFreeGift() {
        return freeGift;
    }
    
    /**
     * Compares the field directly; only 1 counts as chat opened, and 0 or a missing key gives
     * false.
     */
    public boolean isImOnline() {
        return imOnline == 1;
    }
    
    /**
     * Checks only "live_status" == 1, without looking at liveRoominfo, so this can be true while
     * liveRoominfo is null.
     */
    public boolean isLiving() {
        return getLiveStatus() == 1;
    }
    
    public boolean isMachineOrder() {
        return isMachineOrder;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isNewcomerCouponReceive() {
        return newcomerCouponReceive;
    }

    public boolean isNewcomerCouponUi() {
        return newcomerCouponUi;
    }
    
    public boolean isNewcomerCouponUnused() {
        return newcomerCouponUnused;
    }
    
    /**
     * The codes are 1 ordinary user, 2 teacher and 3 salesperson; the three checks below exclude
     * each other, and a userType of 0 matches none of them.
     */
    public boolean isNormal() {
        return getUserType() == 1;
    }
    
    public boolean isSales() {
        return getUserType() == 3;
    }
    
    public boolean isTeacher() {
        return getUserType() == 2;
    }
    
    /**
     * 1 has the same value as USER_STATUS_NORMAL; 0 (USER_STATUS_FREEZE, also the default when the
     * key is missing) and 2 (USER_STATUS_STOP) give false.
     */
    public boolean isTeacherEnable() {
        return teacherStatus == 1;
    }
    
    public boolean isUserPressButton() {
        return isUserPressButton;
    }
    
    /**
     * True only when "online" is 1; "is_online" is not consulted.
     */
    public boolean online() {
        return getOnline() == 1;
    }
    
    public void setAcademic(final ArrayList<String> academic) {
        this.academic = academic;
    }
    
    public void setAnswerCount(final int answerCount) {
        this.answerCount = answerCount;
    }
    
    public void setAvatar(final String avatar) {
        this.avatar = avatar;
    }
    
    /**
     * Returns this for chaining, like setLevel, setLevelImg, setNicknameRemark and setSales; the
     * other setters return void.
     */
    public RoomUserModel setBirthday(final String birthday) {
        this.birthday = birthday;
        return this;
    }
    
    public void setChatMsgMoney(final BigDecimal chatMsgMoney) {
        this.chatMsgMoney = chatMsgMoney;
    }
    
    public void setChatMsgTip(final String chatMsgTip) {
        this.chatMsgTip = chatMsgTip;
    }
    
    public void setChineseZodiac(final String chineseZodiac) {
        this.chineseZodiac = chineseZodiac;
    }
    
    public void setClassification(final int classification) {
        this.classification = classification;
    }
    
    public void setConsultanceAddress(final ConsultanceAddress consultanceAddress) {
        this.consultanceAddress = consultanceAddress;
    }
    
    public void setDay2Dispatch(final boolean day2Dispatch) {
        isDay2Dispatch = day2Dispatch;
    }
    
    public void setEvaluateTotal(final String evaluateTotal) {
        this.evaluateTotal = evaluateTotal;
    }
    
    public void setFollow(final boolean follow) {
        isFollow = follow;
    }
    
    public void setFreeGift(final boolean freeGift) {
        this.freeGift = freeGift;
    }
    
    public void setId(final String id) {
        this.id = id;
    }
    
    /**
     * Pass 1 to make isImOnline() true; any other value reads as not opened.
     */
    public void setImOnline(final int imOnline) {
        this.imOnline = imOnline;
    }
    
    public void setIntroduce(final String introduce) {
        this.introduce = introduce;
    }
    
    public void setIsOnline(final int isOnline) {
        this.isOnline = isOnline;
    }
    
    public void setJobTitle(final String jobTitle) {
        this.jobTitle = jobTitle;
    }
    
    public void setLastOrderTip(final String lastOrderTip) {
        this.lastOrderTip = lastOrderTip;
    }
    
    public void setLastOrderType(final String lastOrderType) {
        this.lastOrderType = lastOrderType;
    }
    
    /**
     * Returns this so it can be chained with setLevelImg, e.g. user.setLevel(3).setLevelImg(url).
     */
    public RoomUserModel setLevel(final int level) {
        this.level = level;
        return this;
    }
    
    public RoomUserModel setLevelImg(final String levelImg) {
        this.levelImg = levelImg;
        return this;
    }
    
    public void setLiveRoominfo(final LiveRoominfoModel liveRoominfo) {
        this.liveRoominfo = liveRoominfo;
    }
    
    public void setLiveStatus(final int liveStatus) {
        this.liveStatus = liveStatus;
    }
    
    public void setMachineOrder(final boolean machineOrder) {
        isMachineOrder = machineOrder;
    }
    
    public void setNewUser(final boolean newUser) {
        isNewUser = newUser;
    }
    
    public void setNewcomerCouponInfo(final CouponModel newcomerCouponInfo) {
        this.newcomerCouponInfo = newcomerCouponInfo;
    }
    
    public void setNewcomerCouponReceive(final boolean newcomerCouponReceive) {
        this.newcomerCouponReceive = newcomerCouponReceive;
    }
    
    public void setNewcomerCouponUi(final boolean newcomerCouponUi) {
        this.newcomerCouponUi = newcomerCouponUi;
    }
    
    public void setNewcomerCouponUnused(final boolean newcomerCouponUnused) {
        this.newcomerCouponUnused = newcomerCouponUnused;
    }
    
    public void setNewcomerOverTime(final int newcomerOverTime) {
        this.newcomerOverTime = newcomerOverTime;
    }
    
    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }
    
    /**
     * Returns this for chaining; this remark name is stored apart from nickname and does not
     * replace it.
     */
    public RoomUserModel setNicknameRemark(final String nicknameRemark) {
        this.nicknameRemark = nicknameRemark;
        return this;
    }
    
    public void setOnline(final int online) {
        this.online = online;
    }
    
    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }
    
    public void setOs(final String os) {
        this.os = os;
    }
    
    public void setRobotMsg(final String robotMsg) {
        this.robotMsg = robotMsg;
    }
    
    public void setRoomPermission(final RoomPerModel roomPermission) {
        mRoomPermission = roomPermission;
    }
    
    /**
     * Returns this for chaining; passing null clears the sales data.
     */
    public RoomUserModel setSales(final SaleModel sales) {
        this.sales = sales;
        return this;
    }
    
    public void setScore(final float score) {
        this.score = score;
    }
    
    public void setSellingHours(final String sellingHours) {
        this.sellingHours = sellingHours;
    }
    
    public void setSellingSecond(final long sellingSecond) {
        this.sellingSecond = sellingSecond;
    }
    
    public void setTeacherStatus(final int teacherStatus) {
        this.teacherStatus = teacherStatus;
    }
    
    public void setUserArea(final String userArea) {
        this.userArea = userArea;
    }
    
    public void setUserPressButton(final boolean userPressButton) {
        isUserPressButton = userPressButton;
    }
    
    /**
     * Changing this value changes which of isNormal, isTeacher and isSales returns true.
     */
    public void setUserType(final int userType) {
        this.userType = userType;
    }
    
    public void setVocMinutePrice(final String vocMinutePrice) {
        this.vocMinutePrice = vocMinutePrice;
    }
    
    public void setVocPkgPrice(final String vocPkgPrice) {
        this.vocPkgPrice = vocPkgPrice;
    }
    
    /**
     * Any value other than 1 makes isEnableCall() false; use -1 to return to the "not opened"
     * default.
     */
    public void setVocStatus(final int vocStatus) {
        this.vocStatus = vocStatus;
    }
    
    public void setWorkYear(final String workYear) {
        this.workYear = workYear;
    }
    
    
    /**
     * 优惠券信息
     */
    public static class CouponModel implements Serializable {
        /**
         * 优惠金额
         */
        private String amount;
        /**
         * 当前时间 s
         */
        private long expired;
        /**
         * 使用门槛
         */
        private String mininum;
        /**
         * 优惠券过期时间
         */
        @SerializedName("end_time")
        private long   endTime;
        
        /**
         * Amount as a string from the "amount" key, with no number parsing or validation here.
         */
        public String getAmount() {
            return amount;
        }
        
        /**
         * Read from "end_time"; stored as a raw long, and any unit is left to the caller.
         */
        public long getEndTime() {
            return endTime;
        }
        
        /**
         * Read from the "expired" key by field name; per the field's comment it holds a current
         * time in seconds, though nothing here checks that.
         */
        public long getExpired() {
            return expired;
        }
        
        /**
         * The JSON key is "mininum", taken from the field name as spelled, so renaming the field
         * breaks parsing of that key.
         */
        public String getMininum() {
            return mininum;
        }
        
        public void setAmount(final String amount) {
            this.amount = amount;
        }
        
        public void setEndTime(final long endTime) {
            this.endTime = endTime;
        }
        
        public void setExpired(final long expired) {
            this.expired = expired;
        }
        
        public void setMininum(final String mininum) {
            this.mininum = mininum;
        }
    }
    
    /**
     * 聊天室权限
     * <p>
     * permission Object必须	权限
     * bazi_tool Boolean必须	八字分析工具 true有权限 false无权限
     * tarot_tool Boolean必须	塔罗工具 true有权限 false无权限
     * send_coupons Boolean必须	发送优惠券 true有权限 false无权限
     * send_goods Boolean必须	发送商品 true有权限 false无权限
     * <p>
     * Role: 非必须 权限
     * bazi_tool: boolean 非必须 八字分析工具 true有权限 false无权限
     * send_coupons: Boolean 非必须 发送优惠券 true有权限 false无权限
     * send_goods: Boolean 非必须 发送商品 true有权限 false无权限
     * tarot_tool: Boolean 非必须 塔罗工具 true有权限 false无权限
     */
    public static class RoomPerModel implements Serializable {
        /**
         * Fixed so that serialized permission objects stay readable after field changes.
         */
        private static final long serialVersionUID = 3576524031646997706L;
        /**
         * Each flag defaults to false when its key is missing, so an absent permission reads as
         * not granted.
         */
        @SerializedName("bazi_tool")
        private boolean baziTool;
        @SerializedName("tarot_tool")
        private boolean tarotTool;
        @SerializedName("send_coupons")
        private boolean sendCoupon;
        @SerializedName("send_goods")
        private boolean sendGoods;
        
        public boolean isBaziTool() {
            return baziTool;
        }
        
        public boolean isSendCoupon() {
            return sendCoupon;
        }
        
        public boolean isSendGoods() {
            return sendGoods;
        }
        
        public boolean isTarotTool() {
            return tarotTool;
        }
        
        public void setBaziTool(final boolean baziTool) {
            this.baziTool = baziTool;
        }
        
        public void setSendCoupon(final boolean sendCoupon) {
            this.sendCoupon = sendCoupon;
        }
        
        public void setSendGoods(final boolean sendGoods) {
            this.sendGoods = sendGoods;
        }
        
        public void setTarotTool(final boolean tarotTool) {
            this.tarotTool = tarotTool;
        }
    }
    
    /**
     * 咨询地址model
     */
    public static class ConsultanceAddress implements Serializable {
        /**
         * msg, status and url map to JSON keys of the same names. The class declares no
         * serialVersionUID, so the JVM derives one from its structure and any field change breaks
         * older serialized data.
         */
        private String msg;
        private int status;
        private String url;
        public String getMsg() {
            return msg;
        }
        
        public int getStatus() {
            return status;
        }
        
        public String getUrl() {
            return url;
        }
        
        public void setMsg(final String msg) {
            this.msg = msg;
        }
        
        public void setStatus(final int status) {
            this.status = status;
        }
        
        public void setUrl(final String url) {
            this.url = url;
        }
    }
    
    /**
     * 关联销售model
     */
    public static class SaleModel implements Serializable {
        /**
         * Keeps serialized sales data readable across field changes.
         */
        private static final long serialVersionUID = -6213970386547364585L;
        /**
         * 老师姓名
         */
        @Expose
        @SerializedName("teacher_name")
        private String teacherName;
        /**
         * 销售 老师服务名称
         */
        @Expose
        @SerializedName("service")
        private String serverName;
        /**
         * 来源
         */
        @Expose
        @SerializedName("source")
        private String source;
        
        /**
         * The field is named serverName but reads the JSON key "service".
         */
        public String getServerName() {
            return serverName;
        }
        
        public String getSource() {
            return source;
        }
        
        public String getTeacherName() {
            return teacherName;
        }
        
        public void setServerName(final String serverName) {
            this.serverName = serverName;
        }
        
        public void setSource(final String source) {
            this.source = source;
        }
        
        public void setTeacherName(final String teacherName) {
            this.teacherName = teacherName;
        }
    }
    
    /**
     * 直播信息
     */
    public static class LiveRoominfoModel implements Serializable {
        /**
         * Keeps serialized live-room data readable across field changes.
         */
        private static final long serialVersionUID = 2023025371343288795L;
        /**
         * 直播表Id
         */
        @Expose
        @SerializedName("id")
        private String id;
        /**
         * 主播id
         */
        @Expose
        @SerializedName("uid")
        private String uid;
        /**
         * 主播在线人数
         */
        @Expose
        @SerializedName("online_num")
        private int onlineNum;
        /**
         * 标题
         */
        @Expose
        @SerializedName("title")
        private String title;
        /**
         * 直播Id
         */
        @Expose
        @SerializedName("live_id")
        private String liveId;
        /**
         * 1直播中 0未直播
         */
        @Expose
        @SerializedName("status")
        private int status;
        /**
         * 环信群聊id，没有则为空
         */
        @Expose
        @SerializedName("im_group_id")
        private String imGroupId;
        /**
         * 是否是视屏直播
         */
        @SerializedName("is_video")
        private int isVideo;
        
        public String getId() {
            return id;
        }
        
        /**
         * Per the field's comment, this is empty when the live room has no group chat, so check
         * for empty as well as null.
         */
        public String getImGroupId() {
            return imGroupId;
        }
        
        public int getIsVideo() {
            return isVideo;
        }
        
        public String getLiveId() {
            return liveId;
        }
        
        public int getOnlineNum() {
            return onlineNum;
        }
        
        /**
         * 1 means live and 0 means not live; this is tracked apart from the outer liveStatus.
         */
        public int getStatus() {
            return status;
        }
        
        public String getTitle() {
            return title;
        }
        
        public String getUid() {
            return uid;
        }
        
        public void setId(final String id) {
            this.id = id;
        }
        
        public void setImGroupId(final String imGroupId) {
            this.imGroupId = imGroupId;
        }
        
        public void setIsVideo(final int isVideo) {
            this.isVideo = isVideo;
        }
        
        public void setLiveId(final String liveId) {
            this.liveId = liveId;
        }
        
        public void setOnlineNum(final int onlineNum) {
            this.onlineNum = onlineNum;
        }
        
        public void setStatus(final int status) {
            this.status = status;
        }
        
        public void setTitle(final String title) {
            this.title = title;
        }
        
        public void setUid(final String uid) {
            this.uid = uid;
        }
    }

}
