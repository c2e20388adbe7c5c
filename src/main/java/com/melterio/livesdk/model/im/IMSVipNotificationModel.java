/*
 * Holds one notification with a user's nickname, uid, avatar, background, an action string and a
 * free-form JSON payload taken from "actioncontent". Java serialization goes through custom
 * writeObject and readObject because the payload is a Gson JsonElement, which does not implement
 * Serializable. writeObject stores the payload as its JSON text in a separate stream field, and
 * readObject parses that text back. For this to work, the two methods and serialPersistentFields
 * must use the same six names.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

/**
 * VIP入群通知
 */
public class IMSVipNotificationModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -887699170520472037L;

    /**
     * Sets the stream layout in place of the real fields. actionContentJson exists only here, and
     * each name must match a put in writeObject and a get in readObject, or the call throws
     * IllegalArgumentException.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("background", String.class),
            new ObjectStreamField("nickname", String.class),
            new ObjectStreamField("uid", String.class),
            new ObjectStreamField("avatar", String.class),
            new ObjectStreamField("action", String.class),
            new ObjectStreamField("actionContentJson", String.class)
    };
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

    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("background", background);
        fields.put("nickname", nickname);
        fields.put("uid", uid);
        fields.put("avatar", avatar);
        fields.put("action", action);
        // Checks for null before calling toString(), so an object without a payload can still be
        // written. A payload such as {"id":5} is stored as that text.
        fields.put("actionContentJson", actionContent == null ? null : actionContent.toString());
        out.writeFields();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream.GetField fields = in.readFields();
        background = (String) fields.get("background", null);
        nickname = (String) fields.get("nickname", null);
        uid = (String) fields.get("uid", null);
        avatar = (String) fields.get("avatar", null);
        action = (String) fields.get("action", null);
        String json = (String) fields.get("actionContentJson", null);
        // Rebuilds the JsonElement from the stored text, so "{\"id\":5}" comes back as a
        // JsonObject with id 5. A stream that does not contain the field yields the default null,
        // which leaves actionContent null.
        actionContent = json == null ? null : new JsonParser().parse(json);
    }
}
