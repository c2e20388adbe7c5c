package com.lanvovo.dashi.live.room.model;

import java.io.Serializable;

/**
 * The room's notice (announcement) text as the notice views and the notice list show it.
 */
public class RoomNoticeModel implements Serializable {

    private String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
