package com.lanvovo.dashi.association.chat.info.model.bean;

import java.io.Serializable;

/**
 * The answer of a group setting or member change: whether it took effect.
 */
public class ResponseStatusModel implements Serializable {
    private static final long serialVersionUID = -4093561927359023457L;
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
