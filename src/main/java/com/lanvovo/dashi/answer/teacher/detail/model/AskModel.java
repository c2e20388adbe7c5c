/*
 * Carries one question order as parsed by Gson: the asked text and images, the user and teacher
 * objects, timestamps, money and settlement figures kept as strings, many integer flags, tarot
 * images and FortuneBookModel entries. Apart from isOrderBack, which compares status against two
 * OrderType codes, every method reads or writes one field. Every instance field is marked @Expose,
 * so the model maps the same whether or not the Gson instance skips unexposed fields; keys absent
 * from the JSON leave object fields null and primitives at 0 or false.
 */
package com.lanvovo.dashi.answer.teacher.detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.service.base.enums.OrderType;
import com.talvavan.service.login.model.User;
import com.talvavan.service.order.ImageInfoModel;
import com.talvavan.service.order.TarotImgModel;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description: 详情model</p>
 */
public class AskModel implements Serializable {

    /**
     * A fixed serialization id keeps serialized copies readable across builds that keep the same
     * id; changing it breaks them.
     */
    private static final long serialVersionUID = -7325698424675419854L;
    /**
     * 问题分类
     */
    @Expose
    @SerializedName("ask_type")
    private int askType;

    @Expose
    @SerializedName("cate_id")
    private int cateId;

    /**
     * sc_id and cate_id are ints, while order_id and id are Strings, so identifiers differ in type
     * within one model.
     */
    @Expose
    @SerializedName("sc_id")
    private int scId;

    @Expose
    private String ask;

    /**
     * image is a single string kept apart from the image_info list of ImageInfoModel entries;
     * either may be set or absent on its own.
     */
    @Expose
    private String image;

    /**
     * order_id
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;

    /**
     * mess_id and the nested mess_info object arrive separately; nothing here checks that they
     * match.
     */
    @Expose
    @SerializedName("mess_id")
    private int messId;

    /**
     * Nested object parsed from mess_info; null when the key is missing.
     */
    @Expose
    @SerializedName("mess_info")
    private MessInfoModel messInfo;

    @Expose
    private String tip;


    /**
     * is_evaluate and the other is_* fields are plain ints, not booleans, so callers compare them
     * against the server's codes; only is_sys_order_pop and allow_press arrive as booleans.
     */
    @Expose
    @SerializedName("is_evaluate")
    private int isEvaluate;

    /**
     * Money values such as ask_money, fee_touting, divided_money, coupon_money, settle_comission
     * and settle_price are kept as the strings received; this class does no arithmetic or parsing
     * on them.
     */
    @Expose
    @SerializedName("ask_money")
    private String askMoney;

    @Expose
    @SerializedName("tarot_type")
    private int tarotType;

    /**
     * user and teacher are separate User objects filled from their own keys; either is null when
     * its key is absent.
     */
    @Expose
    private User user;

    @Expose
    private User teacher;

    @Expose
    @SerializedName("pay_time")
    private String payTime;

    @Expose
    @SerializedName("ask_time")
    private String askTime;

    @Expose
    @SerializedName("answer_time")
    private String answerTime;

    /**
     * touting is an int, while fee_touting is a String, so the two are not interchangeable.
     */
    @Expose
    private int touting;

    @Expose
    private String id;

    /**
     * ask_timestamp is kept as a String, while answer_timestamp is a boxed Long, so the two need
     * different handling when compared.
     */
    @Expose
    @SerializedName("ask_timestamp")
    private String askTimestamp;

    /**
     * A boxed Long stays null when answer_timestamp is absent, and unboxing getAnswerTimestamp()
     * into a long then throws NullPointerException.
     */
    @Expose
    @SerializedName("answer_timestamp")
    private Long answerTimestamp;

    @Expose
    @SerializedName("ask_time_format")
    private String askTimeFormat;

    @Expose
    @SerializedName("ask_count")
    private int askCount;

    /**
     * 图片信息
     */
    @Expose
    @SerializedName("image_info")
    private List<ImageInfoModel> imageInfo;

    /**
     * answer, answer_uid and answer_time are separate fields; nothing here requires them to be set
     * together.
     */
    @Expose
    private String answer;

    @Expose
    @SerializedName("ask_uid")
    private String askUid;

    @Expose
    @SerializedName("answer_uid")
    private String answerUid;

    /**
     * tags, like the image_info, tarot and mingshu lists, is null rather than empty when its key
     * is absent, and its getter hands out the stored list itself.
     */
    @Expose
    private List<String> tags;
    /**
     * 状态
     */
    @Expose
    private int status;

    @Expose
    @SerializedName("is_delete")
    private int isDelete;

    @Expose
    @SerializedName("is_grab")
    private int isGrab;

