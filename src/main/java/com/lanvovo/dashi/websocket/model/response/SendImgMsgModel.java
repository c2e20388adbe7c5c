/*
 * An image message on top of SendMsgModel, carrying both an ImageMsg object and a separate image
 * URL string.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.ImageMsg;

/**
 * 图片消息model
 */

public class SendImgMsgModel extends SendMsgModel {
    private static final long serialVersionUID = -7109657602958275886L;
    /**
     * 图片消息对象
     */
    private ImageMsg img;
    /**
     * 图片地址
     */
    @SerializedName("img_url")
    private String imgUrl;

    public ImageMsg getImg() {
        return img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImg(ImageMsg img) {
        this.img = img;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
