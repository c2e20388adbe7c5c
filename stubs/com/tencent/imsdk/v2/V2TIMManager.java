// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMManager: log-in and groups go through the stand-in server's IM store, as the native SDK can't load under Robolectric.
package com.tencent.imsdk.v2;

import android.content.Context;

import com.google.gson.JsonObject;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        ImLink.get().initialized = true;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        ImLink.get().sdkListeners.addIfAbsent(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        ImLink.get().sdkListeners.remove(listener);
    }

    /** userSig is the im_usersig the stand-in server gave with the user info; a wrong or expired one is refused. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        ImLink.get().login(userID, userSig, callback);
    }

    public void logout(V2TIMCallback callback) {
        ImLink.get().logout(callback);
    }

    public String getLoginUser() {
        return ImLink.get().user();
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        group("join", groupID, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        group("quit", groupID, callback);
    }

    private static void group(String op, String groupID, V2TIMCallback callback) {
        JsonObject request = new JsonObject();
        request.addProperty("op", op);
        request.addProperty("group", groupID);
        ImLink.get().request(request, callback);
    }
}
