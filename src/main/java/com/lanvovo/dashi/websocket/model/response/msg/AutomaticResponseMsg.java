package com.lanvovo.dashi.websocket.model.response.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An automatic reply card: its text and the services it offers.
 */
public class AutomaticResponseMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("text")
    private String text;
    @SerializedName("services")
    private List<ServiceBean> services;

    public String getText() {
        return text;
    }

    public List<ServiceBean> getServices() {
        return services;
    }

    public static class ServiceBean implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("intro")
        private String intro;
        @SerializedName("tags")
        private List<String> tags;
        @SerializedName("evaluate_number")
        private String evaluateNumber;
        @SerializedName("evaluate_goods_rate")
        private String evaluateGoodsRate;
        @SerializedName("order_number")
        private String orderNumber;
        @SerializedName("detail_url")
        private String detailUrl;
        @SerializedName("pay_amount")
        private String payAmount;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getEvaluateNumber() {
            return evaluateNumber;
        }

        public String getEvaluateGoodsRate() {
            return evaluateGoodsRate;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getPayAmount() {
            return payAmount;
        }
    }
}
