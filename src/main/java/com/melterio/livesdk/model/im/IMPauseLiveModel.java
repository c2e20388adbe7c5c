/*
 * Holds a single live_id string filled from JSON; the class declares no accessors, so the value is
 * reached only by reflection or serialization.
 */
package com.melterio.livesdk.model.im;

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
