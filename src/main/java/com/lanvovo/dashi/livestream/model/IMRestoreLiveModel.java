/*
 * Gson-mapped message with a single live_id string and no accessors, so outside code reaches
 * liveId only through reflection-based serialization.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMRestoreLiveModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 4188638562158490434L;

    @SerializedName("live_id")
    @Expose
    private String liveId;

}
