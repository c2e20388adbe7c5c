package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Goods recommended in the consulting room: title, picture, category, stock, likes and the users
 * who liked it.
 */
public class RecommendGoodsMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("title")
    private String title;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("detail_url")
    private String detailUrl;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("like_num")
    private String likeNum;
    @SerializedName("like_user")
    private List<LikeUser> likeUser;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public List<LikeUser> getLikeUser() {
        return likeUser;
    }

    public static class LikeUser implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("avatar")
        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
