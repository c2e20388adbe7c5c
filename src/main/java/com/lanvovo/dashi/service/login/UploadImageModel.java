/*
 * Gson-mapped result of an image upload, carrying the image id, file resource id, full image URL
 * and thumbnail URL under the keys image_id, res_id, image_url and thumb_url.
 */
package com.lanvovo.dashi.service.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadImageModel implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -832376059218855115L;
    /**
     * 图片id
     */
    @SerializedName(value = "image_id")
    private String imageId;

    /**
     * 文件id
     */
    @SerializedName(value = "res_id")
    private String resId;

    /**
     * 图片地址
     */
    @SerializedName(value = "image_url")
    private String imageUrl;

    /**
     * 压图地址
     */
    @SerializedName(value = "thumb_url")
    private String thumbUrl;

    public String getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getResId() {
        return resId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public String toString() {
        // Lists all four fields for logging, with unset ones shown as null.
        return "UploadImageModel{" +
                "imageId='" + imageId + '\'' +
                ", resId='" + resId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                '}';
    }
}
