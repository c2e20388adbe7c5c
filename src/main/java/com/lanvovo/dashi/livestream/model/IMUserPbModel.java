/*
 * Holds a single count parsed from the JSON key "pb_number"; a missing key leaves 0.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * pb网络数据
 */
public class IMUserPbModel extends IIMBaseModel implements Serializable {
    
    private static final long serialVersionUID = 4172304775337722545L;
    
    @SerializedName("pb_number")
    private int pbNumber;
    
    public int getPbNumber() {
        return pbNumber;
    }
    
    public void setPbNumber(int pbNumber) {
        this.pbNumber = pbNumber;
    }
    
    @Override
    public String toString() {
        // Produces text like IMUserPbModel{pbNumber=3} for a count of 3.
        return "IMUserPbModel{" +
                "pbNumber=" + pbNumber +
                '}';
    }
}
