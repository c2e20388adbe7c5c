/*
 * Maps one order's report data, read from JSON by Gson, into five nested beans: the consultation,
 * the goods item, the service report, the teacher and the user. Every field carries only
 * @SerializedName and no @Expose, so it fills only under a Gson that does not exclude unmarked
 * fields; under one that does, every field stays null or zero. Times and some ids are boxed Long
 * values, which stay null when their key is missing, while int fields fall back to 0. None of
 * these classes declares a serialVersionUID, so Java derives one from each class's shape, and
 * adding or removing members changes it.
 */
package com.talvavan.order.search.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderReportInfoModel implements Serializable{

    /**
     * Null when the response lacks "consultance"; the five top-level beans are filled
     * independently, so any one of them can be null while the others are set.
     */
    @SerializedName("consultance")
    private ConsultanceBean consultance;
    /**
     * Gson builds this nested object from the "goods" key; a missing key leaves the field null
     * instead of an empty bean.
     */
    @SerializedName("goods")
    private GoodsBean goods;
    /**
     * The Java name serviceReport differs from the key "service_report"; search by the key when
     * matching a response.
     */
    @SerializedName("service_report")
    private ServiceReportBean serviceReport;
    /**
     * This is the nested TeacherBean, a separate type from the User held by OrderListModel, and
     * its fields are read from their own keys.
     */
    @SerializedName("teacher")
    private TeacherBean teacher;
    /**
     * Filled from "user" as a UserBean and null when that key is absent.
     */
    @SerializedName("user")
    private UserBean user;

    /**
     * Returns the stored bean itself, so setters called on the result change this model.
     */
    public ConsultanceBean getConsultance() {
        return consultance;
    }

    public void setConsultance(ConsultanceBean consultance) {
        this.consultance = consultance;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public ServiceReportBean getServiceReport() {
        return serviceReport;
    }

    public void setServiceReport(ServiceReportBean serviceReport) {
        this.serviceReport = serviceReport;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * One consultation record. Its ids are kept as strings, its three times are boxed Long values,
     * and serviceDays is a primitive int.
     */
    public static class ConsultanceBean implements Serializable{

        @SerializedName("answer_uid")
        private String answerUid;
        @SerializedName("ask_uid")
        private String askUid;
        /**
         * Null when "end_time" is missing; unboxing it, as in long t = c.getEndTime(), then throws
         * NullPointerException.
         */
        @SerializedName("end_time")
        private Long endTime;
        @SerializedName("id")
        private String id;
        @SerializedName("order_id")
        private String orderId;
        /**
         * Stored exactly as the JSON number was sent, with no unit conversion in this class.
         */
        @SerializedName("over_time")
        private Long overTime;
        @SerializedName("pay_time")
        private Long payTime;
        /**
         * A primitive, so an absent "service_days" key reads as 0 days.
         */
        @SerializedName("service_days")
        private int serviceDays;
        @SerializedName("service_id")
        private String serviceId;
        @SerializedName("service_name")
        private String serviceName;

        public String getAnswerUid() {
            return answerUid;
        }

        public void setAnswerUid(String answerUid) {
            this.answerUid = answerUid;
        }

        public String getAskUid() {
            return askUid;
        }

        public void setAskUid(String askUid) {
            this.askUid = askUid;
        }

        /**
         * May return null; check it before unboxing or comparing with ==.
         */
        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Like the other Long getters here, this returns null when the key was missing.
         */
        public Long getOverTime() {
            return overTime;
        }

        public void setOverTime(Long overTime) {
            this.overTime = overTime;
        }

        /**
         * Returns the boxed value; two equal times held in separate Long objects should be
         * compared with equals rather than ==.
         */
        public Long getPayTime() {
            return payTime;
        }

        public void setPayTime(Long payTime) {
            this.payTime = payTime;
        }

        /**
         * Returns 0 both when the key was missing and when 0 was sent.
         */
        public int getServiceDays() {
            return serviceDays;
        }

        public void setServiceDays(int serviceDays) {
            this.serviceDays = serviceDays;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }

    /**
     * One goods item. Apart from two Long timestamps and the int isOnsale, every field is a
     * String, so prices and counts such as price, quantity and soldNum stay text; for example,
     * price "19.90" must be parsed before any sum.
     */
    public static class GoodsBean implements Serializable{

        @SerializedName("category_id")
        private String categoryId;
        @SerializedName("delivery_template_fee")
        private String deliveryTemplateFee;
        @SerializedName("delivery_template_id")
        private String deliveryTemplateId;
        @SerializedName("delivery_template_name")
        private String deliveryTemplateName;
        @SerializedName("delivery_template_valuation_type")
        private String deliveryTemplateValuationType;
        @SerializedName("detail_url")
        private String detailUrl;
        /**
         * Boxed, so it stays null when "goods_created_time" is absent.
         */
        @SerializedName("goods_created_time")
        private Long goodsCreatedTime;
        /**
         * Also boxed, so it can be null independently of the created time.
         */
        @SerializedName("goods_update_time")
        private Long goodsUpdateTime;
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private String image;
        /**
         * An int flag from "is_onsale"; it reads 0 when the key is missing.
         */
        @SerializedName("is_onsale")
        private int isOnsale;
        @SerializedName("item_id")
        private String itemId;
        @SerializedName("item_no")
        private String itemNo;
        @SerializedName("origin")
        private String origin;
        /**
         * postFee and the deliveryTemplate fields are separate strings, and no total is worked out
         * from them here.
         */
        @SerializedName("post_fee")
        private String postFee;
        @SerializedName("post_type")
        private String postType;
        /**
         * A decimal price kept as text, so its digits are neither rounded nor reformatted.
         */
        @SerializedName("price")
        private String price;
        /**
         * The count is held as a string, so a value like "3" needs Integer.parseInt before use.
         */
        @SerializedName("quantity")
        private String quantity;
        @SerializedName("share_icon")
        private String shareIcon;
        @SerializedName("share_price")
        private String sharePrice;
        @SerializedName("share_title")
        private String shareTitle;
        @SerializedName("sold_num")
        private String soldNum;
        @SerializedName("sort")
        private String sort;
        @SerializedName("title")
        private String title;
        /**
         * Read from "yqw_price" as text, separately from price and sharePrice.
         */
        @SerializedName("yqw_price")
        private String yqwPrice;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getDeliveryTemplateFee() {
            return deliveryTemplateFee;
        }

        public void setDeliveryTemplateFee(String deliveryTemplateFee) {
            this.deliveryTemplateFee = deliveryTemplateFee;
        }

        public String getDeliveryTemplateId() {
            return deliveryTemplateId;
        }

        public void setDeliveryTemplateId(String deliveryTemplateId) {
            this.deliveryTemplateId = deliveryTemplateId;
        }

        public String getDeliveryTemplateName() {
            return deliveryTemplateName;
        }

        public void setDeliveryTemplateName(String deliveryTemplateName) {
            this.deliveryTemplateName = deliveryTemplateName;
        }

        public String getDeliveryTemplateValuationType() {
            return deliveryTemplateValuationType;
        }

        public void setDeliveryTemplateValuationType(String deliveryTemplateValuationType) {
            this.deliveryTemplateValuationType = deliveryTemplateValuationType;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        /**
         * May return null; check it before unboxing into a long.
         */
        public Long getGoodsCreatedTime() {
            return goodsCreatedTime;
        }

        public void setGoodsCreatedTime(Long goodsCreatedTime) {
            this.goodsCreatedTime = goodsCreatedTime;
        }

        public Long getGoodsUpdateTime() {
            return goodsUpdateTime;
        }

        public void setGoodsUpdateTime(Long goodsUpdateTime) {
            this.goodsUpdateTime = goodsUpdateTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Returns the raw int, so callers test it against a number, not a boolean.
         */
        public int getIsOnsale() {
            return isOnsale;
        }

        public void setIsOnsale(int isOnsale) {
            this.isOnsale = isOnsale;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemNo() {
            return itemNo;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getPostFee() {
            return postFee;
        }

        public void setPostFee(String postFee) {
            this.postFee = postFee;
        }

        public String getPostType() {
            return postType;
        }

        public void setPostType(String postType) {
            this.postType = postType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns the count as it was sent, still as text.
         */
        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public String getSharePrice() {
            return sharePrice;
        }

        public void setSharePrice(String sharePrice) {
            this.sharePrice = sharePrice;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(String soldNum) {
            this.soldNum = soldNum;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the text read from "yqw_price" unchanged.
         */
        public String getYqwPrice() {
            return yqwPrice;
        }

        public void setYqwPrice(String yqwPrice) {
            this.yqwPrice = yqwPrice;
        }
    }

    /**
     * The service report for the order. Its id is a String, while consultanceId, goodsId,
     * teacherUid and uid are Long values, so comparing them with String ids needs a conversion:
     * Long.valueOf(42).equals("42") is false.
     */
    public static class ServiceReportBean implements Serializable{

        /**
         * Null when "consultance_id" is absent, so check it before unboxing.
         */
        @SerializedName("consultance_id")
        private Long consultanceId;
        @SerializedName("create_time")
        private Long createTime;
        /**
         * Free text from "explain", stored unchanged.
         */
        @SerializedName("explain")
        private String explain;
        @SerializedName("goods_id")
        private Long goodsId;
        @SerializedName("id")
        private String id;
        /**
         * Free text from "suggest", stored unchanged.
         */
        @SerializedName("suggest")
        private String suggest;
        @SerializedName("teacher_uid")
        private Long teacherUid;
        @SerializedName("uid")
        private Long uid;
        @SerializedName("update_time")
        private Long updateTime;

        /**
         * Returns the boxed id, which may be null.
         */
        public Long getConsultanceId() {
            return consultanceId;
        }

        public void setConsultanceId(Long consultanceId) {
            this.consultanceId = consultanceId;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        /**
         * Returns a Long, whereas GoodsBean.getId() returns a String, so comparing the two needs a
         * conversion first.
         */
        public Long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Long goodsId) {
            this.goodsId = goodsId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public Long getTeacherUid() {
            return teacherUid;
        }

        public void setTeacherUid(Long teacherUid) {
            this.teacherUid = teacherUid;
        }

        public Long getUid() {
            return uid;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        /**
         * Null when "update_time" was missing, even when createTime is set.
         */
        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * The teacher's profile. Counts such as answers, follows and evaluateTotal are strings, while
     * level, online, priority, priorityPuase, sex, status and switchSetup are ints that read 0
     * when their keys are missing.
     */
    public static class TeacherBean implements Serializable{

        @SerializedName("academic_sector")
        private String academicSector;
        @SerializedName("answers")
        private String answers;
        @SerializedName("ask_order_original_money")
        private String askOrderOriginalMoney;
        @SerializedName("attribute")
        private String attribute;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("background_image")
        private String backgroundImage;
        @SerializedName("evaluate_total")
        private String evaluateTotal;
        @SerializedName("follows")
        private String follows;
        @SerializedName("id")
        private String id;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("job_title")
        private String jobTitle;
        /**
         * Primitive, so an absent "level" and a sent 0 look the same.
         */
        @SerializedName("level")
        private int level;
        /**
         * Read from "mingshu_money" as text; no arithmetic is done on it here.
         */
        @SerializedName("mingshu_money")
        private String mingshuMoney;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("online")
        private int online;
        @SerializedName("priority")
        private int priority;
        /**
         * The key "priority_puase" must match the JSON exactly; if either side is renamed, this
         * field silently stays 0.
         */
        @SerializedName("priority_puase")
        private int priorityPuase;
        @SerializedName("rank_avatar")
        private String rankAvatar;
        /**
         * An int read from "sex", unlike the "gender" key that ListModel reads.
         */
        @SerializedName("sex")
        private int sex;
        @SerializedName("status")
        private int status;
        @SerializedName("switch_setup")
        private int switchSetup;
        /**
         * A single string from "tags"; this class does not split it into parts.
         */
        @SerializedName("tags")
        private String tags;
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("year")
        private String year;

        public String getAcademicSector() {
            return academicSector;
        }

        public void setAcademicSector(String academicSector) {
            this.academicSector = academicSector;
        }

        public String getAnswers() {
            return answers;
        }

        public void setAnswers(String answers) {
            this.answers = answers;
        }

        public String getAskOrderOriginalMoney() {
            return askOrderOriginalMoney;
        }

        public void setAskOrderOriginalMoney(String askOrderOriginalMoney) {
            this.askOrderOriginalMoney = askOrderOriginalMoney;
        }

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getEvaluateTotal() {
            return evaluateTotal;
        }

        public void setEvaluateTotal(String evaluateTotal) {
            this.evaluateTotal = evaluateTotal;
        }

        public String getFollows() {
            return follows;
        }

        public void setFollows(String follows) {
            this.follows = follows;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        /**
         * Returns 0 when "level" was absent.
         */
        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getMingshuMoney() {
            return mingshuMoney;
        }

        public void setMingshuMoney(String mingshuMoney) {
            this.mingshuMoney = mingshuMoney;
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

        /**
         * Returns the int from "priority"; ListModel's isPriority is a separate boolean.
         */
        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public int getPriorityPuase() {
            return priorityPuase;
        }

        public void setPriorityPuase(int priorityPuase) {
            this.priorityPuase = priorityPuase;
        }

        public String getRankAvatar() {
            return rankAvatar;
        }

        public void setRankAvatar(String rankAvatar) {
            this.rankAvatar = rankAvatar;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSwitchSetup() {
            return switchSetup;
        }

        public void setSwitchSetup(int switchSetup) {
            this.switchSetup = switchSetup;
        }

        /**
         * Returns the tags text exactly as received.
         */
        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * The user who placed the order. Every field is a string except the int level, which reads 0
     * when "level" is missing.
     */
    public static class UserBean implements Serializable{

        @SerializedName("avatar")
        private String avatar;
        @SerializedName("id")
        private String id;
        @SerializedName("level")
        private int level;
        /**
         * Image text read from "level_image", separate from the int level.
         */
        @SerializedName("level_image")
        private String levelImage;
        @SerializedName("nickname")
        private String nickname;
        /**
         * Read from "uc_open_id" and null when that key is absent.
         */
        @SerializedName("uc_open_id")
        private String ucOpenId;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLevel() {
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Returns the raw string, which may be null.
         */
        public String getUcOpenId() {
            return ucOpenId;
        }

        public void setUcOpenId(String ucOpenId) {
            this.ucOpenId = ucOpenId;
        }
    }
}
