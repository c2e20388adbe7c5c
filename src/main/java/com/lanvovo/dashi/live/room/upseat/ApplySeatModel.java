/*
 * Holds one seat-up application: the id, message, result id and sitting number declared here, plus
 * the fields that UpseatApplyFragment fills through inherited setters. Gson maps msg, resultId and
 * sittingNumber to the JSON keys new_version_msg, result_id and sitting_num, while id keeps its
 * own name. UpseatApplyFragment both sends it as a request and stores it as JSON for later
 * restoring.
 */
package com.lanvovo.dashi.live.room.upseat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.livestream.model.IMApplySeatModel;

import java.io.Serializable;

public class ApplySeatModel extends IMApplySeatModel implements Serializable {
    private static final long serialVersionUID = 7686034710640320865L;
    @Expose
    private String id;
    @Expose
    @SerializedName(value = "new_version_msg")
    private String msg;
    @Expose
    @SerializedName(value = "result_id")
    private String resultId;
    @Expose
    @SerializedName(value = "sitting_num")
    private int sittingNumber;

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getResultId() {
        return resultId;
    }

    public int getSittingNumber() {
        return sittingNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public void setSittingNumber(int sittingNumber) {
        this.sittingNumber = sittingNumber;
    }
}
