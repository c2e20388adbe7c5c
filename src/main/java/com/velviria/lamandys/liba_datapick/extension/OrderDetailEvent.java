/*
 * Builds an "$OrderDetail" event. Builder stores goods amount, name and price, order id, start way
 * and custom pairs as strings under fixed keys. build() passes the map to the private constructor,
 * which copies the pairs onto the EventLog and clears the map.
 */
package com.velviria.lamandys.liba_datapick.extension;

import android.text.TextUtils;

import com.velviria.lamandys.liba_datapick.base.EventLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 订单明细事件，添加自定义属性
 */
public class OrderDetailEvent extends EventLog {

    /**
     * Pairs are applied in insertion order. Clearing the shared map means one builder feeds
     * properties into one event only.
     */
    private OrderDetailEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$OrderDetail");
        for (Map.Entry<String, String> next : params.entrySet()) {
            setProperty(next.getKey(), next.getValue());
        }
        params.clear();
    }

    public static class Builder {

        private LinkedHashMap<String, String> params;

        public Builder() {
            params = new LinkedHashMap<>();
        }

        /**
         * 自定义属性
         */
        public Builder addParam(String key, String param) {
            params.put(key, param);
            return this;
        }

        /**
         * 设置商品购买数量
         *
         * @param goods_amount （商品购买数量）
         */
        public Builder setGoodsAmount(String goods_amount) {
            // The amount is kept as given, with no numeric check. For example, "2" and "two" are
            // both accepted.
            params.put("$goods_amount", goods_amount);
            return this;
        }

        /**
         * 设置商品名称
         *
         * @param goods_name （商品名称）
         */
        public Builder setGoodsName(String goods_name) {
            params.put("$goods_name", goods_name);
            return this;
        }

        /**
         * 设置商品价格
         *
         * @param goods_price （商品价格）
         */
        public Builder setGoodsPrice(String goods_price) {
            // The price is stored as text exactly as given. No formatting or rounding takes place.
            params.put("$goods_price", goods_price);
            return this;
        }

        /**
         * 设置订单编号
         *
         * @param order_id （订单编号）
         */
        public Builder setOrderId(String order_id) {
            params.put("$order_id", order_id);
            return this;
        }

        /**
         * 设置进入方式，为空时记为空串
         *
         * @param start_way （进入方式）
         */
        public Builder setStartWay(String start_way) {
            // TextUtils.isEmpty is true for null and for a zero-length string. So
            // setStartWay(null) stores "" and the key is always present once this is called, while
            // "push" is stored unchanged.
            params.put("$start_way", TextUtils.isEmpty(start_way) ? "" : start_way);
            return this;
        }

        /**
         * There is no debug log for this event. Fields that were never set are simply absent from
         * the properties.
         */
        public OrderDetailEvent build() {
            return new OrderDetailEvent(params);
        }
    }
}
