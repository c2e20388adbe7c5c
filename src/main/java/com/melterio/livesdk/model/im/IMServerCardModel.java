/*
 * Describes a service card sent in chat messages. Gson fills it from JSON, and several fields
 * accept two keys, so the same model reads payloads that name the id, name, price, final price and
 * intro differently. Integer flags such as is_discount, is_top, is_new, is_recommend and
 * is_limit_discount become booleans through the is* methods, which treat only 1 as true. The
 * fields tip, defaultRecommend, isShow, select and orderInfo have no Gson annotations and are set
 * through their setters. Nested Coupon and User types hold the coupon and teacher objects.
 */
package com.melterio.livesdk.model.im;

import com.lanvovo.dashi.service.login.VipModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melterio.livesdk.http.HttpModel;

import java.io.Serializable;
import java.util.List;

/**
 * For Java serialization to succeed, every non-transient field type must be serializable,
 * including VipModel and HttpModel.
 */
public class IMServerCardModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 2017690925499059342L;

    /**
     * Accepts "id" or "service_id"; if both appear, Gson keeps whichever it processes last. name,
     * price, finalPrice and intro follow the same two-key rule.
     */
    @Expose
    @SerializedName(value = "id", alternate = {"service_id"})
    private String id;

    @Expose
    @SerializedName(value = "name", alternate = {"title"})
    private String name;

    /**
     * Several fields are named differently from their keys: evaluate_number fills commentCount,
     * evaluate_goods_rate fills feedbackRate, order_number fills orderCout and days fills
     * serverDays, so search by key when tracing a payload.
     */
    @Expose
    @SerializedName("evaluate_number")
    private String commentCount;

    @Expose
    @SerializedName("sales_id")
    private String salesId;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("discount")
    private String discount;

    @Expose
    @SerializedName("is_discount")
    private int isDiscount;

    @Expose
    @SerializedName("discount_tag")
    private String discountTag;

    @Expose
    @SerializedName("evaluate_goods_rate")
    private String feedbackRate;

    @Expose
    @SerializedName(value = "price", alternate = {"original_price"})
    private String price;

    /**
     * 课程tags
     */
    @Expose
    @SerializedName("tags")
    private Object tags;

    /**
     * 服务小结开关
     */
    @Expose
    @SerializedName("service_report")
    private int serviceReport;

    /**
     * Accepts "final_price" or "pay_amount".
     */
    @Expose
    @SerializedName(value = "final_price", alternate = {"pay_amount"})
    private String finalPrice;

    @Expose
    @SerializedName("is_top")
    private int isTop;

    @Expose
    @SerializedName("is_recommend")
    private int isRecommend;

    @Expose
    @SerializedName("use_num")
    private String useNum;

    @Expose
    @SerializedName("teacher")
    private User teacher;

    @Expose
    @SerializedName("teacher_info")
    private User teacherInfo;

    @Expose
    @SerializedName("order_number")
    private String orderCout;

    @Expose
    @SerializedName("vip")
    private VipModel vipModel;

    /**
     * 购物券
     */
    @Expose
    @SerializedName("coupon_amount")
    private String couponAmount;

    @SerializedName("save_amount")
    private String saveAmount;

    /**
     * 服务卡信息差价标签
     */
    @Expose
    @SerializedName("discount_price")
    private String discountPrice;

    /**
     * Read by saleOut(); a value of 100 or more marks the card as sold out.
     */
    @Expose
    @SerializedName("percentage")
    private float percentage;

    /**
     * 是否是新服务
     */
    @Expose
    @SerializedName("is_new")
    private int isNew;

    /**
     * 服务咨询剩余次数
     * 后台没有此字段，我们自行提供
     */
    private String tip;

    /**
     * 是否是身份定义
     * 后台没有此字段，我们自行提供
     */
    private boolean defaultRecommend;

    /**
     * 是否有限时折扣服务
     */
    @Expose
    @SerializedName("is_limit_discount")
    private int isLimitDiscount;

    /**
     * 服务咨询详情跳转链接
     */
    @Expose
    @SerializedName("detail_url")
    private String detailUrl;


    /**
     * 优惠券
     */
    @Expose
    @SerializedName("coupon")
    private Coupon coupon;

    /**
     * 是否显示服务详情
     */
    private boolean isShow;

    /**
     * 老带新
     * 导购列表赠送的数量
     */
    @Expose
    @SerializedName("giving_voc")
    private int givingVoc;
    @SerializedName("svip_price")
    private String svipPrice;

    @SerializedName("head_image")
    private String headImage;

    @SerializedName("list_image")
    private String listImage;
    @Expose
    @SerializedName(value = "intro", alternate = {"introduction"})
    private String intro;
    /**
     * 课程时长
     */
    @Expose
    @SerializedName("mininum")
    private String mininum;
    /**
     * 有效天数 单位天
     */
    @Expose
    @SerializedName("days")
    private int serverDays;

    @Expose
    @SerializedName("ident_id")
    private String identId;

    /**
     * 支付数据
     */
    private HttpModel<PayConsultRoomServerModel> orderInfo;
    /**
     * 是否选中，前端使用
     * 后台没有此字段，我们自行提供
     */
    private boolean select;

    /**
     * Returns false when there is no VipModel, so a card whose payload had no vip key never
     * qualifies; otherwise the answer comes from VipModel.hasFreeHighService.
     */
    public boolean hasHighServerVip() {
        if (this.vipModel == null) {
            return false;
        }
        return vipModel.hasFreeHighService();
    }

    public String getCommentCount() {
        return commentCount;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountTag() {
        return discountTag;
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

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public String getIdentId() {
        return identId;
    }

    public String getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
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

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getIsTop() {
        return isTop;
    }

    public String getListImage() {
        return listImage;
    }

    public String getMininum() {
        return mininum;
    }

    public String getName() {
        return name;
    }

    public String getOrderCout() {
        return orderCout;
    }

    /**
     * orderInfo has no Gson annotations and is filled through setOrderInfo; it stays null until
     * that is called.
     */
    public HttpModel<PayConsultRoomServerModel> getOrderInfo() {
        return orderInfo;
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

    public String getSaveAmount() {
        return saveAmount;
    }

    public int getServerDays() {
        return serverDays;
    }

    public int getServiceReport() {
        return serviceReport;
    }

    public String getSvipPrice() {
        return svipPrice;
    }

    /**
     * Gson fills an Object field with a list for a JSON array, a map for an object, and a String
     * or Double for a scalar. The cast succeeds only for a list and returns null when tags was
     * absent. The element types are unchecked, so a JSON array of numbers yields Doubles that fail
     * only when an element is read as a String.
     */
    public List<String> getTags() {
        return (List<String>) tags;
    }

    public User getTeacher() {
        return teacher;
    }

    public User getTeacherInfo() {
        return teacherInfo;
    }

    public String getTip() {
        return tip;
    }

    public String getUseNum() {
        return useNum;
    }

    public VipModel getVipModel() {
        return vipModel;
    }

    public boolean isDefaultRecommend() {
        return defaultRecommend;
    }

    /**
     * Only exactly 1 counts as true; 0, 2 or an absent key give false. isLimitDiscount, isNew,
     * isRecommend and isTop apply the same test.
     */
    public boolean isDiscount() {
        return getIsDiscount() == 1;
    }

    public boolean isLimitDiscount() {
        return getIsLimitDiscount() == 1;
    }

    public boolean isNew() {
        return getIsNew() == 1;
    }

    public boolean isRecommend() {
        return getIsRecommend() == 1;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isTop() {
        return getIsTop() == 1;
    }

    /**
     * 是否售罄
     *
     * @return
     */
    public boolean saleOut() {
        // Compares the float directly: 100.0 and 120 report sold out, while 99.99 does not; an
        // absent percentage stays 0, which is not sold out.
        return percentage >= 100;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    /**
     * Returns this for chaining, as do setDiscount, setId, setIntro, setIsDiscount, setName and
     * setVipModel; the other setters return void and end a chain.
     */
    public IMServerCardModel setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
        return this;
    }

    public void setDefaultRecommend(boolean defaultRecommend) {
        this.defaultRecommend = defaultRecommend;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public IMServerCardModel setDiscount(String discount) {
        this.discount = discount;
        return this;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountTag(String discountTag) {
        this.discountTag = discountTag;
    }

    public void setFeedbackRate(String feedbackRate) {
        this.feedbackRate = feedbackRate;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setGivingVoc(int givingVoc) {
        this.givingVoc = givingVoc;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public IMServerCardModel setId(String id) {
        this.id = id;
        return this;
    }

    public void setIdentId(String identId) {
        this.identId = identId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public IMServerCardModel setIntro(String intro) {
        this.intro = intro;
        return this;
    }

    /**
     * Takes the raw integer; pass 1 for isDiscount() to return true.
     */
    public IMServerCardModel setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
        return this;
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

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setMininum(String mininum) {
        this.mininum = mininum;
    }

    public IMServerCardModel setName(String name) {
        this.name = name;
        return this;
    }

    public void setOrderCout(String orderCout) {
        this.orderCout = orderCout;
    }

    public void setOrderInfo(HttpModel<PayConsultRoomServerModel> orderInfo) {
        this.orderInfo = orderInfo;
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

    public void setSaveAmount(String saveAmount) {
        this.saveAmount = saveAmount;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setServerDays(int serverDays) {
        this.serverDays = serverDays;
    }

    public void setServiceReport(int serviceReport) {
        this.serviceReport = serviceReport;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSvipPrice(String svipPrice) {
        this.svipPrice = svipPrice;
    }

    /**
     * Stores the list in the Object field, so getTags later returns this same list object.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTeacher(User teacher) {
        this.teacher = teacher;
    }

    public void setTeacherInfo(User teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUseNum(String useNum) {
        this.useNum = useNum;
    }

    public IMServerCardModel setVipModel(VipModel vipModel) {
        this.vipModel = vipModel;
        return this;
    }

    public static class Coupon implements Serializable {
        private static final long serialVersionUID = -5866724265773832376L;
        @Expose
        @SerializedName("coupon_amount")
        private String couponAmount;

        @Expose
        private String discount;

        @Expose
        @SerializedName("mininum")
        private String mininum;

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getDiscount() {
            return discount;
        }

        public String getMininum() {
            return mininum;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setMininum(String mininum) {
            this.mininum = mininum;
        }
    }

    /**
     * Declares no fields, so Gson keeps none of the keys inside teacher or teacher_info; a
     * non-null User only shows that the object was present.
     */
    public static class User implements Serializable {

    }
}
