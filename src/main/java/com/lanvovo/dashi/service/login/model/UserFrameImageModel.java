/*
 * Gson data object for a user's decoration profile. It holds identity (uid, nickname, avatar), two
 * chat bubble images, the avatar frame image, the entrance animation link, and a nested
 * BubblesDecorativedModel with the bubble's corner and edge ornaments. Every field carries
 * @Expose, so the class still maps under a Gson set to require that annotation.
 */
package com.lanvovo.dashi.service.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户框框相关的数据
 */
public class UserFrameImageModel implements Serializable {


    /**
     * Fixed value so serialized copies stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 5243009919680939746L;
    /**
     * 是否是神秘卡
     */
    @Expose
    @SerializedName("is_mystery_card")
    private int isMysteryCard;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * Kept as a long here, while UserFrameImageModels reads the same uid key into a String.
     */
    @Expose
    @SerializedName("uid")
    private long uid;

    /**
     * bubblesImage and androidBubblesImage come from separate keys. Nothing in this class chooses
     * between them, so callers must pick the one they render.
     */
    @Expose
    @SerializedName("bubbles_image")
    private String bubblesImage;

    @Expose
    @SerializedName("android_bubbles_image")
    private String androidBubblesImage;

    @Expose
    @SerializedName("frame_image")
    private String frameImage;

    /**
     * 进场动画
     */
    @Expose
    @SerializedName("enter_svga_url")
    private String enterSvgaUrl;

    /**
     * Stays null when the reply has no bubbles_decoratived object, so callers must check it before
     * reading any corner or edge image.
     */
    @Expose
    @SerializedName("bubbles_decoratived")
    private BubblesDecorativedModel bubblesDecoratived;


    public String getAndroidBubblesImage() {
        return androidBubblesImage;
    }

    public String getAvatar() {
        return avatar;
    }

    public BubblesDecorativedModel getBubblesDecoratived() {
        return bubblesDecoratived;
    }

    public String getBubblesImage() {
        return bubblesImage;
    }

    public String getEnterSvgaUrl() {
        return enterSvgaUrl;
    }

    public String getFrameImage() {
        return frameImage;
    }

    /**
     * Returns the raw int from is_mystery_card with no conversion to boolean, unlike
     * UserFrameImageModels.getIsSelected, so callers compare the value themselves.
     */
    public int getIsMysteryCard() {
        return isMysteryCard;
    }

    public String getNickname() {
        return nickname;
    }

    public long getUid() {
        return uid;
    }

    public void setAndroidBubblesImage(String androidBubblesImage) {
        this.androidBubblesImage = androidBubblesImage;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBubblesDecoratived(BubblesDecorativedModel bubblesDecoratived) {
        this.bubblesDecoratived = bubblesDecoratived;
    }

    public void setBubblesImage(String bubblesImage) {
        this.bubblesImage = bubblesImage;
    }

    public void setEnterSvgaUrl(String enterSvgaUrl) {
        this.enterSvgaUrl = enterSvgaUrl;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }

    public void setIsMysteryCard(int isMysteryCard) {
        this.isMysteryCard = isMysteryCard;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
