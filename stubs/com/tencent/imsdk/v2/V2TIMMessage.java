// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMMessage: a message as kept by the stand-in server's IM store.
package com.tencent.imsdk.v2;

import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    private final V2TIMElem elem;
    private String msgID;
    private long seq;
    private long timestamp;
    private String sender;
    private String nickName;
    private String faceUrl;
    private String groupID;
    private String receiver;

    V2TIMMessage(V2TIMElem elem) {
        this.elem = elem;
        this.msgID = UUID.randomUUID().toString();
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The other party of a one-to-one message (null in a group). */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public boolean isSelf() {
        String me = ImLink.get().user();
        return me != null && me.equals(sender);
    }

    public int getElemType() {
        if (elem instanceof V2TIMTextElem) {
            return V2TIM_ELEM_TYPE_TEXT;
        } else if (elem instanceof V2TIMCustomElem) {
            return V2TIM_ELEM_TYPE_CUSTOM;
        } else if (elem instanceof V2TIMImageElem) {
            return V2TIM_ELEM_TYPE_IMAGE;
        } else if (elem instanceof V2TIMSoundElem) {
            return V2TIM_ELEM_TYPE_SOUND;
        }
        return V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        return elem instanceof V2TIMTextElem ? (V2TIMTextElem) elem : null;
    }

    public V2TIMCustomElem getCustomElem() {
        return elem instanceof V2TIMCustomElem ? (V2TIMCustomElem) elem : null;
    }

    public V2TIMImageElem getImageElem() {
        return elem instanceof V2TIMImageElem ? (V2TIMImageElem) elem : null;
    }

    public V2TIMSoundElem getSoundElem() {
        return elem instanceof V2TIMSoundElem ? (V2TIMSoundElem) elem : null;
    }

    V2TIMElem elem() {
        return elem;
    }

    long seq() {
        return seq;
    }

    JsonObject toJson(String receiver, String groupID) {
        JsonObject json = new JsonObject();
        json.addProperty("receiver", receiver);
        json.addProperty("groupID", groupID);
        JsonArray elems = new JsonArray();
        for (V2TIMElem e = elem; e != null; e = e.getNextElem()) {
            elems.add(e.toJson());
        }
        json.add("elems", elems);
        return json;
    }

    /** Takes the fields the store gave the message (id, seq, time, sender). */
    void update(JsonObject json) {
        msgID = string(json, "msgID");
        seq = json.get("seq").getAsLong();
        timestamp = json.get("timestamp").getAsLong();
        sender = string(json, "sender");
        nickName = string(json, "nickName");
        faceUrl = string(json, "faceUrl");
        groupID = string(json, "groupID");
        receiver = string(json, "receiver");
    }

    static V2TIMMessage fromJson(JsonObject json) {
        V2TIMElem first = null;
        for (JsonElement e : json.getAsJsonArray("elems")) {
            V2TIMElem elem = V2TIMElem.fromJson(e.getAsJsonObject());
            if (first == null) {
                first = elem;
            } else {
                first.appendElem(elem);
            }
        }
        V2TIMMessage message = new V2TIMMessage(first);
        message.update(json);
        return message;
    }

    private static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", groupID=" + groupID + ", elemType=" + getElemType() + "}";
    }
}
