/*
 * Decodes a chat message carrying an order card from the order key, on top of the SendMsgModel
 * fields.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.PayServerOrderMsg;

public class PayServerOrderMsgModel extends SendMsgModel {

    /**
     * Fixed stream id; changing it breaks loading of instances serialized earlier.
     */
    private static final long serialVersionUID = -6501981446842381813L;

    @SerializedName("order")
    private PayServerOrderMsg order;
    
    public PayServerOrderMsg getOrder() {
        return order;
    }

    public void setOrder(PayServerOrderMsg order) {
        this.order = order;
    }

}
