/*
 * Gson-mapped live-room announcement that carries display fields and a free-form JSON payload in
 * actioncontent. For Java serialization, the plain fields are written through
 * serialPersistentFields. writeObject then appends the payload as JSON text, and readObject parses
 * it back, so those two methods must keep the same order of reads and writes. getMessageType pulls
 * the "global_type" entry out of that payload.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;

/**
 * 直播间公告 Model。
 */
public class IMNotificationModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 6088300416937166651L;

    /**
     * actioncontent is written separately as JSON text by writeObject.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("action", String.class),
            new ObjectStreamField("avatar", String.class),
            new ObjectStreamField("title", String.class),
            new ObjectStreamField("highlight", List.class),
            new ObjectStreamField("content", String.class),
            new ObjectStreamField("time", String.class),
            new ObjectStreamField("buttonTitle", String.class),
            new ObjectStreamField("vipTypeMessage", boolean.class),
            new ObjectStreamField("returnPrice", String.class)
    };

    /**
     * 提示消息类型 教师:teacher 课程:curriculum
     */
    @SerializedName("action")
    private String action;
    /**
     * Kept as a raw Gson tree so its content can vary. It is left out of serialPersistentFields
     * because writeObject stores it as text.
     */
    @SerializedName("actioncontent")
    private JsonElement actioncontent;

    /**
     * 视图属性
     */
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("title")
    private String title;
    @SerializedName("highlight")
    private List<String> highlight;
    @SerializedName("content")
    private String content;
    /**
     * 发送公告的时间
     */
    @SerializedName("time")
    private String time;
    /**
     * 按钮的标题
     */
    @SerializedName("button_title")
    private String buttonTitle;
    /**
     * 是否svip专享类型的返券
     */
    @SerializedName("isSVipMessage")
    private boolean vipTypeMessage;


    /**
     * 返现金额信息
     */
    @SerializedName("svip_return_money")
    private String returnPrice;

    public String getMessageType() {
        // Round-trips the tree through text to get a JsonObject. It throws if actioncontent is
        // null, is not a JSON object, or lacks "global_type" (get then returns null). For example,
        // {"global_type":"x"} yields "x".
        JsonObject jsonObject = new JsonParser().parse(actioncontent.toString()).getAsJsonObject();
        return jsonObject.get("global_type").getAsString();
    }

    public String getAction() {
        return action;
    }

    public JsonElement getActioncontent() {
        return actioncontent;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getContent() {
        return content;
    }

    public List<String> getHighlight() {
        return highlight;
    }

    public String getReturnPrice() {
        return returnPrice;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Boxes the primitive, so the result is never null. It is false when "isSVipMessage" is
     * absent.
     */
    public Boolean getVipTypeMessage() {
        return vipTypeMessage;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActioncontent(JsonElement actioncontent) {
        this.actioncontent = actioncontent;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHighlight(List<String> highlight) {
        this.highlight = highlight;
    }

    public void setReturnPrice(String returnPrice) {
        this.returnPrice = returnPrice;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unboxes on assignment, so passing null throws NullPointerException.
     */
    public void setVipTypeMessage(Boolean vipTypeMessage) {
        this.vipTypeMessage = vipTypeMessage;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Written after the default fields as a String, or as null. readObject must read it at
        // exactly this point in the stream.
        out.writeObject(actioncontent == null ? null : actioncontent.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The cast matches what writeObject wrote. A null payload stays null instead of being
        // parsed.
        String json = (String) in.readObject();
        actioncontent = json == null ? null : new JsonParser().parse(json);
    }
}
