/*
 * Decodes a chat message carrying a service recommendation card from the service key, on top of
 * the SendMsgModel fields.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendServerMsg;

public class RecommendServerMsgModel extends SendMsgModel {

    private static final long serialVersionUID = 6271215873002128876L;

    @SerializedName("service")
    private RecommendServerMsg service;

    public RecommendServerMsg getService() {
        return service;
    }

    public void setService(RecommendServerMsg service) {
        this.service = service;
    }

    /**
     * The label reads RecommendServerMsgResponse rather than the class name, and only the service
     * field is printed.
     */
    @Override
    public String toString() {
        return "RecommendServerMsgResponse{" +
                "service=" + service +
                '}';
    }
}
