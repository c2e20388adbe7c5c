/*
 * Gson body of a course card, carrying an int action, a free-form JSON action payload and display
 * text. Gson's JsonElement does not implement Serializable, so custom writeObject and readObject
 * hooks move the payload through Java serialization as JSON text. The payload is written after the
 * default fields and parsed back after them, so both hooks must keep that order.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

/**
 * 课程卡片消息体
 *
 */
public class IMCourseModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 2138196234107163008L;

    /**
     * 动作类型
     */
    @SerializedName("action")
    private int action;

    /**
     * 动作内容
     */
    @SerializedName("action_content")
    private JsonElement actionContent;

    /**
     * 标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 描述
     */
    @SerializedName("desc")
    private String desc;

    /**
     * 按钮标题
     */
    @SerializedName("button_title")
    private String buttonTitle;

    /**
     * 封面
     */
    @SerializedName("cover")
    private String cover;

    /**
     * 卡片类型
     */
    @SerializedName("card_type")
    private String cardType;




    /**
     * The value is 0 when the "action" key is missing, because the field is a primitive int.
     */
    public int getAction() {
        return action;
    }

    public JsonElement getActionContent() {
        return actionContent;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setActionContent(JsonElement actionContent) {
        this.actionContent = actionContent;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Clearing the field before defaultWriteObject stops the non-serializable JsonElement from
     * being written. The finally block restores it even if writing fails, so the live object is
     * never left without its payload.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonElement content = actionContent;
        actionContent = null;
        try {
            out.defaultWriteObject();
        } finally {
            actionContent = content;
        }
        // The payload follows the default fields as a String, or as null. Example: an object
        // payload with id 1 is written as the text {"id":1}.
        out.writeObject(content == null ? null : content.toString());
    }

    /**
     * Reads in the same order as writeObject: default fields first, then the trailing string.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json;
        try {
            json = (String) in.readObject();
        } catch (OptionalDataException e) {
            json = null;
        }
        // Reparsing turns the saved text back into a tree. For example, {"id":1} becomes a
        // JsonObject, and null stays null.
        actionContent = json == null ? null : new JsonParser().parse(json);
    }
}
