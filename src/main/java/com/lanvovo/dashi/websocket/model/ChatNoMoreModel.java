package com.lanvovo.dashi.websocket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "no more messages" row at the top of the consulting-room chat.
 */
public class ChatNoMoreModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
