/*
 * Describes a purchasable service card as Gson maps it from JSON, where several fields accept two
 * key names so that one class can parse differently shaped payloads. Integer flags such as
 * is_discount, is_new and is_top become booleans through helpers that treat only 1 as true, and
 * saleOut() derives the sold-out state from percentage. Prices and amounts stay strings and are
 * never parsed or computed here. A nested Coupon type carries its own discount, amount and
 * minimum, separate from the same-named top-level fields. Several fields lack @Expose and, under a
 * Gson that requires it, get values only through their setters.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.VipModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import java.io.Serializable;
import java.util.List;

/**
 * 实体类 - 服务
 */
public class IMServerCardModel extends IIMBaseModel implements Serializable{
    /**
     * Fixed id for Java serialization; changing it breaks deserialization of objects written
     * before the change.
     */
    private static final long serialVersionUID = 2017690925499059342L;

    /**
     * On read Gson accepts either id or service_id for this field, and on write it always uses id;
     * if a payload holds both keys, the one parsed last wins. The next four fields follow the same
     * rule with their own key pairs.
     */
    @Expose
    @SerializedName(alternate = "service_id", value = "id")
    private String id;

    @Expose
    @SerializedName(alternate = "title", value = "name")
    private String name;

    /**
     * Example: {"original_price":"99"} and {"price":"99"} both make getPrice() return "99".
     */
    @Expose
    @SerializedName(alternate = "original_price", value = "price")
    private String price;

    @Expose
    @SerializedName(alternate = "pay_amount", value = "final_price")
    private String finalPrice;

    @Expose
    @SerializedName(alternate = "introduction", value = "intro")
    private String intro;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Declared as Object, so Gson uses its generic mapping: a JSON array becomes a List whose
     * string elements stay strings while numbers become Double, and a JSON object becomes a Map.
     */
    @Expose
    @SerializedName("tags")
    private Object tags;

    @Expose
    @SerializedName("evaluate_number")
    private String commentCount;

    @Expose
    @SerializedName("evaluate_goods_rate")
    private String feedbackRate;

    @Expose
    @SerializedName("order_number")
    private String orderCout;

    @Expose
    @SerializedName("days")
    private int serverDays;

    @Expose
    @SerializedName("detail_url")
    private String detailUrl;

    @Expose
    @SerializedName("service_report")
    private int serviceReport;

    @Expose
    @SerializedName("is_discount")
    private int isDiscount;

    @Expose
    @SerializedName("is_limit_discount")
    private int isLimitDiscount;

    @Expose
    @SerializedName("is_new")
    private int isNew;

    @Expose
    @SerializedName("is_recommend")
    private int isRecommend;

    @Expose
    @SerializedName("mininum")
    private String mininum;

    /**
     * teacher and teacherInfo come from different keys and stay independent; nothing here falls
     * back from one to the other.
     */
    @Expose
    @SerializedName("teacher")
    private User teacher;

    @Expose
    @SerializedName("teacher_info")
    private User teacherInfo;

    @Expose
    @SerializedName("discount")
    private String discount;

    @Expose
    @SerializedName("is_top")
    private int isTop;

    /**
     * Holds the nested coupon object; the top-level couponAmount, discount and mininum fields are
     * read from their own keys and are not copied from it.
     */
    @Expose
    @SerializedName("coupon")
    private Coupon coupon;

    @Expose
    @SerializedName("coupon_amount")
    private String couponAmount;

    @Expose
    @SerializedName("use_num")
    private String useNum;

    @Expose
    @SerializedName("discount_price")
    private String discountPrice;

    @Expose
    @SerializedName("vip")
    private VipModel vipModel;

    /**
     * Read by saleOut(); it stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("percentage")
    private float percentage;

    @Expose
    @SerializedName("giving_voc")
    private int givingVoc;

    /**
     * 身份ID
     */
    @Expose
    @SerializedName("ident_id")
    private String identId;

    private boolean isShow;

    private boolean select;

    @SerializedName("head_image")
    private String headImage;

    @SerializedName("list_image")
    private String listImage;

    @SerializedName("svip_price")
    private String svipPrice;

    @SerializedName("save_amount")
    private String saveAmount;

    @Expose
    @SerializedName("discount_tag")
    private String discountTag;

    @Expose
    @SerializedName("sales_id")
    private String salesId;

    private boolean defaultRecommend;

    /**
     * Has no JSON key of its own and is set only through setOrderInfo.
     */
    private HttpModel<PayConsultRoomServerModel> orderInfo;

    private String tip;

    /**
     * Returns this so a card can be built in a chain, for example new
     * IMServerCardModel().setId("1").setName("n"); only some setters do this, and the rest return
     * void.
     */
    public IMServerCardModel setId(String id) {
        this.id = id;
        return this;
    }

    public IMServerCardModel setName(String name) {
        this.name = name;
        return this;
    }

