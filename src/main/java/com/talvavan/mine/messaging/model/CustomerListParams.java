/*
 * Holds the filters for a customer list query: a user type id, a latest return-visit value, a
 * minimum and maximum price and a private-chat type, each read and written through plain getters
 * and setters. It implements Serializable so an instance can pass through Java serialization; no
 * field is checked, and unset fields keep Java's 0 or null.
 */
package com.talvavan.mine.messaging.model;

import java.io.Serializable;

public class CustomerListParams implements Serializable {

    private String userTypeId;
    private int latestReturnVisit;
    /**
     * Nothing here keeps maxPrice at or above minPrice, and both start at 0.0, so an unset range
     * reads as 0 to 0.
     */
    private double maxPrice;
    private double minPrice;
    private int privateChatType;

    public int getLatestReturnVisit() {
        return latestReturnVisit;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public int getPrivateChatType() {
        return privateChatType;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setLatestReturnVisit(int latestReturnVisit) {
        this.latestReturnVisit = latestReturnVisit;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setPrivateChatType(int privateChatType) {
        this.privateChatType = privateChatType;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }
}
