/*
 * Describes a chat popup on top of SendMsgModel: a string type and a TypeDataBean whose only value
 * is free_time, both filled by Gson from keys of the same names.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 聊天弹框
 */

public class ChatPopupModel extends SendMsgModel implements Serializable {

    private static final long serialVersionUID = 3325783518070481186L;


    private TypeDataBean data;
    private String type;

    public TypeDataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(TypeDataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class TypeDataBean implements Serializable {

        private static final long serialVersionUID = 1871622179063680623L;


        /**
         * Stays 0 when free_time is missing, so a zero here cannot be told apart from an absent
         * value.
         */
        @SerializedName("free_time")
        private int freeTime;

        public int getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(int freeTime) {
            this.freeTime = freeTime;
        }
    }
}
