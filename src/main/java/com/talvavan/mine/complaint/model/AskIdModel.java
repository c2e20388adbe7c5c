/*
 * Holds a single ask id that Gson reads or writes under the JSON key "ask_id". It is Serializable
 * so it can be put in a Bundle.
 */
package com.talvavan.mine.complaint.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AskIdModel implements Serializable {

    @Expose
    @SerializedName("ask_id")
    private String askId;

    public AskIdModel(String askId) {
        this.askId = askId;
    }

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }
}
