/*
 * Wraps one page of coupons from a JSON response: the "list" key fills the coupon entries and
 * "pager" fills the paging data.
 */
package com.lanvovo.dashi.answer.teacher.coupon.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class CouponResponseModel implements Serializable {
    private static final long serialVersionUID = -3979560317148562349L;

    @SerializedName("list")
    @Expose
    public List<CouponListModel> list;
    @SerializedName("pager")
    @Expose
    public Pager pager;

    public List<CouponListModel> getList() {
        return list;
    }

    public Pager getPager() {
        return pager;
    }

    public void setList(List<CouponListModel> list) {
        this.list = list;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
