package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A voice-call package was bought.
 */
public class IMVocBuySuccess extends IIMBaseModel implements Serializable {

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
