/*
 * Carries a room-close event on top of the inherited SendMsgModel fields: the teacher's uid and a
 * reopen delay in seconds, which Gson reads and writes under the key room_open_seconds.
 */
package com.lanvovo.dashi.websocket.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.SendMsgModel;

/**
 * 房间关闭信息
 */
public class RoomCloseModel extends SendMsgModel {

    private static final long serialVersionUID = -4137098452155108485L;
    /**
     * 房间重新打开时间（秒）
     */
    @SerializedName("room_open_seconds")
    private int roomCloseReOpenSeconds;
    /**
     * 老师用户 id
     */
    private String teacherUid;

    /**
     * teacherUid has no SerializedName, so Gson uses the field name teacherUid itself as its JSON
     * key.
     */
    public RoomCloseModel(String teacherUid, int roomCloseReOpenSeconds) {
        this.teacherUid = teacherUid;
        this.roomCloseReOpenSeconds = roomCloseReOpenSeconds;
    }

    /**
     * Leaves roomCloseReOpenSeconds at its int default of 0.
     */
    public RoomCloseModel(String teacherUid) {
        this.teacherUid = teacherUid;
    }

    public int getRoomCloseReOpenSeconds() {
        return roomCloseReOpenSeconds;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public void setRoomCloseReOpenSeconds(int roomCloseReOpenSeconds) {
        this.roomCloseReOpenSeconds = roomCloseReOpenSeconds;
    }

    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }
}
