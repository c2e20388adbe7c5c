package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.live.room.widget.bottombar.BottomBarCallback;

/**
 * The room's bottom bar (BottomBarComponent): its bars by role, the mic and camera buttons, the reward button.
 */
public interface RoomComponentListener {

    void setCallback(BottomBarCallback callback);

    void rebuildBars();

    void refreshMicStatus();

    void setMicOn(boolean isOpen);

    void setCameraOn(boolean isOpen);

    void openTeacherPanel();

    void showFreeChatTips();

    /** The reward countdown started: the reward button shows its countdown image. */
    void onStart();

    /** The reward countdown ended: the reward button is usable again. */
    void onStop();
}
