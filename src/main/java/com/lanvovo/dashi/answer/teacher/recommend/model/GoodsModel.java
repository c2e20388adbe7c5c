/*
 * Goods item that Gson parses from JSON, covering price, stock, sale state, delivery template,
 * share data and counters. Several keys have alternates, so the same class fills from objects that
 * name the id, the image or the like count differently. ShareBean holds the nested share_h5 and
 * share_mini_app objects. isSelect is client-side selection state with no JSON key. Most setters
 * return the object for chaining, but setBonus, setCoast, setShareH5, setShareMiniApp and
 * setYqwPrice return void, so a chain stops at them.
 */
package com.lanvovo.dashi.answer.teacher.recommend.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsModel implements Serializable {

    private static final long serialVersionUID = 2428848305498644499L;
    /**
     * Accepts "id" or "goods_id". If both appear, Gson keeps whichever it reads last.
     */
    @Expose
    @SerializedName(value = "id", alternate = "goods_id")
    private int id;
    @Expose
    @SerializedName("category_id")
    private int categoryId;
    /**
     * itemId is an int here, while GoodsCategoryModel keeps item_id as a String. A non-numeric
     * value under this key makes Gson fail with JsonSyntaxException.
     */
    @Expose
    @SerializedName("item_id")
    private int itemId;
    @Expose
    @SerializedName("origin")
    private String origin;
    /**
     * Accepts either "image" or "image_url" into image.
     */
    @Expose
    @SerializedName(value = "image", alternate = "image_url")
    private String image;
    /**
     * price and yqwPrice are binary doubles, so a value such as 19.9 is stored only approximately.
     */
    @Expose
    @SerializedName("price")
    private double price;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    @Expose
    @SerializedName("item_no")
    private String itemNo;
    @Expose
    @SerializedName("is_onsale")
    private int isOnSale;
    @Expose
    @SerializedName("category_name")
    private String categoryName;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("sold_num")
    private int soldNum;
    @Expose
    @SerializedName("sort")
    private int sort;
    /**
     * goods_created_time and goods_update_time go into createTime and updateTime as raw longs,
     * with no conversion.
     */
    @Expose
    @SerializedName("goods_created_time")
    private long createTime;
    @Expose
    @SerializedName("goods_update_time")
    private long updateTime;
    @Expose
    @SerializedName("post_type")
    private int postType;
    /**
     * The "post_fee" key fills postFree, which getPostFree reads. Like the delivery template fee,
     * bonus and cost, it is kept as a String.
     */
    @Expose
    @SerializedName("post_fee")
    private String postFree;
    @Expose
    @SerializedName("delivery_template_id")
    private String templateId;
    @Expose
    @SerializedName("delivery_template_name")
    private String templateName;
    @Expose
    @SerializedName("delivery_template_valuation_type")
    private String templateType;
    @Expose
    @SerializedName("delivery_template_fee")
    private String templateFree;
    /**
     * Either "zan_num" or "like_num" fills praiseNum.
     */
    @Expose
    @SerializedName(value = "zan_num", alternate = "like_num")
    private int praiseNum;
    @Expose
    @SerializedName("share_title")
    private String shareTitle;
    @Expose
    @SerializedName("share_icon")
    private String shareIcon;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Nested JSON objects are parsed into ShareBean. A missing key leaves the field null, so
     * callers must check for null before reading title, desc or url.
     */
    @Expose
    @SerializedName("share_h5")
    private ShareBean shareH5;
    @Expose
    @SerializedName("share_mini_app")
    private ShareBean shareMiniApp;
    @Expose
    @SerializedName("detail_url")
    private String detailUrl;
    @Expose
    @SerializedName("yqw_price")
    private double yqwPrice;
    @Expose
    private String bonus;
    @Expose
    private String cost;

    private boolean isSelect;

    /**
     * Must be Serializable because GoodsModel is. Serializing a GoodsModel whose non-null share
     * field had a non-Serializable type would throw NotSerializableException.
     */
    public static class ShareBean implements Serializable {
        private String title;
        private String desc;
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public String getBonus() {
        return bonus;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the cost field.
     */
    public String getCoast() {
        return cost;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsOnSale() {
        return isOnSale;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPostFree() {
        return postFree;
    }

    public int getPostType() {
        return postType;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public ShareBean getShareH5() {
        return shareH5;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public ShareBean getShareMiniApp() {
        return shareMiniApp;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public int getSort() {
        return sort;
    }

    public String getTemplateFree() {
        return templateFree;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateType() {
        return templateType;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public double getYqwPrice() {
        return yqwPrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public GoodsModel setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public GoodsModel setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    /**
     * Writes the cost field. Unlike most setters here, it returns void.
     */
    public void setCoast(String cost) {
        this.cost = cost;
    }

    public GoodsModel setContent(String content) {
        this.content = content;
        return this;
    }

    public GoodsModel setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public GoodsModel setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        return this;
    }

    public GoodsModel setId(int id) {
        this.id = id;
        return this;
    }

    public GoodsModel setImage(String image) {
        this.image = image;
        return this;
    }

    public GoodsModel setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
        return this;
    }

    public GoodsModel setItemId(int itemId) {
        this.itemId = itemId;
        return this;
    }

    public GoodsModel setItemNo(String itemNo) {
        this.itemNo = itemNo;
        return this;
    }

    public GoodsModel setOrigin(String origin) {
        this.origin = origin;
        return this;
    }

    public GoodsModel setPostFree(String postFree) {
        this.postFree = postFree;
        return this;
    }

    public GoodsModel setPostType(int postType) {
        this.postType = postType;
        return this;
    }

    public GoodsModel setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
        return this;
    }

    public GoodsModel setPrice(double price) {
        this.price = price;
        return this;
    }

    public GoodsModel setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * Changes only local state and returns the object, e.g. goods.setSelect(true).setSort(1).
     */
    public GoodsModel setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public void setShareH5(ShareBean shareH5) {
        this.shareH5 = shareH5;
    }

    public GoodsModel setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
        return this;
    }

    public void setShareMiniApp(ShareBean shareMiniApp) {
        this.shareMiniApp = shareMiniApp;
    }

    public GoodsModel setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public GoodsModel setSoldNum(int soldNum) {
        this.soldNum = soldNum;
        return this;
    }

    public GoodsModel setSort(int sort) {
        this.sort = sort;
        return this;
    }

    public GoodsModel setTemplateFree(String templateFree) {
        this.templateFree = templateFree;
        return this;
    }

    public GoodsModel setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public GoodsModel setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public GoodsModel setTemplateType(String templateType) {
        this.templateType = templateType;
        return this;
    }

    public GoodsModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public GoodsModel setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public void setYqwPrice(double yqwPrice) {
        this.yqwPrice = yqwPrice;
    }
}
