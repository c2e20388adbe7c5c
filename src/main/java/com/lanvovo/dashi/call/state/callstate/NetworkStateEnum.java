/*
 * Lists three network connection states, each carrying a fixed integer code that getState returns.
 */
package com.lanvovo.dashi.call.state.callstate;

/**
 * desc :网络状态
 */
public enum NetworkStateEnum {

    SUCCESS(1),  //连通正常
    FAIL(2),     //连接失败
    RETRY(3);    //重连中

    int state;

    NetworkStateEnum(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
