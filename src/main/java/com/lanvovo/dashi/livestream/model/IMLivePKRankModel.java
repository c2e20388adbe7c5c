package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The PK tickets of both rooms (type "live_pk_rank").
 */
public class IMLivePKRankModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 8719223604188170314L;

    @Expose
    @SerializedName("from_info")
    private PKRankModel fromInfo;
    @Expose
    @SerializedName("to_info")
    private PKRankModel toInfo;

    public PKRankModel getFromInfo() {
        return fromInfo;
    }

    public PKRankModel getToInfo() {
        return toInfo;
    }
}
