package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 恢复直播
 */
public class IMRestoreLiveModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 4188638562158490434L;

    /**
     * Read from live_id; no getter or setter is declared in this class.
     */
    @Expose
    @SerializedName("live_id")
    private String liveId;

}
