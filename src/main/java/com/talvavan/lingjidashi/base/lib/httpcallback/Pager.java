package com.talvavan.lingjidashi.base.lib.httpcallback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Paging block of a list reply.
 */
public class Pager implements Serializable {

    @SerializedName(value = "current_page", alternate = {"currentPage", "page"})
    private int currentPage;
    @SerializedName(value = "total_page", alternate = {"totalPage"})
    private int totalPage;
    @SerializedName(value = "total_count", alternate = {"totalCount", "total"})
    private int totalCount;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