    @Expose
    @SerializedName("question_type")
    private int questionType;

    @Expose
    @SerializedName("is_cause")
    private int isCause;

    /**
     * 是否首次折扣订单
     */
    @Expose
    @SerializedName("is_first_discount")
    private int isFirstDiscount;

    @Expose
    @SerializedName("is_hot")
    private int isHot;

    /**
     * 公开
     */
    @Expose
    @SerializedName("is_public")
    private int isPublic;

    @Expose
    @SerializedName("is_limit")
    private int isLimit;

    /**
     * limit_time, over_time and limit_level are raw ints; this class does not relate them to
     * is_limit or check any range.
     */
    @Expose
    @SerializedName("limit_time")
    private int limitTime;

    @Expose
    @SerializedName("over_time")
    private int overTime;

    @Expose
    @SerializedName("limit_level")
    private int limitLevel;

    @Expose
    private int sort;

    @Expose
    @SerializedName("is_read")
    private int isRead;

    /**
     * Named with the is prefix, so its getter is isSysOrderPop() and its setter is
     * setSysOrderPop().
     */
    @Expose
    @SerializedName("is_sys_order_pop")
    private boolean isSysOrderPop;

    @Expose
    private String channel;

    /**
     * press_over is an int, while allow_press is a boolean; nothing here keeps the two consistent.
     */
    @Expose
    @SerializedName("press_over")
    private int pressOver;

    /**
     * 是否允许催单
     */
    @Expose
    @SerializedName("allow_press")
    private boolean allowPress;

    /**
     * 还可以拒绝的次数
     */
    @Expose
    @SerializedName("remain_number")
    private int remainRejectCount;

    /**
     * media_time, listen_time and media_down_time are plain ints with no unit stated here.
     */
    @Expose
    @SerializedName("media_time")
    private int mediaTime;

    /**
     * 听声音的时长
     */
    @Expose
    @SerializedName("listen_time")
    private int listenTime;

    @Expose
    @SerializedName("media_down_time")
    private int mediaDownTime;

    @Expose
    private int zan;

    @Expose
    private int hehe;

    /**
     * 占卜图
     */
    @Expose
    @SerializedName("tarot")
    private List<TarotImgModel> tarotImgList;

    @Expose
    @SerializedName("fee_touting")
    private String feeTouting;

    /**
     * 分成
     */
    @Expose
    @SerializedName("divided_money")
    private String dividedAmount;

    /**
     * 折扣
     */
    @Expose
    @SerializedName("coupon_money")
    private String discountAmount;

    /**
     * 结算比例
     */
    @Expose
    @SerializedName("settle_comission")
    private String proportion;

    /**
     * 结算金额
     */
    @Expose
    @SerializedName("settle_price")
    private String closingAmount;

    /**
     * Filled from the mingshu key; each entry has its own media fields and inherits from
     * PlayerState.
     */
    @Expose
    @SerializedName("mingshu")
    private List<FortuneBookModel> fortuneBook;

