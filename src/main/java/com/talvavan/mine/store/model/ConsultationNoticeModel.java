/*
 * Carries four integers that Gson fills from the JSON keys "checking", "fail", "down_service" and
 * "high_service". A key missing from the payload leaves its field at the Java default of 0. Plain
 * getters and setters expose the values, and the object is Serializable so it can be passed whole.
 */
package com.talvavan.mine.store.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationNoticeModel implements Serializable {

    @SerializedName("checking")
    @Expose
    private int checking;

    @SerializedName("fail")
    @Expose
    private int fail;

    /**
     * The JSON key differs from the field name, so "down_service" lands in down and the key string
     * must stay as the server sends it.
     */
    @SerializedName("down_service")
    @Expose
    private int down;
    @SerializedName("high_service")
    @Expose
    private int highService;

    public int getChecking() {
        return checking;
    }

    public int getDown() {
        return down;
    }

    public int getFail() {
        return fail;
    }

    public int getHighService() {
        return highService;
    }

    public void setChecking(int checking) {
        this.checking = checking;
    }

    public void setDown(int down) {
        this.down = down;
    }

    public void setFail(int fail) {
        this.fail = fail;
    }

    public void setHighService(int highService) {
        this.highService = highService;
    }
}
