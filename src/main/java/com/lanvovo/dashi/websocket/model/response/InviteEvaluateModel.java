/*
 * Receives a notice inviting an evaluation, with Gson reading the consultant_evaluate JSON object
 * into the same ServiceEnd type ConsultantEndModel uses, added to SendMsgModel's fields.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.ServiceEnd;

/**
 * 接收发送评价消息通知
 */
public class InviteEvaluateModel extends SendMsgModel {

    private static final long serialVersionUID = 5533025038528147051L;

    @Expose
    @SerializedName("consultant_evaluate")
    private ServiceEnd serviceEnd;

    public ServiceEnd getServiceEnd() {
        return serviceEnd;
    }

    public void setServiceEnd(ServiceEnd serviceEnd) {
        this.serviceEnd = serviceEnd;
    }
}
