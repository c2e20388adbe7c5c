package com.lanvovo.dashi.livestream.model;

import java.io.Serializable;

/**
 * Result of a media engine call: success, or the engine's error code.
 */
public class ZegoSdkModel implements Serializable {

    private static final long serialVersionUID = -4193392946913860573L;

    private final int code;
    private boolean success;

    public ZegoSdkModel(int code) {
        this.code = code;
        this.success = code == 0;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
