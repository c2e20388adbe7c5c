/*
 * Envelope that Gson parses from an object whose "apply_info" key holds the IMApplySeatModel;
 * unlike that model, it does not extend IIMBaseModel.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 申请上麦
 */
public class IMApplySeatWrapperModel implements Serializable {
    private static final long serialVersionUID = -2885540662870444530L;
    @Expose
    @SerializedName("apply_info")
    private IMApplySeatModel applyInfo;

    /**
     * Null when the key is missing.
     */
    public IMApplySeatModel getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(IMApplySeatModel applyInfo) {
        this.applyInfo = applyInfo;
    }
}
