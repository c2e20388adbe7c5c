/*
 * Wraps one page of coupons as a list of CustomerCouponModel plus a Pager.
 */
package com.talvavan.user.detail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class CustomerCouponResponseModel implements Serializable {
    private static final long serialVersionUID = -3979560317148562349L;
    @Expose
    @SerializedName("list")
    public List<CustomerCouponModel> list;
    @Expose
    @SerializedName("pager")
    public Pager pager;

    public List<CustomerCouponModel> getList() {
        return this.list;
    }

    public Pager getPager() {
        return this.pager;
    }

    public void setList(List<CustomerCouponModel> list) {
        this.list = list;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
