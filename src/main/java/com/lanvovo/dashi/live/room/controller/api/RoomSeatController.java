package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.livestream.model.IMSeatListModel;

/**
 * Gives the room's current seat list (seated users and the queue) to the tool box.
 */
public interface RoomSeatController {

    IMSeatListModel getSeatInfo();
}
