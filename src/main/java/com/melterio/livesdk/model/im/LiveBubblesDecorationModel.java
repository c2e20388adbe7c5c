/*
 * Chat bubble decoration read from JSON: a bubble image, an Android-specific bubble image, a text
 * colour string, and left and right values. left and right have no @SerializedName, so Gson reads
 * them under the keys left and right. No serialVersionUID is declared, so Java serialization
 * computes one from the class shape.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveBubblesDecorationModel implements Serializable {
    @SerializedName(value = "bubbles_image")
    private String bubblesImage;
    @SerializedName(value = "android_bubbles_image")
    private String androidBubblesImage;
    @SerializedName(value = "text_rgb")
    private String textRGB;
    private String left;
    private String right;


    public void setLeft(String left) {
        this.left = left;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getBubblesImage() {
        return bubblesImage;
    }

    public void setBubblesImage(String bubblesImage) {
        this.bubblesImage = bubblesImage;
    }

    public String getAndroidBubblesImage() {
        return androidBubblesImage;
    }

    public void setAndroidBubblesImage(String androidBubblesImage) {
        this.androidBubblesImage = androidBubblesImage;
    }

    public String getTextRGB() {
        return textRGB;
    }

    public void setTextRGB(String textRGB) {
        this.textRGB = textRGB;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
