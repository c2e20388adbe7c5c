package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A service card recommended in the consulting room: name, intro, prices (with any discount),
 * order/comment counts and tags.
 */
public class RecommendServerMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("intro")
    private String intro;
    @SerializedName("tip")
    private String tip;
    @SerializedName("price")
    private String price;
    @SerializedName("final_price")
    private String finalPrice;
    @SerializedName("discount_price")
    private String discountPrice;
    @SerializedName("discount")
    private String discount;
    @SerializedName("is_discount")
    private boolean discounted;
    @SerializedName("is_limit_discount")
    private boolean limitDiscount;
    @SerializedName("order_count")
    private String orderCount;
    @SerializedName("comment_count")
    private String commentCount;
    @SerializedName("feedback_rate")
    private String feedbackRate;
    @SerializedName("tags")
    private List<String> tags;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getTip() {
        return tip;
    }

    public String getPrice() {
        return price;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public boolean isDiscount() {
        return discounted;
    }

    public boolean isLimitDiscount() {
        return limitDiscount;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getFeedbackRate() {
        return feedbackRate;
    }

    public List<String> getTags() {
        return tags;
    }
}
