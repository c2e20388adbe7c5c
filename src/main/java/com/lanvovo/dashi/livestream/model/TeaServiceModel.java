package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A named group of a teacher's service cards.
 */
public class TeaServiceModel implements Serializable {

    private static final long serialVersionUID = -1130573392540719935L;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("list")
    private List<IMServerCardModel> list;

    public String getName() {
        return name;
    }

    public List<IMServerCardModel> getList() {
        return list;
    }
}
