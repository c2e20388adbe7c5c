/*
 * Holds a notification that points to a room: two type strings and a data object with the room's
 * IM group id, live id and an id. Every field except DataModel.id carries @Expose. With a Gson set
 * to read only exposed fields, id stays null; otherwise all fields are filled.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomJumpNotificationModel implements Serializable {

    private static final long serialVersionUID = 3841763364272971881L;

    @Expose
    @SerializedName(value = "global_type")
    private String globalType;
    @Expose
    @SerializedName(value = "func_type")
    private String funcType;
    @Expose
    private DataModel data;

    public String getGlobalType() {
        return globalType;
    }

    public void setGlobalType(String globalType) {
        this.globalType = globalType;
    }

    public String getFuncType() {
        return funcType;
    }

    public void setFuncType(String funcType) {
        this.funcType = funcType;
    }

    public DataModel getData() {
        return data;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it directly while parsing "data".
     */
    public static class DataModel implements Serializable {

        private static final long serialVersionUID = -6894525729490038349L;

        @Expose
        @SerializedName(value = "im_group_id")
        private String imGroupId;
        @Expose
        @SerializedName(value = "live_id")
        private String liveId;
        private String id;

        public String getImGroupId() {
            return imGroupId;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
