package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "to_user" element of a message: the uids it is meant for; empty or absent means everyone in
 * the group.
 */
public class IMToUserModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -5123318702271914364L;

    @Expose
    @SerializedName("list")
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
