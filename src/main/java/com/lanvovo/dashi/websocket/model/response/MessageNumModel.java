/*
 * Holds a consultation chat message count that Gson reads from the consultance_chat_num key; it
 * stays 0 when the key is absent.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 返回咨询对话框消息数
 */
public class MessageNumModel implements Serializable {


    @SerializedName("consultance_chat_num")
    private int messageNum;

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }
}
