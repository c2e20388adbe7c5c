/*
 * Gson-mapped pause-live message whose only field of its own is the live id read from "live_id".
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 暂停直播
 */
public class IMPauseLiveModel extends IIMBaseModel implements Serializable {
	private static final long serialVersionUID = -3200181344798070758L;
	
    @Expose
    @SerializedName("live_id")
    private String liveId;

}
