package com.lanvovo.dashi.live.room.widget.toolbox;

import com.lanvovo.dashi.live.enums.UserRoleEnum;

/**
 * Taps on the tool box's tools, one method per RoomToolTypeEnum. The role is the one the tool box
 * was built for.
 */
public interface ToolBoxListener {
    void onTakeCamera(UserRoleEnum role);

    void onChooseGallery(UserRoleEnum role);

    void onFollowCard(UserRoleEnum role);

    void onReward(UserRoleEnum role);

    void onServerRecommend(UserRoleEnum role);

    void onBaZiPaiPan(UserRoleEnum role);

    void onZiWeiPaiPan(UserRoleEnum role);

    /**
     * @param forbidType the room's forbid type the tool showed: "off", "all" or "ordinary"
     */
    void onSetForbidType(UserRoleEnum role, String forbidType);

    void onEmotion(UserRoleEnum role);

    void onTarot(UserRoleEnum role);

    void onMic(UserRoleEnum role);

    void onCamera(UserRoleEnum role);

    void onChangeCamera(UserRoleEnum role);

    void onBeautify(UserRoleEnum role);

    void onShare(UserRoleEnum role);

    void onAttachmentPk(UserRoleEnum role);

    void onLiveManage(UserRoleEnum role);
}
