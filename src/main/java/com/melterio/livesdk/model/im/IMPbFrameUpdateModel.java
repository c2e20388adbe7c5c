/*
 * Carries image values for a frame update: separate bubble images for the iOS and Android JSON
 * keys, a frame image, and a nested BubblesDecorativedModel. The getters return the stored values,
 * and toString lists all four fields for logging.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 更新PB头像
 */
public class IMPbFrameUpdateModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 718150838555600848L;

    /**
     * The JSON key keeps the mixed-case bubbles_image_iOS spelling, and it must match exactly for
     * Gson to fill this field.
     */
    @Expose
    @SerializedName("bubbles_image_iOS")
    private String bubblesImageiOS;
    @Expose
    @SerializedName("bubbles_image_android")
    private String bubblesImageAndroid;
    @Expose
    @SerializedName("frame_image")
    private String frameImage;
    @Expose
    @SerializedName("bubbles_decoratived")
    private BubblesDecorativedModel bubblesDecoratived;

    public BubblesDecorativedModel getBubblesDecoratived() {
        return bubblesDecoratived;
    }

    public String getBubblesImageAndroid() {
        return bubblesImageAndroid;
    }

    public String getBubblesImageiOS() {
        return bubblesImageiOS;
    }

    public String getFrameImage() {
        return frameImage;
    }

    /**
     * Returns this so calls can be chained; the three String setters return void and cannot be
     * chained.
     */
    public IMPbFrameUpdateModel setBubblesDecoratived(BubblesDecorativedModel bubblesDecoratived) {
        this.bubblesDecoratived = bubblesDecoratived;
        return this;
    }

    public void setBubblesImageAndroid(String bubblesImageAndroid) {
        this.bubblesImageAndroid = bubblesImageAndroid;
    }

    public void setBubblesImageiOS(String bubblesImageiOS) {
        this.bubblesImageiOS = bubblesImageiOS;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }

    /**
     * The nested model is appended through its own toString, and a null field prints as the word
     * null.
     */
    @Override
    public String toString() {
        return "IMPbFrameUpdateModel{" +
                "bubblesImageiOS='" + bubblesImageiOS + '\'' +
                ", bubblesImageAndroid='" + bubblesImageAndroid + '\'' +
                ", frameImage='" + frameImage + '\'' +
                ", bubblesDecoratived=" + bubblesDecoratived +
                '}';
    }
}
