/*
 * Holds one product record: prices, sales counts, recommendation order, images and URLs. The JSON
 * may use one set of key names and the display code another, and setData bridges the two by
 * copying fields from the first set into the second. setData must run after the object is filled,
 * or the target fields stay as decoded.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMGoodsModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 2208318873222947145L;

    @SerializedName("detail_url")
    private String detailUrl;

    /**
     * Both "final_price" and "finial_price" are mapped to separate fields; setData copies the
     * first into the second.
     */
    @SerializedName("final_price")
    private String finalPrice;

    @SerializedName("finial_price")
    private String finialPrice;

    @SerializedName("give_vote")
    private int giveVote;

    @SerializedName("icon")
    private String icon;

    /**
     * Has no annotation, so default Gson reads it from the key "id".
     */
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("info_url")
    private String infoUrl;

    @SerializedName("is_rec")
    private int isRec;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("order_num")
    private String orderNum;

    @SerializedName("origin_price")
    private String originPrice;

    @SerializedName("rec_sort")
    private int recSort;

    @SerializedName("sold_num")
    private int soldNum;

    @SerializedName("sold_total")
    private int soldTotal;

    @SerializedName("title")
    private String title;

    @SerializedName("yqw_price")
    private String yqwPrice;

    @SerializedName("yqw_sold_num")
    private int yqwSoldNum;

    /**
     * Overwrites every target field, so a null source clears the target; detailUrl gets infoUrl,
     * icon gets image, originPrice gets yqwPrice, and finialPrice gets finalPrice.
     */
    public void setData() {
        setDetailUrl(this.infoUrl);
        setIcon(this.image);
        setOriginPrice(this.yqwPrice);
        // With soldTotal 12, orderNum becomes "12"; when "sold_total" was absent it becomes "0",
        // not null.
        setOrderNum(String.valueOf(this.soldTotal));
        setFinialPrice(this.finalPrice);
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getFinialPrice() {
        return finialPrice;
    }

    public int getGiveVote() {
        return giveVote;
    }

    public String getIcon() {
        return icon;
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

    public int getIsRec() {
        return isRec;
    }

    public String getItemId() {
        return itemId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public int getRecSort() {
        return recSort;
    }

    public int getSoldNum() {
        return soldNum;
    }

    public int getSoldTotal() {
        return soldTotal;
    }

    public String getTitle() {
        return title;
    }

    public String getYqwPrice() {
        return yqwPrice;
    }

    public int getYqwSoldNum() {
        return yqwSoldNum;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFinialPrice(String finialPrice) {
        this.finialPrice = finialPrice;
    }

    public void setGiveVote(int giveVote) {
        this.giveVote = giveVote;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public void setIsRec(int isRec) {
        this.isRec = isRec;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setRecSort(int recSort) {
        this.recSort = recSort;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public void setSoldTotal(int soldTotal) {
        this.soldTotal = soldTotal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYqwPrice(String yqwPrice) {
        this.yqwPrice = yqwPrice;
    }

    public void setYqwSoldNum(int yqwSoldNum) {
        this.yqwSoldNum = yqwSoldNum;
    }

}
