// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMSDKListener: connection events of the stand-in's link to the stand-in server.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
