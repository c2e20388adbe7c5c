// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMAdvancedMsgListener: new messages pushed by the stand-in server's IM store.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
