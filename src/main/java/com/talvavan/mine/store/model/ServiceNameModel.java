/*
 * Maps one JSON object into a plain holder through Gson's @SerializedName keys, with a getter and
 * setter for each field, plus a selection flag that no listed key names. The three price fields
 * stay Strings, so no numeric parsing happens here. Status, service_report and teacher_uid are
 * ints, so Gson fails the whole parse if a non-numeric value arrives under one of those keys.
 */
package com.talvavan.mine.store.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceNameModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("intro")
    private String intro;

    /**
     * The snake_case keys here and below differ from the camelCase field names. A field may be
     * renamed freely, but the key strings must match the payload exactly.
     */
    @SerializedName("service_report")
    private int serviceReport;

    @SerializedName("max_price")
    private String maxPrice;

    @SerializedName("recommend_price")
    private String recommendPrice;

    @SerializedName("min_price")
    private String minPrice;

    @SerializedName("teacher_uid")
    private int teacherUid;
    //是否选择
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public String getRecommendPrice() {
        return recommendPrice;
    }

    public int getServiceReport() {
        return serviceReport;
    }

    public int getStatus() {
        return status;
    }

    public int getTeacherUid() {
        return teacherUid;
    }

    public boolean isSelect() {
        return isSelect;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecommendPrice(String recommendPrice) {
        this.recommendPrice = recommendPrice;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setServiceReport(int serviceReport) {
        this.serviceReport = serviceReport;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherUid(int teacherUid) {
        this.teacherUid = teacherUid;
    }
}
