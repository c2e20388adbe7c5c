/*
 * Serializable Gson holder for a single boolean read from the JSON key "is_like", exposed through
 * isLike and setLike; it stays false when the key is absent.
 */
package com.lanvovo.dashi.ucenter.tcenter.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 优质点赞 Model
 */
public class DynamicLikeModel implements Serializable {
    private static final long serialVersionUID = 8397970229862551987L;

    /**
     * is_like
     */
    @SerializedName("is_like")
    private boolean isLike;

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }
}
