/*
 * Holds a single count that Gson parses from the key "num"; as a primitive int it stays 0 when
 * that key is absent.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 抢客数量返回类
 */
public class GrabCustomerNumModel extends IIMBaseModel implements Serializable {

    /**
     * 抢客数量
     */
    @SerializedName("num")
    private int algorithmGrabNum;

    public int getAlgorithmGrabNum() {
        return algorithmGrabNum;
    }

    public void setAlgorithmGrabNum(int algorithmGrabNum) {
        this.algorithmGrabNum = algorithmGrabNum;
    }
}
