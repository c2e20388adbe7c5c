package com.talvavan.mine.store.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to a service change: its id and its review state.
 */
public class ServiceUpdateModel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private int status;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
