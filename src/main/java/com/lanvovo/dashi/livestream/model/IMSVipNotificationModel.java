package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * This is a notification about one user, with an action name and its content.
 */
public class IMSVipNotificationModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -887699170520472037L;

    /**
     * These five fields carry no annotations.
     */
    private String background;
    private String nickname;
    private String uid;
    private String avatar;
    private String action;

    /**
     * This is the only field here with a @SerializedName name. The name is all lowercase ("actioncontent")
     * while the field is camel case, so renaming the field leaves that name unchanged.
     */
    @SerializedName("actioncontent")
    private JsonElement actionContent;

    public String getAction() {
        return action;
    }

    /**
     * This returns the stored instance itself, so changes made through it show in this model.
     */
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
