package com.lanvovo.dashi.call.state.callstate;

/**
 * desc :通话角色: who places the call and who takes it (user or teacher).
 */
public enum CallRoleEnum {
    ROLE_USER_CALLER,
    ROLE_USER_RECEIVER,
    ROLE_TEA_CALLER,
    ROLE_TEA_RECEIVER
}
