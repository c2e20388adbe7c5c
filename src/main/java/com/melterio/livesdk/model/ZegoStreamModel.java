/*
 * Pairs a stream id, read from stream_id, with a uid read from the key of the same name, keeping
 * both as Gson maps them.
 */
package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZegoStreamModel implements Serializable {

    @SerializedName(value = "stream_id")
    private String streamId;
    private String uid;

    public String getStreamId() {
        return streamId;
    }

    public String getUid() {
        return uid;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
