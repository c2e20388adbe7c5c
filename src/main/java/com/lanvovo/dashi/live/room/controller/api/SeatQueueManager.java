package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.live.room.enums.SeatUpMicStatusEnum;
import com.lanvovo.dashi.live.room.model.RoomSeatModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import io.reactivex.Observable;

/**
 * The room's seat queue: who sits on the public mic, who waits in line, and the mic state of
 * the seat (SeatQueueComponent).
 */
public interface SeatQueueManager {

    Observable<HttpModel<IMSeatListModel>> requestSeatList(IMRoomInfoModel roomInfoModel);

    boolean isSeatUpUser(String uid);

    boolean isConnectingUser(String uid);

    boolean isFirstSeatUser(String uid);

    boolean isInQueue(String uid);

    RoomSeatModel peekFirst();

    void updateMicStatus(SeatUpMicStatusEnum micStatus);
}
