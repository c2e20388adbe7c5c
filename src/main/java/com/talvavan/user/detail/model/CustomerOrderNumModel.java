/*
 * Carries three order counts parsed from JSON, together with curSelect, a value the client sets
 * itself. Every setter returns this, so calls can be chained.
 */
package com.talvavan.user.detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerOrderNumModel implements Serializable {
    private static final long serialVersionUID = -3930864122410884557L;
    /**
     * The count fields are package-private, so other classes in this package can read them without
     * the getters.
     */
    @Expose
    @SerializedName("consultance_count")
    int consultCount;
    private int curSelect;
    @Expose
    @SerializedName("sc_count")
    int fastCount;
    @Expose
    @SerializedName("ask_count")
    int questionCount;

    public int getConsultCount() {
        return this.consultCount;
    }

    public int getCurSelect() {
        return this.curSelect;
    }

    public int getFastCount() {
        return this.fastCount;
    }

    public int getQuestionCount() {
        return this.questionCount;
    }

    /**
     * Chaining works like new CustomerOrderNumModel().setFastCount(2).setCurSelect(1), which
     * leaves the other counts at 0.
     */
    public CustomerOrderNumModel setConsultCount(int consultCount) {
        this.consultCount = consultCount;
        return this;
    }

    public CustomerOrderNumModel setCurSelect(int curSelect) {
        this.curSelect = curSelect;
        return this;
    }

    public CustomerOrderNumModel setFastCount(int fastCount) {
        this.fastCount = fastCount;
        return this;
    }

    public CustomerOrderNumModel setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
        return this;
    }
}
