/*
 * Wraps one advisor leave-message payload, which Gson reads from the JSON key sales_leave_msg into
 * an AdvisorMessageMsg; the getter and setter only read and replace that single reference.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.AdvisorMessageMsg;

import java.io.Serializable;

/**
 * 返回顾问留言数据
 */
public class AdvisorMessageModel implements Serializable {

    /**
     * Stays null when the incoming JSON has no sales_leave_msg key.
     */
    @Expose
    @SerializedName("sales_leave_msg")
    private AdvisorMessageMsg advisorMessageMsg;

    public AdvisorMessageMsg getAdvisorMessageMsg() {
        return advisorMessageMsg;
    }

    public void setAdvisorMessageMsg(AdvisorMessageMsg advisorMessageMsg) {
        this.advisorMessageMsg = advisorMessageMsg;
    }
}
