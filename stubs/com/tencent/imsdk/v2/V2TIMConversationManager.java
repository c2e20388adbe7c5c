// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMConversationManager: conversations read from the stand-in server's IM store.
package com.tencent.imsdk.v2;

import com.google.gson.JsonObject;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    /** conversationID is "group_" + groupID or "c2c_" + userID. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        JsonObject request = new JsonObject();
        request.addProperty("op", "conversation");
        request.addProperty("id", conversationID);
        ImLink.get().request(request, callback, data -> new V2TIMConversation(data.getAsJsonObject()));
    }
}
