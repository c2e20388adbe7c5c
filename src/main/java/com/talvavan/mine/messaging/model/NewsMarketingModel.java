package com.talvavan.mine.messaging.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The mass message page: how many mass messages are left this month, and the customer groups the
 * teacher can send to, each with its size.
 */
public class NewsMarketingModel implements Serializable {
    public String title;
    @SerializedName("send_num")
    public int sendNum;
    @SerializedName("total_num")
    public int totalNum;
    @SerializedName("target")
    public List<TargetModel> targetList;

    public static class TargetModel implements Serializable {
        @SerializedName("target_type")
        public int targetType;
        public String title;
        public String desc;
        public int num;
    }
}
