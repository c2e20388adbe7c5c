/*
 * Extends SendMsgModel with an auto-reply payload, which Gson maps from the JSON key
 * automatic_response into an AutomaticResponseMsg alongside whatever fields the base class
 * carries.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.AutomaticResponseMsg;

/**
 * 自动回复
 */
public class AutomaticResponseModel extends SendMsgModel {


    private static final long serialVersionUID = -2475653804903638133L;

    @Expose
    @SerializedName("automatic_response")
    private AutomaticResponseMsg automaticResponseMsg;

    public AutomaticResponseMsg getAutomaticResponseMsg() {
        return automaticResponseMsg;
    }

    public void setAutomaticResponseMsg(AutomaticResponseMsg automaticResponseMsg) {
        this.automaticResponseMsg = automaticResponseMsg;
    }
}
