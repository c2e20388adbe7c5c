package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.live.room.widget.toolbox.LiveTypeEnum;

/**
 * The room's live state (RoomStateComponent): told when the room's information changed, it shares the live status
 * and opens the live-end page once the live is closed.
 */
public interface RoomStateListener {

    void onStatusChanged();

    LiveTypeEnum getLiveType();
}
