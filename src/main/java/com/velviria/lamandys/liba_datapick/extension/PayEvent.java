/*
 * Builds a "$Pay" event. Builder records goods name, order id, pay price, pay result, pay way,
 * start way and custom pairs, all as strings. build() hands the map to the private constructor,
 * which copies it onto the EventLog.
 */
package com.velviria.lamandys.liba_datapick.extension;

import android.text.TextUtils;

import com.velviria.lamandys.liba_datapick.base.EventLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 支付事件
 */
public class PayEvent extends EventLog {

    /**
     * Pairs are copied in insertion order, then the builder's map is cleared, so a reused builder
     * starts empty.
     */
    private PayEvent(LinkedHashMap<String, String> params) {
        setCurrentEvent("$Pay");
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
            params.put(key, param);
            return this;
        }

        /**
         * 设置商品名称
         *
         * @param goodsName （商品名称）
         */
        public Builder setGoodsName(String goodsName) {
            params.put("$goods_name", goodsName);
            return this;
        }

        /**
         * 设置订单编号
         *
         * @param orderId （订单编号）
         */
        public Builder setOrderId(String orderId) {
            params.put("$order_id", orderId);
            return this;
        }

        /**
         * 设置支付金额
         *
         * @param payPrice （支付金额）
         */
        public Builder setPayPrice(String payPrice) {
            // The amount is text as given, with no parsing or rounding.
            params.put("$pay_price", payPrice);
            return this;
        }

        /**
         * 设置支付结果，0：失败，1：成功
         *
         * @param isPaySuccess （支付结果）
         */
        public Builder setPaySuccess(boolean isPaySuccess) {
            // The boolean is encoded as a digit string. setPaySuccess(true) stores "1" and
            // setPaySuccess(false) stores "0".
            params.put("$pay_result", isPaySuccess ? "1" : "0");
            return this;
        }

        /**
         * 设置支付方式
         *
         * @param payWay （支付方式）
         */
        public Builder setPayWay(String payWay) {
            params.put("$pay_way", payWay);
            return this;
        }

        /**
         * 设置进入方式，为空时记为空串
         *
         * @param start_way （进入方式）
         */
        public Builder setStartWay(String start_way) {
            // TextUtils.isEmpty covers null and "". Either one stores "", so the key is present
            // with an empty value.
            params.put("$start_way", TextUtils.isEmpty(start_way) ? "" : start_way);
            return this;
        }

        /**
         * No debug log here. Keys never set do not appear in the event.
         */
        public PayEvent build() {
            return new PayEvent(params);
        }
    }
}
