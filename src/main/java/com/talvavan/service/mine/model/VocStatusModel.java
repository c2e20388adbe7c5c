/*
 * Holds one Gson-mapped record of per-user voc settings: two counts, a per-minute price, a status
 * code and a tip text, each bound to its JSON key through @SerializedName and @Expose. Setters
 * return this, so a record can be built in one chained expression. isOpen and isForbidden compare
 * the stored status with the string constants below.
 */
package com.talvavan.service.mine.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VocStatusModel implements Serializable {

    private static final long serialVersionUID = 7888654346208541530L;

    /**
     * Status is kept as a string code rather than an enum. A value other than "0", "1" or "2"
     * still parses without error and makes both isOpen and isForbidden return false.
     */
    public static final String CLOSE = "0";
    public static final String OPEN = "1";
    public static final String FORBIDDEN = "2";

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("uid")
    @Expose
    private String uId;

    @SerializedName("voc_up_count")
    @Expose
    private  int vocUpCount;

    @SerializedName("voc_up_total_count")
    @Expose
    private  int vocTotalCount;

    @SerializedName("voc_minute_price")
    @Expose
    private  int vocPrice;

    @SerializedName("voc_status")
    @Expose
    private  String vocStatus;

    @SerializedName("voc_up_tips")
    @Expose
    private  String vocRemainTips;

    public String getId() {
        return id;
    }

    public VocStatusModel setId(String id) {
        this.id = id;
        return this;
    }

    public String getuId() {
        return uId;
    }

    public VocStatusModel setuId(String uId) {
        this.uId = uId;
        return this;
    }

    public int getVocUpCount() {
        return vocUpCount;
    }

    public VocStatusModel setVocUpCount(int vocUpCount) {
        this.vocUpCount = vocUpCount;
        return this;
    }

    public int getVocTotalCount() {
        return vocTotalCount;
    }

    public VocStatusModel setVocTotalCount(int vocTotalCount) {
        this.vocTotalCount = vocTotalCount;
        return this;
    }

    public int getVocPrice() {
        return vocPrice;
    }

    public VocStatusModel setVocPrice(int vocPrice) {
        this.vocPrice = vocPrice;
        return this;
    }

    public String getVocStatus() {
        return vocStatus;
    }

    public VocStatusModel setVocStatus(String vocStatus) {
        this.vocStatus = vocStatus;
        return this;
    }

    public String getVocRemainTips() {
        return vocRemainTips;
    }

    public VocStatusModel setVocRemainTips(String vocRemainTips) {
        this.vocRemainTips = vocRemainTips;
        return this;
    }


    /**
     * TextUtils.equals is null-safe. A record whose voc_status was absent from the JSON therefore
     * returns false here and in isOpen instead of throwing.
     */
    public boolean isForbidden() {
        return TextUtils.equals(vocStatus, FORBIDDEN);
    }

    public boolean isOpen() {
        return TextUtils.equals(vocStatus, OPEN);
    }
}
