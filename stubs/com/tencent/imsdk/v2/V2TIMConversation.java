// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMConversation: a conversation as the stand-in server's IM store counts it.
package com.tencent.imsdk.v2;

import com.google.gson.JsonObject;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final JsonObject json;

    V2TIMConversation(JsonObject json) {
        this.json = json;
    }

    public String getConversationID() {
        return json.get("conversationID").getAsString();
    }

    public int getType() {
        return json.get("type").getAsInt();
    }

    public String getUserID() {
        return json.has("userID") && !json.get("userID").isJsonNull() ? json.get("userID").getAsString() : null;
    }

    public String getGroupID() {
        return json.has("groupID") && !json.get("groupID").isJsonNull() ? json.get("groupID").getAsString() : null;
    }

    public int getUnreadCount() {
        return json.get("unreadCount").getAsInt();
    }

    public V2TIMMessage getLastMessage() {
        return json.has("lastMessage") && json.get("lastMessage").isJsonObject()
                ? V2TIMMessage.fromJson(json.getAsJsonObject("lastMessage")) : null;
    }
}
