/*
 * Holds a star count parsed from JSON under "star_number", or under "number" as a fallback name.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMStarRefreshModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -6170490739854528871L;
    
    /**
     * Serializing writes only "star_number"; an absent key leaves the count at 0.
     */
    @SerializedName(value = "star_number", alternate = {"number"})
    private int starNumber;
    
    public int getStarNumber() {
        return starNumber;
    }
    
    public void setStarNumber(int starNumber) {
        this.starNumber = starNumber;
    }
}
