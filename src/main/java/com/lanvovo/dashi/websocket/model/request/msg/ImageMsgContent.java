/*
 * Content of an image message: it fixes the inherited msgType to the IMAGE code and carries the
 * full and thumbnail image URLs, an image tag, and the thumbnail's width and height.
 */
package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.type.MsgType;

/**
 * 图片消息业务内容封装
 */
public class ImageMsgContent extends BaseMsgContent {

    private static final long serialVersionUID = 3305093902327915583L;
    /**
     * 缩略图地址
     */
    @Expose @SerializedName("thumb_url")
    private String thumbUrl;

    /**
     * 原图地址
     */
    @Expose @SerializedName("img_url")
    private String imgUrl;

    /**
     * 图片标记
     */
    @SerializedName("image_tag")
    private String imageTag;

    /**
     * 缩略图宽度
     */
    @SerializedName("thumb_width")
    private int thumbWidth;

    /**
     * 缩略图高度
     */
    @SerializedName("thumb_height")
    private int thumbHeight;

    /**
     * The argument order puts imgUrl before thumbUrl, the reverse of the field order, so swapping
     * these two Strings at a call site still compiles without error.
     */
    public ImageMsgContent(String imgUrl, String thumbUrl, String imageTag, int thumbWidth, int thumbHeight) {
        msgType = MsgType.IMAGE.getCode();
        this.imgUrl = imgUrl;
        this.thumbUrl = thumbUrl;
        this.imageTag = imageTag;
        // thumbWidth and thumbHeight have no getters or setters, so their values are fixed here.
        // Like imageTag, they carry no Expose, so whether they reach the JSON depends on how the
        // Gson instance is built.
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
    }

    public String getImageTag() {
        return imageTag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setImageTag(String imageTag) {
        this.imageTag = imageTag;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public String toString() {
        // Prints only imgUrl, so logs show neither the thumbnail URL, the tag nor the size.
        return "ImageMsgContent{" +
                "imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