    /**
     * True only when status equals the code of OrderType.DELETE or of OrderType.ANSWER_BACK; any
     * other status, including the default 0 when status is absent, gives false unless one of those
     * codes is 0.
     */
    public boolean isOrderBack() {
        return status == OrderType.DELETE.getCode() || status == OrderType.ANSWER_BACK.getCode();
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public Long getAnswerTimestamp() {
        return answerTimestamp;
    }

    public String getAnswerUid() {
        return answerUid;
    }

    public String getAsk() {
        return ask;
    }

    public int getAskCount() {
        return askCount;
    }

    public String getAskMoney() {
        return askMoney;
    }

    public String getAskTime() {
        return askTime;
    }

    public String getAskTimeFormat() {
        return askTimeFormat;
    }

    /**
     * Returns the timestamp as the String received, with no conversion.
     */
    public String getAskTimestamp() {
        return askTimestamp;
    }

    public int getAskType() {
        return askType;
    }

    public String getAskUid() {
        return askUid;
    }

    public int getCateId() {
        return cateId;
    }

    public String getChannel() {
        return channel;
    }

    public String getClosingAmount() {
        return closingAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDividedAmount() {
        return dividedAmount;
    }

    public String getFeeTouting() {
        return feeTouting;
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this model.
     */
    public List<FortuneBookModel> getFortuneBook() {
        return fortuneBook;
    }

    public int getHehe() {
        return hehe;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<ImageInfoModel> getImageInfo() {
        return imageInfo;
    }

    public int getIsCause() {
        return isCause;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public int getIsFirstDiscount() {
        return isFirstDiscount;
    }

    public int getIsGrab() {
        return isGrab;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getLimitLevel() {
        return limitLevel;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public int getListenTime() {
        return listenTime;
    }

    public int getMediaDownTime() {
        return mediaDownTime;
    }

    public int getMediaTime() {
        return mediaTime;
    }

    public int getMessId() {
        return messId;
    }

    public MessInfoModel getMessInfo() {
        return messInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOverTime() {
        return overTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPressOver() {
        return pressOver;
    }

    public String getProportion() {
        return proportion;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getScId() {
        return scId;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Raw status code; isOrderBack is the only place this class interprets it.
     */
    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<TarotImgModel> getTarotImgList() {
        return tarotImgList;
    }

    public int getTarotType() {
        return tarotType;
    }

    public User getTeacher() {
        return teacher;
    }

    public String getTip() {
        return tip;
    }

    public int getTouting() {
        return touting;
    }

    public User getUser() {
        return user;
    }

    public int getZan() {
        return zan;
    }

    public boolean isSysOrderPop() {
        return isSysOrderPop;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setAnswerTimestamp(Long answerTimestamp) {
        this.answerTimestamp = answerTimestamp;
    }

    public void setAnswerUid(String answerUid) {
        this.answerUid = answerUid;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setAskCount(int askCount) {
        this.askCount = askCount;
    }

    public void setAskMoney(String askMoney) {
        this.askMoney = askMoney;
    }

    public void setAskTime(String askTime) {
        this.askTime = askTime;
    }

    public void setAskTimeFormat(String askTimeFormat) {
        this.askTimeFormat = askTimeFormat;
    }

    public void setAskTimestamp(String askTimestamp) {
        this.askTimestamp = askTimestamp;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public void setAskUid(String askUid) {
        this.askUid = askUid;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClosingAmount(String closingAmount) {
        this.closingAmount = closingAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDividedAmount(String dividedAmount) {
        this.dividedAmount = dividedAmount;
    }

    public void setFeeTouting(String feeTouting) {
        this.feeTouting = feeTouting;
    }

    /**
     * Unlike most setters here, this one and the setters for messInfo, pressOver, allowPress,
     * tarotImgList and remainRejectCount return this, so only they can be chained.
     */
    public AskModel setFortuneBook(List<FortuneBookModel> fortuneBook) {
        this.fortuneBook = fortuneBook;
        return this;
    }

    public void setHehe(int hehe) {
        this.hehe = hehe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageInfo(List<ImageInfoModel> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setIsCause(int isCause) {
        this.isCause = isCause;
    }

    /**
     * There is no getIsDelete; the value is read back through isDelete(), which returns the int.
     */
    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public void setIsFirstDiscount(int isFirstDiscount) {
        this.isFirstDiscount = isFirstDiscount;
    }

    public void setIsGrab(int isGrab) {
        this.isGrab = isGrab;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLimitLevel(int limitLevel) {
        this.limitLevel = limitLevel;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public void setListenTime(int listenTime) {
        this.listenTime = listenTime;
    }

    public void setMediaDownTime(int mediaDownTime) {
        this.mediaDownTime = mediaDownTime;
    }

    public void setMediaTime(int mediaTime) {
        this.mediaTime = mediaTime;
    }

    public void setMessId(int messId) {
        this.messId = messId;
    }

    public AskModel setMessInfo(MessInfoModel messInfo) {
        this.messInfo = messInfo;
        return this;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public AskModel setPressOver(int pressOver) {
        this.pressOver = pressOver;
        return this;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysOrderPop(boolean isSysOrderPop) {
        this.isSysOrderPop = isSysOrderPop;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTarotType(int tarotType) {
        this.tarotType = tarotType;
    }

    public void setTeacher(User teacher) {
        this.teacher = teacher;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTouting(int touting) {
        this.touting = touting;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    /**
     * Read from allow_press; false when the key is absent.
     */
    public boolean isAllowPress() {
        return allowPress;
    }

    public AskModel setAllowPress(boolean allowPress) {
        this.allowPress = allowPress;
        return this;
    }

    /**
     * 占卜图
     */
    public AskModel setTarotImgList(List<TarotImgModel> tarotImgList) {
        this.tarotImgList = tarotImgList;
        return this;
    }

    /**
     * Despite the is prefix, it returns the raw is_delete int, so callers compare it with a number
     * instead of using it as a condition.
     */
    public int isDelete() {
        return isDelete;
    }

    /**
     * Read from the remain_number key, not from a key named after the field.
     */
    public int getRemainRejectCount() {
        return remainRejectCount;
    }

    /**
     * Stores the count as given; nothing here keeps it from going below 0.
     */
    public AskModel setRemainRejectCount(int remainRejectCount) {
        this.remainRejectCount = remainRejectCount;
        return this;
    }
}
