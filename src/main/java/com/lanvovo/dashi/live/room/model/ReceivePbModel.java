package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a user got from the room's pb (treasure) round.
 */
public class ReceivePbModel implements Serializable {

    @Expose
    @SerializedName("number")
    private int number;

    public int getNumber() {
        return number;
    }
}
