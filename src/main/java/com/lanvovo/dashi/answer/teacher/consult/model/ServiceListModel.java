/*
 * Gson and Java-serializable model for one service row, holding a name, price, type, day count, id
 * and the pay and over times. Besides plain accessors, it picks a price label from the service
 * type.
 */
package com.lanvovo.dashi.answer.teacher.consult.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceListModel implements Serializable {

    /**
     * Pinned so that serialized instances stay readable after fields or methods change.
     */
    private static final long serialVersionUID = 634919725773441672L;

    private String name;

    @SerializedName("over_time")
    private long overTime;

    /**
     * Kept as received from the JSON as a string; no numeric parsing is done here.
     */
    private String price;

    @SerializedName("service_type")
    private int serviceType;

    @SerializedName("service_days")
    private String serviceDays;

    @SerializedName("service_id")
    private String serviceId;

    @SerializedName("pay_time")
    private long payTime;

    public String getName() {
        return name;
    }

    public long getOverTime() {
        return overTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPrice() {
        return price;
    }

    public String getServiceDays() {
        return serviceDays;
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getServiceType() {
        return serviceType;
    }

    /**
     * Picks the label for the service type. Types 1 and 2 give the order-price label, and every
     * other value, including the default 0 when the key is absent, gives the settlement-price
     * label. For example, serviceType 3 yields the settlement label.
     */
    public String orderPrice() {//取“订单价”还是“结算价”
        if(this.serviceType == 1 || this.serviceType == 2){
            return "订单价";
        }else {
            return "结算价";
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServiceDays(String serviceDays) {
        this.serviceDays = serviceDays;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }
}
