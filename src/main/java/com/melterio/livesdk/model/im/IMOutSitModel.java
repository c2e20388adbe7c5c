package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A user on (or leaving) a seat: the sender's fields and the seat application id.
 */
public class IMOutSitModel extends IMSendUserModel implements Serializable {

    @SerializedName("apply_id")
    private String applyId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
