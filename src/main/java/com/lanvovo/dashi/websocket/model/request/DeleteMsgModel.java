package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of delete_msg / withdraw_msg: the message id.
 */
public class DeleteMsgModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("msg_id")
    private String id;

    public DeleteMsgModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
