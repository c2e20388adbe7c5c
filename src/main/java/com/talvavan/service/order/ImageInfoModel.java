/*
 * Describes one image attached to a consult: its id, thumbnail and full-size URLs, the ask id and
 * an is_press flag. Gson fills it, and plain getters and setters expose each field.
 */
package com.talvavan.service.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageInfoModel implements Serializable {

    private static final long serialVersionUID = -6195279151406409995L;
    private String id;//图片ID
    @SerializedName("is_press")
    private String isPress;
    @SerializedName("thumb_url")
    private String thumbUrl;//缩略图url
    @SerializedName("image_url")
    private String imageUrl;//高清图url
    @SerializedName("ask_id")
    private String askId;//咨询ID

    public String getAskId() {
        return askId;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsPress() {
        return isPress;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsPress(String isPress) {
        this.isPress = isPress;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
