/*
 * Carries a countdown message: an end timestamp from overtime, a remaining-seconds count from
 * over_second, and a DelayTimeMsg payload. The setters return this so calls can be chained.
 * getOverTime uses the seconds count when it is set and otherwise derives it from the timestamp.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.DelayTimeMsg;

/**
 * 倒计时自定义消息
 */
public class DelayTimeMsgModel extends SendMsgModel {

    private static final long serialVersionUID = 5419954121862149720L;

    @Expose
    @SerializedName("overtime")
    private long endTime;

    @Expose
    @SerializedName("over_second")
    private int overSecond;

    @Expose
    private DelayTimeMsg delaytime;

    public DelayTimeMsg getDelaytime() {
        return delaytime;
    }

    public DelayTimeMsgModel setDelaytime(DelayTimeMsg delaytime) {
        this.delaytime = delaytime;
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public DelayTimeMsgModel setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public int getOverSecond() {
        return overSecond;
    }

    public DelayTimeMsgModel setOverSecond(int overSecond) {
        this.overSecond = overSecond;
        return this;
    }

    /**
     * 若返回秒数值未设置，通过时间戳换算下
     */
    public int getOverTime() {
        int time = getOverSecond();
        if (time <= 0) {
            long endStamp = getEndTime();
            // The end timestamp is compared with the current time in seconds, so overtime must be
            // a Unix time in seconds, not milliseconds.
            long currentStamp = System.currentTimeMillis() / 1000;
            if (currentStamp < endStamp) {
                int remainTime = (int) (endStamp - currentStamp);
                // Example: over_second 0, overtime 1000 and a current time of 940 give 60; an end
                // time already past keeps the original value, which is 0 or less.
                time = remainTime > 0 ? remainTime : time;
            }
        }

        return time;
    }

    @Override
    public String toString() {
        return "CouponMsgResponse{" +
                "endTime=" + endTime +
                "overSecond=" + overSecond +
                '}';
    }
}
