/*
 * Holds one flag that Gson fills from the JSON key "is_create_service", with a setter that returns
 * this for chaining. The fixed serialVersionUID below keeps saved copies readable.
 */
package com.talvavan.mine.store.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckCreateServiceModel implements Serializable {
    private static final long serialVersionUID = -3425604194716589592L;
    @SerializedName("is_create_service")
    @Expose
    boolean canCreate;

    public boolean isCanCreate() {
        return canCreate;
    }

    public CheckCreateServiceModel setCanCreate(boolean canCreate) {
        this.canCreate = canCreate;
        return this;
    }
}
