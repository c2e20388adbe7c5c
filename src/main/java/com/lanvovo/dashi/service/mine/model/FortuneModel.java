/*
 * Wraps the fortune found under the JSON key "today" together with a messId; messId lacks @Expose,
 * so a Gson that reads only exposed fields leaves it unset. setTodayFortune returns this so calls
 * can chain.
 */
package com.lanvovo.dashi.service.mine.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FortuneModel implements Serializable {

    private static final long serialVersionUID = -6676686807313786627L;

    @Expose
    @SerializedName("today")
    private FortuneItemModel todayFortune;

    private String messId;

    public String getMessId() {
        return messId;
    }

    public FortuneItemModel getTodayFortune() {
        return todayFortune;
    }

    public void setMessId(String messId) {
        this.messId = messId;
    }

    public FortuneModel setTodayFortune(FortuneItemModel todayFortune) {
        this.todayFortune = todayFortune;
        return this;
    }
}
