/*
 * Receives a consultation-service notice, with Gson reading the consultant_end JSON object into a
 * ServiceEnd on top of SendMsgModel's fields.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.ServiceEnd;

/**
 * 接收咨询服务通知
 */
public class ConsultantEndModel extends SendMsgModel {


    private static final long serialVersionUID = 5533025038528147051L;

    /**
     * Uses the same ServiceEnd type as InviteEvaluateModel, but bound to a different key.
     */
    @Expose
    @SerializedName("consultant_end")
    private ServiceEnd serviceEnd;

    public ServiceEnd getServiceEnd() {
        return serviceEnd;
    }

    public void setServiceEnd(ServiceEnd serviceEnd) {
        this.serviceEnd = serviceEnd;
    }
}
