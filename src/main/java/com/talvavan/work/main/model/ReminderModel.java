/*
 * Carries one question's reminder data as Gson maps it: the question text, its id, time and asker
 * uid, the asker's nickname, order and settle amounts as strings, and a nested DateModel split
 * into day, hour, minute and second strings. Every field is exposed, and the snake_case JSON keys
 * come from @SerializedName. Nothing here parses or checks the values.
 */
package com.talvavan.work.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReminderModel implements Serializable {

    /**
     * Fixed so that Java-serialized reminders stay readable across compatible changes to the field
     * list.
     */
    private static final long serialVersionUID = -4094385585178123205L;

    @Expose
    private String ask;
    @Expose
    @SerializedName("ask_id")
    private String askId;
    @Expose
    @SerializedName("ask_time")
    private String askTime;
    @Expose
    @SerializedName("ask_uid")
    private String askUid;
    /**
     * Parsed from a nested JSON object under the key date; it is null when that key is absent, so
     * callers check it before reading its parts.
     */
    @Expose
    private DateModel date;
    @Expose
    private String nickname;
    /**
     * The money values stay strings, so nothing is rounded here; parse them before comparing or
     * adding them.
     */
    @Expose
    @SerializedName("order_amount")
    private String orderAmount;
    @Expose
    @SerializedName("settle_price")
    private String settlePrice;

    public String getAsk() {
        return ask;
    }

    public String getAskId() {
        return askId;
    }

    public String getAskTime() {
        return askTime;
    }

    public String getAskUid() {
        return askUid;
    }

    public DateModel getDate() {
        return date;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getSettlePrice() {
        return settlePrice;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    public void setAskTime(String askTime) {
        this.askTime = askTime;
    }

    public void setAskUid(String askUid) {
        this.askUid = askUid;
    }

    public void setDate(DateModel date) {
        this.date = date;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setSettlePrice(String settlePrice) {
        this.settlePrice = settlePrice;
    }

    /**
     * Holds a time broken into parts. Each part is a separate string kept exactly as received,
     * with no range check, so callers parse or format them themselves.
     */
    public static class DateModel implements Serializable {

        private static final long serialVersionUID = -7510242596189682968L;

        @Expose
        private String day;
        @Expose
        private String hour;
        @Expose
        private String minute;
        @Expose
        private String second;

        public String getDay() {
            return day;
        }

        public String getHour() {
            return hour;
        }

        public String getMinute() {
            return minute;
        }

        public String getSecond() {
            return second;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public void setMinute(String minute) {
            this.minute = minute;
        }

        public void setSecond(String second) {
            this.second = second;
        }
    }
}
