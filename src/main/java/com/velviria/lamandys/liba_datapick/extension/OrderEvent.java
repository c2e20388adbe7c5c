/*
 * Builds an "$Order" event. Builder stores goods name, order id, order price, start way and custom
 * pairs under fixed keys. build() passes the map to the private constructor, which copies it onto
 * the EventLog.
 */
package com.velviria.lamandys.liba_datapick.extension;

import android.text.TextUtils;

import com.velviria.lamandys.liba_datapick.base.EventLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 订单事件
 */
public class OrderEvent extends EventLog {

    /**
     * After copying, the builder's map is cleared, so building twice yields an empty second event.
     */
    private OrderEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$Order");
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
         * 设置自定义属性
         */
        public Builder addParam(String key, String param) {
            // Custom keys share one map with the named setters. For example, addParam("$order_id",
            // x) replaces a value set by setOrderId if it runs later.
            params.put(key, param);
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
         * 设置订单编号
         *
         * @param order_id （订单编号）
         */
        public Builder setOrderId(String order_id) {
            params.put("$order_id", order_id);
            return this;
        }


        /**
         * 设置订单金额
         *
         * @param order_price （订单金额）
         */
        public Builder setOrderPrice(String order_price) {
            // The price is kept as a string exactly as passed, with no parsing.
            params.put("$order_price", order_price);
            return this;
        }

        /**
         * 设置进入方式，为空时记为空串
         *
         * @param start_way （进入方式）
         */
        public Builder setStartWay(String start_way) {
            // A null or zero-length start way is stored as "". For example, setStartWay("") and
            // setStartWay(null) both give "$start_way" = "".
            params.put("$start_way", TextUtils.isEmpty(start_way) ? "" : start_way);
            return this;
        }

        /**
         * Nothing is logged here. Only keys that were actually set reach the event.
         */
        public OrderEvent build() {
            return new OrderEvent(params);
        }
    }
}
