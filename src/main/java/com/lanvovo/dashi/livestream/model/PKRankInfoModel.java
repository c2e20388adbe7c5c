/*
 * Pairs two PKRankModel entries read from the JSON keys "from_info" and "to_info". Unlike the IM
 * models beside it, it does not extend IIMBaseModel. Either side is null when its key is missing.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PKRankInfoModel implements Serializable {
    private static final long serialVersionUID = -3703103896346447838L;
    @SerializedName("from_info")
    private PKRankModel fromInfo;
    @SerializedName("to_info")
    private PKRankModel toInfo;
    
    public PKRankModel getFromInfo() {
        return fromInfo;
    }
    
    public PKRankModel getToInfo() {
        return toInfo;
    }
    
    public void setFromInfo(PKRankModel fromInfo) {
        this.fromInfo = fromInfo;
    }
    
    public void setToInfo(PKRankModel toInfo) {
        this.toInfo = toInfo;
    }
}
