package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * VIP入群通知
 */
public class IMSVipNotificationModel extends IIMBaseModel implements Serializable {
    /**
     * Keep this value fixed while the class changes compatibly, so that serialized instances can
     * still be read back.
     */
    private static final long serialVersionUID = -887699170520472037L;
    private String background;
    private String nickname;
    private String uid;
    private String action;
    @SerializedName("actioncontent")
    private JsonElement actionContent;
    private String avatar;

    public String getAction() {
        return action;
    }

    public JsonElement getActionContent() {
        return actionContent;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBackground() {
        return background;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionContent(JsonElement actionContent) {
        this.actionContent = actionContent;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
