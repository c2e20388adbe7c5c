/*
 * Holds one recommended item of a topic's details in one flat object that has fields for a
 * teacher, a goods entry and a course-like entry at once. Gson reads each field through its key,
 * so which ones are filled depends on the JSON received. covert(int) picks a target type, and the
 * to...Model methods build it by passing the JSON text of this object from GsonUtils.toJson to
 * GsonUtils.fromJson with the target class. The result therefore gets only values whose keys the
 * target also declares. Fields are declared between the methods, and their position has no effect.
 */
package com.lanvovo.dashi.topic.topicdetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.VipModel;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;

import java.io.Serializable;

/**
 * Desc 推荐老师／盲盒／商品 实体
 *
 *
 */
public class TopicRecommendInfoModel implements Serializable {


    private static final long serialVersionUID = 5143720783207536602L;
    /**
     * 老师
     */
    @SerializedName("uid")
    private String uid;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("job_title")
    private String jobTitle;
    @SerializedName("year")
    private String year;
    /**
     * An int rather than a boolean, both here and in TopicTeacherModel, so the number carries over
     * unchanged on conversion.
     */
    @SerializedName("is_free_chat")
    private int isFreeChat;
    @SerializedName("is_follow")
    private boolean isFollow;
    @SerializedName("answers")
    private int answers;
    /**
     * Kept as a string here and in TopicTeacherModel, so the value passes through
     * toTopicTeacherModel without number parsing.
     */
    @SerializedName("score")
    private String score;

    /**
     * Maps a type code to a converted copy: 1 gives TopicTeacherModel, 2 gives IMServerCardModel
     * and 0 gives null. Any other value, such as 3 or -1, falls to default and gives
     * TopicGoodsModel. Callers must cast the Object result to the type they asked for.
     */
    public Object covert(int type) {
        switch (type) {
            // Case 0 breaks out of the switch and reaches the final return null, so no conversion
            // is made.
            case 0:
                break;
            case 1:
                return toTopicTeacherModel();
            case 2:
                return toIMServerCardModel();
            default:
                return toTopicGoodsModel();
        }
        return null;
    }

    /**
     * The flag and the coupon object below are set separately; setCoupon(boolean) changes only
     * this flag.
     */
    @SerializedName("is_coupon")
    private boolean isCoupon;
    /**
     * On toTopicGoodsModel this object is written under "coupon" and read into
     * TopicGoodsModel.CouponDetail, which takes from it only the "coupon_amount" and "mininum"
     * keys.
     */
    @SerializedName("coupon")
    private IMServerCardModel.Coupon coupon;
    @SerializedName("image")
    private String image;
    @SerializedName("origin")
    private String origin;
    @SerializedName("title")
    private String title;
    @SerializedName("final_price")
    private String finalPrice;
    @SerializedName("sold_num")
    private int soldNum;
    @SerializedName("info_url")
    private String infoUrl;
    @SerializedName("yqw_price")
    private String yqwPrice;
    @SerializedName("yqw_sold_num")
    private int yqwSoldNum;
    private String tip;

    /**
     * Sets only the isCoupon flag. The overload taking IMServerCardModel.Coupon sets the object,
     * and a null argument resolves to that overload.
     */
    public void setCoupon(boolean isCoupon) {
        this.isCoupon = isCoupon;
    }

    /**
     * Each call builds a new object from the JSON text, so later changes to this instance do not
     * reach the returned copy; IMServerCardModel keeps only the keys it declares.
     */
    public IMServerCardModel toIMServerCardModel() {
        return GsonUtils.fromJson(GsonUtils.toJson(this), IMServerCardModel.class);
    }

    /**
     * Each of the eleven keys TopicGoodsModel declares has a source here, so every goods value is
     * passed on. The flat "coupon_amount" and "mininum" values are not, since TopicGoodsModel
     * reads those keys only inside "coupon".
     */
    public TopicGoodsModel toTopicGoodsModel() {
        return GsonUtils.fromJson(GsonUtils.toJson(this), TopicGoodsModel.class);
    }

    /**
     * The nine teacher keys (uid, avatar, nickname, job_title, year, is_free_chat, is_follow,
     * answers, score) have the same names and types in TopicTeacherModel, so the copy keeps all of
     * them and drops everything else.
     */
    public TopicTeacherModel toTopicTeacherModel() {
        return GsonUtils.fromJson(GsonUtils.toJson(this), TopicTeacherModel.class);
    }

    public void setCoupon(IMServerCardModel.Coupon coupon) {
        this.coupon = coupon;
    }

