package com.talvavan.lingjidashi.base.lib.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The stream of a live or call room, as the server gives it.
 */
public class ZegoStreamModel implements Serializable {

    @SerializedName("stream_id")
    private String streamId;
    private String uid;

    public String getStreamId() {
        return streamId;
    }

    public String getUid() {
        return uid;
    }
}
