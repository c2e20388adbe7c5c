/*
 * Holds one ask entry parsed from JSON by Gson. The snake_case keys ask_money and ask_time map to
 * camel-case fields, and every value, including the money amount and the time, stays a raw String
 * with no parsing or validation.
 */
package com.talvavan.mine.complaint.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AskModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field set stays the
     * same, so it must not change casually.
     */
    private static final long serialVersionUID = 3565408270023028592L;

    @Expose
    private String ask;
    @Expose
    @SerializedName("ask_money")
    private String askMoney;
    @Expose
    @SerializedName("ask_time")
    private String askTime;
    @Expose
    private String id;

    public String getAsk() {
        return ask;
    }

    public String getAskMoney() {
        return askMoney;
    }

    public String getAskTime() {
        return askTime;
    }

    public String getId() {
        return id;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setAskMoney(String askMoney) {
        this.askMoney = askMoney;
    }

    public void setAskTime(String askTime) {
        this.askTime = askTime;
    }

    public void setId(String id) {
        this.id = id;
    }
}