    public int getAnswers() {
        return answers;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public IMServerCardModel.Coupon getCoupon() {
        return coupon;
    }

    /**
     * Returns a flat coupon value read from "coupon_amount". It and the "mininum" value are kept
     * apart from the object returned by getCoupon().
     */
    public String getCouponAmount() {
        return couponAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getFeedbackRate() {
        return feedbackRate;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public int getGivingVoc() {
        return givingVoc;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getIsFreeChat() {
        return isFreeChat;
    }

    public int getIsLimitDiscount() {
        return isLimitDiscount;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getMininum() {
        return mininum;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderCout() {
        return orderCout;
    }

    public String getOrigin() {
        return origin;
    }

    public float getPercentage() {
        return percentage;
    }

    public String getPrice() {
        return price;
    }

    public String getSalesId() {
        return salesId;
    }

    public String getScore() {
        return score;
    }

    public int getServerDays() {
        return serverDays;
    }

    public int getServiceReport() {
        return serviceReport;
    }

    public int getSoldNum() {
        return soldNum;
    }

    /**
     * Declared as Object, so Gson fills it with its generic JSON forms such as maps, lists,
     * strings or doubles; callers must check the runtime type before use.
     */
    public Object getTags() {
        return tags;
    }

    public User getTeacher() {
        return teacher;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUseNum() {
        return useNum;
    }

    public VipModel getVipModel() {
        return vipModel;
    }

    public String getYear() {
        return year;
    }

    public String getYqwPrice() {
        return yqwPrice;
    }

    public int getYqwSoldNum() {
        return yqwSoldNum;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setAnswers(int answers) {
        this.answers = answers;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFeedbackRate(String feedbackRate) {
        this.feedbackRate = feedbackRate;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setGivingVoc(int givingVoc) {
        this.givingVoc = givingVoc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setIsFreeChat(int isFreeChat) {
        this.isFreeChat = isFreeChat;
    }

    public void setIsLimitDiscount(int isLimitDiscount) {
        this.isLimitDiscount = isLimitDiscount;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsTop(int top) {
        isTop = top;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setMininum(String mininum) {
        this.mininum = mininum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderCout(String orderCout) {
        this.orderCout = orderCout;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setServerDays(int serverDays) {
        this.serverDays = serverDays;
    }

    public void setServiceReport(int serviceReport) {
        this.serviceReport = serviceReport;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public void setTeacher(User teacher) {
        this.teacher = teacher;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public void setVipModel(VipModel vipModel) {
        this.vipModel = vipModel;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYqwPrice(String yqwPrice) {
        this.yqwPrice = yqwPrice;
    }

    public void setYqwSoldNum(int yqwSoldNum) {
        this.yqwSoldNum = yqwSoldNum;
    }

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Read from either "intro" or "introduction" and always written as "intro". If both keys
     * appear, the later one in the JSON wins.
     */
    @Expose
    @SerializedName(alternate = {"introduction"}, value = "intro")
    private String intro;
    /**
     * Likewise read from "price" or "original_price" and written back as "price".
     */
    @Expose
    @SerializedName(alternate = {"original_price"}, value = "price")
    private String price;
    /**
     * A float, so the JSON value must be a number or a numeric string; anything else makes the
     * whole parse fail, and an absent key leaves 0.
     */
    @Expose
    @SerializedName("percentage")
    private float percentage;
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("is_discount")
    private int isDiscount;
    @Expose
    @SerializedName("is_limit_discount")
    private int isLimitDiscount;
    @Expose
    @SerializedName("is_recommend")
    private int isRecommend;
    @Expose
    @SerializedName("is_top")
    private int isTop;
    @Expose
    @SerializedName("is_new")
    private int isNew;
    @Expose
    @SerializedName("teacher")
    private User teacher;
    @Expose
    @SerializedName("giving_voc")
    private int givingVoc;
    /**
     * Several fields differ from their JSON keys: here "days" becomes serverDays, and further down
     * "evaluate_number", "order_number" and "evaluate_goods_rate" become commentCount, orderCout
     * and feedbackRate. Match server data by key, not by field name.
     */
    @Expose
    @SerializedName("days")
    private int serverDays;
    @Expose
    @SerializedName("sales_id")
    private String salesId;
    @Expose
    @SerializedName("evaluate_number")
    private String commentCount;
    @Expose
    @SerializedName("order_number")
    private String orderCout;
    @Expose
    @SerializedName("service_report")
    private int serviceReport;
    @Expose
    @SerializedName("discount_price")
    private String discountPrice;
    @Expose
    @SerializedName("evaluate_goods_rate")
    private String feedbackRate;
    @Expose
    @SerializedName("coupon_amount")
    private String couponAmount;
    @Expose
    @SerializedName("mininum")
    private String mininum;
    @Expose
    @SerializedName("use_num")
    private String useNum;
    @Expose
    @SerializedName("vip")
    private VipModel vipModel;
    @Expose
    @SerializedName("tags")
    private Object tags;
}
