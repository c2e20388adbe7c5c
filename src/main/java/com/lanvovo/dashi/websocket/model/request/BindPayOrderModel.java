/*
 * Request body for syncing a payment state, holding an order id and an int type that Gson writes
 * as order_id and type. The constructor fills both, and the setters can change them before the
 * object is sent.
 */
package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 同步支付状态
 */
public class BindPayOrderModel implements Serializable {

   private static final long serialVersionUID = 993501340970333227L;

   /**
     * 支付流水Id
     */
    @SerializedName("order_id") @Expose
    private String orderId;

    /**
     * 类型
     */
    @SerializedName("type") @Expose
    private int type;

    public BindPayOrderModel(String orderId, int type) {
        this.orderId = orderId;
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Any int is accepted; nothing in this class limits the values of type.
     */
    public void setType(int type) {
        this.type = type;
    }
}
