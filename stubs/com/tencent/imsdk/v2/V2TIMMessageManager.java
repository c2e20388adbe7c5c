// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMMessageManager: messages go through the stand-in server's IM store.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        ImLink.get().msgListeners.addIfAbsent(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        ImLink.get().msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return new V2TIMMessage(elem);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        return new V2TIMMessage(elem);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        return new V2TIMMessage(new V2TIMImageElem(imagePath, UUID.randomUUID().toString(), null,
                (int) new File(imagePath).length(), Math.max(0, bounds.outWidth), Math.max(0, bounds.outHeight)));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(new V2TIMSoundElem(soundPath, UUID.randomUUID().toString(), null,
                (int) new File(soundPath).length(), duration));
    }

    /** To a user (receiver) or a group (groupID); the callback gets the message with the store's id and time. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        ImLink.get().send(message, receiver, groupID, callback);
        return message.getMsgID();
    }

    /** count messages before lastMsg (the newest when null), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        JsonObject request = new JsonObject();
        request.addProperty("op", "history");
        request.addProperty("group", groupID);
        request.addProperty("count", count);
        if (lastMsg != null) {
            request.addProperty("before", lastMsg.seq());
        }
        ImLink.get().request(request, callback, data -> {
            List<V2TIMMessage> messages = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray()) {
                messages.add(V2TIMMessage.fromJson(e.getAsJsonObject()));
            }
            return messages;
        });
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        JsonObject request = new JsonObject();
        request.addProperty("op", "read");
        request.addProperty("group", groupID);
        ImLink.get().request(request, callback);
    }
}
