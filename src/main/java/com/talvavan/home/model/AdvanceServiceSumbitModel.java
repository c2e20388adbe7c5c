/*
 * Carries one chosen service id and its price under the keys service_id and price, the shape that
 * is sent when a service choice is submitted.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdvanceServiceSumbitModel implements Serializable {

    @SerializedName(value = "service_id")
    private String serviceId;
    @SerializedName(value = "price")
    private String price;

    public String getServiceId() {
        return serviceId;
    }

    public String getPrice() {
        return price;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
