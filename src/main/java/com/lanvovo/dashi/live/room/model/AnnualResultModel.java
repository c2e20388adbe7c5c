package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The result of the anniversary lottery: whether the user won, the prize (ingots) and its picture.
 */
public class AnnualResultModel implements Serializable {

    @SerializedName("is_win")
    private int isWin;

    @SerializedName("ingot")
    private int ingot;

    @SerializedName("image")
    private String image;

    public boolean isWin() {
        return isWin == 1;
    }

    public int getIngot() {
        return ingot;
    }

    public String getImage() {
        return image;
    }
}
