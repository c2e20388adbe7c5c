package com.lanvovo.dashi.mediaplayer;

import com.lanvovo.dashi.teachermediaplayer.PlayerStatusEnum;

/**
 * Hears each change of the player's status (MediaPlayerControl.setOnErrorListener, PlayerWrapper.setOnErrorListener).
 */
public interface PlayerStatusListener {

    void onStatusChanged(PlayerStatusEnum oldStatus, PlayerStatusEnum newStatus);
}
