package com.lanvovo.dashi.websocket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The row telling that a service payment failed.
 */
public class PayServerFailTipModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
