/*
 * Wraps one int count that Gson reads from the JSON key "totalCount"; a missing key leaves it at
 * 0.
 */
package com.talvavan.order.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TotalCountModel implements Serializable{

    @Expose
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
