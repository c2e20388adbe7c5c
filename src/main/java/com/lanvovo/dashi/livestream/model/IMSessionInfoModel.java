package com.lanvovo.dashi.livestream.model;

import java.io.Serializable;

/**
 * The conversation a message belongs to: peer is the IM group id, or the other user's id in a
 * one-to-one chat.
 */
public class IMSessionInfoModel implements Serializable {

    private static final long serialVersionUID = 6203389218390157270L;

    private final String peer;
    private final boolean group;

    public IMSessionInfoModel(String peer, boolean group) {
        this.peer = peer;
        this.group = group;
    }

    public String getPeer() {
        return peer;
    }

    public boolean isGroup() {
        return group;
    }
}
