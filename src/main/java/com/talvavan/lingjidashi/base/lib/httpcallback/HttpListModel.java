/*
 * Serializable paged-list payload parsed with Gson, holding items of type T, an int start, a Pager
 * and a count read from a snake_case JSON key.
 */
package com.talvavan.lingjidashi.base.lib.httpcallback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HttpListModel<T> implements Serializable {

    private static final long serialVersionUID = -5652081326964131489L;

    @SerializedName("list_invitee_alloy_plate_num")
    private int listInviteeAlloyPlateNum;
    private int start;
    private Pager pager;
    private List<T> list;

    /**
     * A missing list is replaced by an empty one that is then stored, so callers never get null
     * and items they add stay in the model.
     */
    public List<T> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getListInviteeAlloyPlateNum() {
        return listInviteeAlloyPlateNum;
    }

    /**
     * Returns null when the payload carried no pager.
     */
    public Pager getPager() {
        return pager;
    }

    public int getStart() {
        return start;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setListInviteeAlloyPlateNum(int listInviteeAlloyPlateNum) {
        this.listInviteeAlloyPlateNum = listInviteeAlloyPlateNum;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
