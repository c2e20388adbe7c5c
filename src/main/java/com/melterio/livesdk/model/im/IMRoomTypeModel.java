package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The type of a live room.
 */
public class IMRoomTypeModel extends IIMBaseModel implements Serializable {

    @SerializedName("type")
    private int type;

    @SerializedName("name")
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
