/*
 * Describes one tarot card: its name, image, orientation and the text for its description and
 * keywords, read by Gson from JSON. Every field is renamed with @SerializedName, but none has
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation leaves them all null or 0.
 * SeatUpUserProfileModel holds a list of these under tarot_intro.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TarotModel implements Serializable {


    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -326684704273672338L;
    @SerializedName("emblem")
    private String emblem;
    /**
     * 面向
     */
    @SerializedName("face")
    private int face;
    /**
     * 面向描述
     */
    @SerializedName("face_text")
    private String faceText;
    /**
     * Kept as a String even when the JSON may send a number, so compare ids as text.
     */
    @SerializedName("id")
    private String id;
    /**
     * 图片地址
     */
    @SerializedName("image")
    private String image;
    /**
     * 牌名
     */
    @SerializedName("name")
    private String name;
    /**
     * 牌描述
     */
    @SerializedName("wen_desc")
    private String wenDesc;
    /**
     * 牌关键词
     */
    @SerializedName("wen_keyword")
    private String wenKeyWord;

    public String getEmblem() {
        return emblem;
    }

    /**
     * Returns 0 when the JSON had no face key, which cannot be told apart from a sent 0.
     */
    public int getFace() {
        return face;
    }

    public String getFaceText() {
        return faceText;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getWenDesc() {
        return wenDesc;
    }

    public String getWenKeyWord() {
        return wenKeyWord;
    }

    public void setEmblem(String emblem) {
        this.emblem = emblem;
    }

    public void setFace(int face) {
        this.face = face;
    }

    public void setFaceText(String faceText) {
        this.faceText = faceText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWenDesc(String wenDesc) {
        this.wenDesc = wenDesc;
    }

    public void setWenKeyWord(String wenKeyWord) {
        this.wenKeyWord = wenKeyWord;
    }
}
