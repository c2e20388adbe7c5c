/*
 * Holds the apply-call cursor state: one of three string states, whether a gift card can be given,
 * a free total time and a sitting time. Setters return this, so calls can be chained.
 */
package com.lanvovo.dashi.live.room.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApplyCallCursorModel implements Serializable {

    private static final long serialVersionUID = 7315057294264950114L;

    /**
     * 隐藏
     */
    public static final String HIDE = "hide";
    /**
     * 默认状态
     */
    public static final String DEFAULT = "default";
    /**
     * 倒计时
     */
    public static final String COUNTDOWN = "countdown";

    /**
     * Has source retention and lists no values, so it only marks fields for readers and isn't kept
     * in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CursorStateDef {
    }

    /**
     * 是否有可赠送的抢麦卡
     */
    private boolean hasApplyCallGift = true;

    /**
     * 拥有状态
     */
    private @CursorStateDef
    String cursorState = HIDE;

    /**
     * 免费时间
     */
    @SerializedName("free_total_time")
    private long freeTotalTime;

    /**
     * 申请上麦的时间
     */
    @SerializedName("sitting_at")
    private long sittingAt;

    public String getCursorState() {
        return cursorState;
    }

    public long getFreeTotalTime() {
        return freeTotalTime;
    }

    public long getSittingAt() {
        return sittingAt;
    }

    public boolean isHasApplyCallGift() {
        return hasApplyCallGift;
    }

    /**
     * Accepts any string, though only HIDE, DEFAULT and COUNTDOWN are defined. A new instance
     * starts at HIDE with hasApplyCallGift true. Gson builds through the implicit no-arg
     * constructor, so those starting values also hold when the JSON omits those keys.
     */
    public ApplyCallCursorModel setCursorState(String cursorState) {
        this.cursorState = cursorState;
        return this;
    }

    public ApplyCallCursorModel setFreeTotalTime(long freeTotalTime) {
        this.freeTotalTime = freeTotalTime;
        return this;
    }

    public ApplyCallCursorModel setHasApplyCallGift(boolean hasApplyCallGift) {
        this.hasApplyCallGift = hasApplyCallGift;
        return this;
    }

    public ApplyCallCursorModel setSittingAt(long sittingAt) {
        this.sittingAt = sittingAt;
        return this;
    }
}
