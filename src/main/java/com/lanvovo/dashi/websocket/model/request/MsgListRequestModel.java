/*
 * Request body for the message list, holding a single int message id that Gson sends as prev_id.
 */
package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 消息列表，请求消息体
 */
public class MsgListRequestModel implements Serializable {

    private static final long serialVersionUID = 4178196152054884056L;

    /**
     * 消息 id
     */
    @Expose @SerializedName("prev_id")
    private int prevId;

    /**
     * prevId is a primitive int, so 0 is sent as a real value and is never absent from the JSON.
     */
    public MsgListRequestModel(int prevId) {
        this.prevId = prevId;
    }

    public int getPrevId() {
        return prevId;
    }

    public void setPrevId(int prevId) {
        this.prevId = prevId;
    }

    @Override
    public String toString() {
        // Wraps the number in quotes, e.g. a prevId of 42 prints as MsgList{prevId='42'}.
        return "MsgList{" +
                "prevId='" + prevId + '\'' +
                '}';
    }
}
