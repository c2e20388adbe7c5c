/*
 * Describes one service option with its price range, recommended price and display data, as read
 * from the server by Gson. It also carries two client-side values, the chosen price and a
 * selection flag, which a picker sets before the choice is turned into a submit payload.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdvanceServiceModel implements Serializable {

    /**
     * The id is a string while parentId is an int, so the two cannot be compared directly without
     * conversion.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("name")
    private String  name;
    @SerializedName("intro")
    private String  intro;
    @SerializedName("detail")
    private String  detail;
    @SerializedName("image")
    private String  image;
    /**
     * Both price bounds arrive as strings. Any range check against the chosen price needs them
     * parsed first.
     */
    @SerializedName("min_price")
    private String  minPrice;
    @SerializedName("max_price")
    private String  maxPrice;
    /**
     * Sort order as delivered. It is not applied here.
     */
    @SerializedName("sort")
    private int     sort;
    //选择的服务价格
    private String  price;
    @SerializedName("recommend_price")
    private String  recommendPrice;
    //自己是否选中
    private boolean isSelect;

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPrice() {
        return price;
    }

    public String getRecommendPrice() {
        return recommendPrice;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * The stored price is not checked against minPrice or maxPrice here.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    /**
     * The field is named isSelect while the accessors are isSelect and setSelect. Code that uses
     * bean naming sees the property as "select".
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
