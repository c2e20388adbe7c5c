/*
 * Holds one seat-application reply as Gson maps it from JSON, with plain getters and setters and
 * no logic linking the fields. It is also Serializable, so it can be passed as a whole.
 */
package com.melterio.livesdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplySeatModel implements Serializable {
    private static final long serialVersionUID = 7686034710640320865L;
    /**
     * This field has no SerializedName, so Gson uses the field name and reads and writes the key
     * id.
     */
    @Expose
    private String id;
    @SerializedName("new_version_msg")
    @Expose
    private String msg;
    @SerializedName("result_id")
    @Expose
    private String resultId;
    /**
     * This is a primitive int, so it stays 0 when sitting_num is missing, and a real 0 cannot be
     * told apart from an absent key.
     */
    @SerializedName("sitting_num")
    @Expose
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
