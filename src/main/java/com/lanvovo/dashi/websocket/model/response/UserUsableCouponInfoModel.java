/*
 * Serializable holder for a list of coupon Info entries. Each entry keeps its amount, discount and
 * minimum as strings, along with an end timestamp and usage instructions. Neither class declares a
 * serialVersionUID, so the JVM computes one from each class's structure.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserUsableCouponInfoModel implements Serializable {

    /**
     * Mapped from the key "list" by field name. It is null, not empty, when that key is absent.
     */
    private List<Info> list;

    public List<Info> getList() {
        return list;
    }

    public void setList(List<Info> list) {
        this.list = list;
    }

    public static class Info implements Serializable {
        /**
         * Amounts arrive as strings, so any arithmetic needs parsing first.
         */
        private String amount;//红包金额
        private String discount;//折扣
        /**
         * Read from end_time, and 0 when absent.
         */
        @SerializedName("end_time")
        private long endTime;//结束时间
        /** 使用说明 */
        private String instruction;
        /**
         * Gson reads this from the key spelled exactly mininum, and renaming the field changes
         * that key.
         */
        private String mininum;//最小使用额度

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDiscount() {
            return discount;
        }

        /**
         * Unlike the other setters it returns this, so calls can chain, for example new
         * Info().setDiscount("9").getDiscount().
         */
        public Info setDiscount(String discount) {
            this.discount = discount;
            return this;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public String getMininum() {
            return mininum;
        }

        public void setMininum(String mininum) {
            this.mininum = mininum;
        }
    }
}
