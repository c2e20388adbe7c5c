package com.talvavan.mine.money.model;

import java.io.Serializable;

/**
 * One order of a day's flowing water or refunds: who paid, how much, when, and what to open for
 * its detail (the question id, or the consulting room).
 */
public class FlowingWaterRefundModel implements Serializable {
    public String id;
    public String type;
    public String amount;
    public long created_at;
    public UserInfo user_info;
    public RoomInfo room_info;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public RoomInfo getRoom_info() {
        return room_info;
    }

    public static class UserInfo implements Serializable {
        public String uid;
        public String nickname;
        public String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

    public static class RoomInfo implements Serializable {
        public String from_uid;
        public String room_id;

        public String getFrom_uid() {
            return from_uid;
        }

        public String getRoom_id() {
            return room_id;
        }
    }
}
