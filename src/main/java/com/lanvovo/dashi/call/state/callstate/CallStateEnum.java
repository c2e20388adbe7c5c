package com.lanvovo.dashi.call.state.callstate;

/**
 * desc :通话状态: INIT before a call, WAIT while it rings, ING once connected, END after the hang-up.
 */
public enum CallStateEnum {
    INIT,
    WAIT,
    ING,
    END
}
