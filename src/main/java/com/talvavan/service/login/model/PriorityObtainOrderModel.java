package com.talvavan.service.login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result of switching priority order taking: the state it is in now, and why it could not change
 * when it could not.
 */
public class PriorityObtainOrderModel implements Serializable {
    @SerializedName("priority")
    private boolean priority;
    @SerializedName("priority_error")
    private String priorityError;

    public boolean getPriority() {
        return priority;
    }

    public String getPriority_error() {
        return priorityError;
    }
}
