/*
 * Gson model that groups services into three lists, customize, ordinary and platform, each holding
 * a different nested type. The three nested types share id, name, description, detail, price,
 * settle_price and low_price_msg. They add their own fields: cost and goods_id for customize,
 * rating and order counts plus a high service id for ordinary, and a link for platform. Most
 * fields have no annotation and use snake_case Java names so Gson matches the JSON keys directly.
 * Only lowPriceMsg is annotated to map from low_price_msg.
 */
package com.lanvovo.dashi.answer.teacher.consult.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceModel implements Serializable {


    /**
     * Each list is null when its key is absent from the JSON. Callers must null-check before
     * iterating, since nothing here defaults to an empty list.
     */
    private List<Customize> customize;
    private List<Ordinary> ordinary;
    private List<Platform> platform;

    public List<Customize> getCustomize() {
        return customize;
    }

    public List<Ordinary> getOrdinary() {
        return ordinary;
    }

    public List<Platform> getPlatform() {
        return platform;
    }

    public void setCustomize(List<Customize> customize) {
        this.customize = customize;
    }

    public void setOrdinary(List<Ordinary> ordinary) {
        this.ordinary = ordinary;
    }

    public void setPlatform(List<Platform> platform) {
        this.platform = platform;
    }


    /**
     * A custom service entry. Compared with Ordinary, it adds cost and goods_id and has no rating
     * or order-count fields.
     */
    public static class Customize implements Serializable {

        /**
         * The underscore field name is what Gson matches, so renaming it without adding a
         * SerializedName annotation would stop the value from being filled.
         */
        private String answer_service_id;

        private String cost;

        private String description;

        private String detail;

        private String goods_id;

        private String id;
        /**
         * The only camelCase field here, so it needs the annotation to bind low_price_msg.
         */
        @SerializedName("low_price_msg")
        private String lowPriceMsg;
        private String name;

        private String price;

        private String settle_price;


        public String getAnswer_service_id() {
            return answer_service_id;
        }

        public String getCost() {
            return cost;
        }

        public String getDescription() {
            return description;
        }

        public String getDetail() {
            return detail;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getId() {
            return id;
        }

        public String getLowPriceMsg() {
            return lowPriceMsg;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getSettle_price() {
            return settle_price;
        }

        public void setAnswer_service_id(String answer_service_id) {
            this.answer_service_id = answer_service_id;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Unlike the other setters, this one returns this, so it can be chained.
         */
        public Customize setLowPriceMsg(String lowPriceMsg) {
            this.lowPriceMsg = lowPriceMsg;
            return this;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSettle_price(String settle_price) {
            this.settle_price = settle_price;
        }
    }

    /**
     * A standard service entry that adds rating, evaluation count, order count and a high service
     * id to the shared fields.
     */
    public static class Ordinary implements Serializable {

        private String answer_service_id;

        private String description;

        private String detail;

        /**
         * Rate and counts are held as strings as received, so any arithmetic or sorting needs
         * parsing by the caller.
         */
        private String evaluate_goods_rate;

        private String evaluate_number;

        private String high_service_id;

        private String id;
        @SerializedName("low_price_msg")
        private String lowPriceMsg;
        private String name;

        private String order_number;

        private String price;

        private String settle_price;


        public String getAnswer_service_id() {
            return answer_service_id;
        }

        public String getDescription() {
            return description;
        }

        public String getDetail() {
            return detail;
        }

        public String getEvaluate_goods_rate() {
            return evaluate_goods_rate;
        }

        public String getEvaluate_number() {
            return evaluate_number;
        }

        public String getHigh_service_id() {
            return high_service_id;
        }

        public String getId() {
            return id;
        }

        public String getLowPriceMsg() {
            return lowPriceMsg;
        }

        public String getName() {
            return name;
        }

        public String getOrder_number() {
            return order_number;
        }

        public String getPrice() {
            return price;
        }

        public String getSettle_price() {
            return settle_price;
        }

        public void setAnswer_service_id(String answer_service_id) {
            this.answer_service_id = answer_service_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setEvaluate_goods_rate(String evaluate_goods_rate) {
            this.evaluate_goods_rate = evaluate_goods_rate;
        }

        public void setEvaluate_number(String evaluate_number) {
            this.evaluate_number = evaluate_number;
        }

        public void setHigh_service_id(String high_service_id) {
            this.high_service_id = high_service_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns this for chaining, matching the other two nested types.
         */
        public Ordinary setLowPriceMsg(String lowPriceMsg) {
            this.lowPriceMsg = lowPriceMsg;
            return this;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSettle_price(String settle_price) {
            this.settle_price = settle_price;
        }
    }

    /**
     * A platform service entry, the only one that carries a link.
     */
    public static class Platform implements Serializable {

        private String answer_service_id;

        private String description;

        private String detail;

        private String id;

        /**
         * Gson fills this from the key "link". Java code reaches it through getUrl and setUrl
         * rather than a getter named after the field.
         */
        private String link;
        @SerializedName("low_price_msg")
        private String lowPriceMsg;
        private String name;

        private String price;

        private String settle_price;


        public String getAnswer_service_id() {
            return answer_service_id;
        }

        public String getDescription() {
            return description;
        }

        public String getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public String getLowPriceMsg() {
            return lowPriceMsg;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getSettle_price() {
            return settle_price;
        }

        /**
         * Returns the value bound from the JSON key "link".
         */
        public String getUrl() {
            return link;
        }

        public void setAnswer_service_id(String answer_service_id) {
            this.answer_service_id = answer_service_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns this for chaining, like the Customize and Ordinary versions.
         */
        public Platform setLowPriceMsg(String lowPriceMsg) {
            this.lowPriceMsg = lowPriceMsg;
            return this;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSettle_price(String settle_price) {
            this.settle_price = settle_price;
        }

        /**
         * Writes the link field, so the value is serialized back under "link", not "url".
         */
        public void setUrl(String link) {
            this.link = link;
        }
    }
}
