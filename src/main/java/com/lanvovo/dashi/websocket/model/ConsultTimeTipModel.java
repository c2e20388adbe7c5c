package com.lanvovo.dashi.websocket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The remaining time of a paid consultation, shown as a chat row.
 */
public class ConsultTimeTipModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("residue_time")
    private long residueTime;

    @SerializedName("is_finish")
    private boolean finish;

    public long getResidueTime() {
        return residueTime;
    }

    public boolean isFinish() {
        return finish;
    }
}
