package com.lanvovo.dashi.livestream.util;

import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.service.live.LiveInfoModel;

/**
 * Builds the room model the audio room starts with from a live of the live lists.
 */
public class LiveRoomConvertUtils {

    /** Null when there is no live or it has no id. */
    public static IMRoomInfoModel liveToRoom(LiveInfoModel live) {
        if (live == null || live.getId() == null) {
            return null;
        }
        IMRoomInfoModel room = new IMRoomInfoModel();
        room.setId(live.getId());
        room.setUid(live.getUid());
        room.setLiveId(live.getLiveId());
        room.setImGroupId(live.getImGroupId());
        room.setTitle(live.getTitle());
        room.setCover(live.getCover());
        room.setNewCover(live.getNewCover());
        room.setAnnouncement(live.getAnnouncement());
        room.setStatus(live.getStatus());
        room.setPopularity(live.getPopularity());
        room.setOnlineNum(live.getOnlineNum());
        room.setVirtualNum(live.getVirtualNum());
        room.setStartTime(live.getStartTime());
        room.setStartTimeFormat(live.getStartTimeFormat());
        room.setRealStartTime(live.getRealStartTime());
        room.setIsPaidCall(live.getIsPaidCall());
        room.setRecommendServerId(live.getRecommendServerId());
        room.setUserIntroduction(live.getUserIntroduction());
        room.setThirdParty(live.getThirdParty());
        return room;
    }
}
