/*
 * Request body for marking messages read: is_all flags a mark-all request and msg_id names one
 * message, and both fields are exposed to Gson.
 */
package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 标记消息已读
 */
public class ReadMsgModel implements Serializable {

    /**
     * 标记是否全部已读
     */
    @Expose @SerializedName("is_all")
    private boolean isAll;

    /**
     * 消息 Id
     */
    @Expose @SerializedName("msg_id")
    private String id;

    public String getId() {
        return id;
    }

    /**
     * If setAll was never called, is_all is sent as false, the boolean default.
     */
    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public void setId(String id) {
        this.id = id;
    }
}
