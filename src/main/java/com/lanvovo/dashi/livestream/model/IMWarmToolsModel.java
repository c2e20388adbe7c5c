package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The warm-heart tool report of a voice connection (type "warm_heart").
 */
public class IMWarmToolsModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -6851402093366451307L;

    @Expose
    @SerializedName("data")
    private WarmReportModel data;

    public WarmReportModel getData() {
        return data;
    }

    public void setData(WarmReportModel data) {
        this.data = data;
    }
}
