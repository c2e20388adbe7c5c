/*
 * Describes one cover material image as returned in JSON: ids, owner uid, live type, image and
 * thumbnail URLs with their sizes, and a delete flag. Two fields without @SerializedName,
 * isSelected and title, hold extra state. The class is a plain Gson and Serializable bean with no
 * logic.
 */
package com.talvavan.mine.livelist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveCoverMaterialModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across compatible field
     * changes.
     */
    private static final long serialVersionUID = -8780308629353569678L;

    @SerializedName("res_id")
    private String resId;
    @SerializedName("classify")
    private int classify;
    @SerializedName("uid")
    private long uid;
    /**
     * Sizes are kept as strings, so a caller that needs numbers must parse them, for example the
     * string 750 into 750.
     */
    @SerializedName("img_width")
    private String imgWidth;
    @SerializedName("type")
    private String type;
    /**
     * Integer flag; 0 when is_delete is absent.
     */
    @SerializedName("is_delete")
    private int isDelete;
    @SerializedName("thumb_width")
    private String thumbWidth;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("live_type_id")
    private String liveTypeId;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Numeric id, separate from the string resId.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("thumb_height")
    private String thumbHeight;
    @SerializedName("img_height")
    private String imgHeight;

    private boolean isSelected;
    private String title;

    public int getClassify() {
        return classify;
    }

    public String getImgHeight() {
        return imgHeight;
    }

    public String getImgWidth() {
        return imgWidth;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getLiveTypeId() {
        return liveTypeId;
    }

    public String getResId() {
        return resId;
    }

    public String getThumbHeight() {
        return thumbHeight;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getThumbWidth() {
        return thumbWidth;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImgHeight(String imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(String imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Returns this so the call can be chained; the other setters return nothing.
     */
    public LiveCoverMaterialModel setLiveTypeId(String liveTypeId) {
        this.liveTypeId = liveTypeId;
        return this;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setThumbHeight(String thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setThumbWidth(String thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
