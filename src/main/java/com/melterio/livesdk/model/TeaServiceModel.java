package com.melterio.livesdk.model;

import com.google.gson.annotations.SerializedName;
import com.melterio.livesdk.model.im.IMServerCardModel;
import java.io.Serializable;

/**
 * A named group of the teacher's service cards.
 */
public class TeaServiceModel implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("list")
    private java.util.List<IMServerCardModel> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.List<IMServerCardModel> getList() {
        return list;
    }

    public void setList(java.util.List<IMServerCardModel> list) {
        this.list = list;
    }
}
