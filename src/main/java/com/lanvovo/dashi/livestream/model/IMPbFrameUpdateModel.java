/*
 * Gson-mapped update for a user's avatar frame and chat bubble in the live room. It holds separate
 * iOS and Android bubble links, a frame image link and a nested BubblesDecorativedModel. Every
 * instance field has @Expose, so the message maps the same with or without Gson's expose-only
 * mode. toString prints all four fields.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.login.model.BubblesDecorativedModel;

import java.io.Serializable;

/**
 * <p>
 * Desc： 直播间头像框和聊天气泡更新的实体类
 *
 */

public class IMPbFrameUpdateModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 718150838555600848L;
    /**
     * 聊天气泡的资源的链接
     */
    @Expose
    @SerializedName("bubbles_image_iOS")
    private String bubblesImageiOS;
    /**
     * The Android link is read from its own key. Nothing here falls back to the iOS link when it
     * is missing.
     */
    @Expose
    @SerializedName("bubbles_image_android")
    private String bubblesImageAndroid;

    /**
     * 头像框的资源的连接
     */
    @Expose
    @SerializedName("frame_image")
    private String frameImage;

    /**
     * 系统赠送的头像框
     */
    @Expose
    @SerializedName("bubbles_decoratived")
    private BubblesDecorativedModel bubblesDecoratived;

    public String getBubblesImageiOS() {
        return bubblesImageiOS;
    }

    public String getBubblesImageAndroid() {
        return bubblesImageAndroid;
    }

    /**
     * null when "bubbles_decoratived" is absent, so check before reading the nested model.
     */
    public BubblesDecorativedModel getBubblesDecoratived() {
        return bubblesDecoratived;
    }

    @Override
    public String toString() {
        // The nested model is printed through its own toString, or as "null" when absent.
        return "IMPbFrameUpdateModel{" +
                "bubblesImageiOS='" + bubblesImageiOS + '\'' +
                ", bubblesImageAndroid='" + bubblesImageAndroid + '\'' +
                ", frameImage='" + frameImage + '\'' +
                ", bubblesDecoratived=" + bubblesDecoratived +
                '}';
    }

    public String getFrameImage() {
        return frameImage;
    }

    public void setBubblesImageiOS(String bubblesImageiOS) {
        this.bubblesImageiOS = bubblesImageiOS;
    }

    public void setBubblesImageAndroid(String bubblesImageAndroid) {
        this.bubblesImageAndroid = bubblesImageAndroid;
    }

    /**
     * Returns this so calls can be chained. The other setters return void.
     */
    public IMPbFrameUpdateModel setBubblesDecoratived(BubblesDecorativedModel bubblesDecoratived) {
        this.bubblesDecoratived = bubblesDecoratived;
        return this;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }
}
