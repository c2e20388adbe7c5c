package com.melterio.livesdk.constant

/**
 * The tools of the live room's tool panels.
 */
enum class ToolTypeEnum {
    CHOOSE_GALLERY,
    TAKE_CAMERA,
    INVITE_REWARD,
    SET_FORBID_TYPE,
    LIVE_MANAGE,
    MIC,
    CAMERA,
    CHANGE_CAMERA
}
