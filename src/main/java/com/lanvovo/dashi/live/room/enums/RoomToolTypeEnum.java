package com.lanvovo.dashi.live.room.enums;

/**
 * The tools of the room's tool box (anchor and users).
 */
public enum RoomToolTypeEnum {
    TAKE_CAMERA,
    CHOOSE_GALLERY,
    FOLLOW_CARD,
    REWARD,
    SERVER_RECOMMEND,
    BA_ZI_PAI_PAN,
    ZI_WEI_PAI_PAN,
    SET_FORBID_TYPE,
    EMOTION,
    TAROT,
    MIC,
    CAMERA,
    CHANGE_CAMERA,
    BEAUTIFY,
    SHARE,
    LIVE_MANAGE,
    ATTACHMENT_PK
}