    public IMServerCardModel setIntro(String intro) {
        this.intro = intro;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getIntro() {
        return intro;
    }

    public String getImage() {
        return image;
    }

    /**
     * Unchecked cast. A null field returns null, a Map built from a JSON object throws
     * ClassCastException here, and a list holding numbers fails only later, when an element is
     * read as a String.
     */
    public List<String> getTags() {
        return (List<String>) tags;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getFeedbackRate() {
        return feedbackRate;
    }

    public String getOrderCout() {
        return orderCout;
    }

    public int getServerDays() {
        return serverDays;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getServiceReport() {
        return serviceReport;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getIsLimitDiscount() {
        return isLimitDiscount;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getIsTop() {
        return isTop;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public User getTeacherInfo() {
        return teacherInfo;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getUseNum() {
        return useNum;
    }

    public String getMininum() {
        return mininum;
    }

    public User getTeacher() {
        return teacher;
    }

    public String getDiscount() {
        return discount;
    }

    public VipModel getVipModel() {
        return vipModel;
    }

    public float getPercentage() {
        return percentage;
    }

    public int getGivingVoc() {
        return givingVoc;
    }

    public String getIdentId() {
        return identId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getListImage() {
        return listImage;
    }

    public String getSvipPrice() {
        return svipPrice;
    }

    public String getSaveAmount() {
        return saveAmount;
    }

    public String getDiscountTag() {
        return discountTag;
    }

    public boolean saleOut() {
        // Inclusive at 100: a percentage of 99.9 gives false, while 100 or anything above gives
        // true.
        return percentage >= 100;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getSalesId() {
        return salesId;
    }

    public boolean isDefaultRecommend() {
        return defaultRecommend;
    }

    public HttpModel<PayConsultRoomServerModel> getOrderInfo() {
        return orderInfo;
    }

    public String getTip() {
        return tip;
    }

    /**
     * 是否是折扣商品
     *
     * @return true 是
     */
    public boolean isDiscount() {
        // Only exactly 1 counts; the default 0 and values such as 2 give false. The four flag
        // helpers below follow the same rule.
        return getIsDiscount() == 1;
    }

    /**
     * 该商品是否是限时折扣
     *
     * @return {@code true} 限时折扣
     */
    public boolean isLimitDiscount() {
        return getIsLimitDiscount() == 1;
    }
    /**
     * 是否是新人专享
     *
     * @return true 是
     */
    public boolean isNew() {
        return getIsNew() == 1;
    }

    /**
     * 是否是推荐的
     *
     * @return true 是
     */
    public boolean isRecommend() {
        return getIsRecommend() == 1;
    }

    /**
     * 是否是置顶的
     *
     * @return true 是
     */
    public boolean isTop() {
        return getIsTop() == 1;
    }

    /**
     * 是否有高级服务卡片
     *
     * @return true 有
     */
    public boolean hasHighServerVip() {
        // Without a vip object the answer is false rather than a NullPointerException; otherwise
        // VipModel decides.
        if (vipModel == null) {
            return false;
        }
        return vipModel.hasFreeHighService();
    }

    public boolean isSelect() {
        return select;
    }

    public IMServerCardModel setVipModel(VipModel vipModel) {
        this.vipModel = vipModel;
        return this;
    }

    public IMServerCardModel setDiscount(String discount) {
        this.discount = discount;
        return this;
    }

    public IMServerCardModel setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
        return this;
    }

    public IMServerCardModel setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
        return this;
    }

    public void setTeacher(User teacher) {
        this.teacher = teacher;
    }

    public void setTeacherInfo(User teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public void setDiscountTag(String discountTag) {
        this.discountTag = discountTag;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setSvipPrice(String svipPrice) {
        this.svipPrice = svipPrice;
    }

    public void setSaveAmount(String saveAmount) {
        this.saveAmount = saveAmount;
    }

    /**
     * Nested coupon data parsed from the coupon object; it is read and written on its own, and the
     * card's top-level amount fields do not consult it.
     */
    public static class Coupon implements Serializable{
        private static final long serialVersionUID = -5866724265773832376L;

        @Expose
        private String discount;

        @Expose
        @SerializedName("coupon_amount")
        private String couponAmount;

        @Expose
        @SerializedName("mininum")
        private String mininum;

        public String getDiscount() {
            return discount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getMininum() {
            return mininum;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setMininum(String mininum) {
            this.mininum = mininum;
        }
    }

    public void setDefaultRecommend(boolean defaultRecommend) {
        this.defaultRecommend = defaultRecommend;
    }

    /**
     * Stores the list in the Object-typed field, so getTags hands back that same list instance.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setFeedbackRate(String feedbackRate) {
        this.feedbackRate = feedbackRate;
    }

    public void setOrderCout(String orderCout) {
        this.orderCout = orderCout;
    }

    public void setServerDays(int serverDays) {
        this.serverDays = serverDays;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setServiceReport(int serviceReport) {
        this.serviceReport = serviceReport;
    }

    public void setIsLimitDiscount(int isLimitDiscount) {
        this.isLimitDiscount = isLimitDiscount;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setMininum(String mininum) {
        this.mininum = mininum;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setOrderInfo(HttpModel<PayConsultRoomServerModel> orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGivingVoc(int givingVoc) {
        this.givingVoc = givingVoc;
    }

    public void setIdentId(String identId) {
        this.identId = identId;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
