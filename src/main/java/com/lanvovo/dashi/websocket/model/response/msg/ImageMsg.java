package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data of a "ImageMsg" chat message, as the consulting-room socket sends it.
 */
public class ImageMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("img_url")
    private String imgUrl;

    @SerializedName("thumb_url")
    private String thumbUrl;

    @SerializedName("image_tag")
    private String imageTag;

    @SerializedName("thumb_width")
    private int thumbWidth;

    @SerializedName("thumb_height")
    private int thumbHeight;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getImageTag() {
        return imageTag;
    }

    public void setImageTag(String imageTag) {
        this.imageTag = imageTag;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }
}
