/*
 * Content of a report message: the constructor fixes the inherited msgType to the
 * WARM_HEART_REPORT code and stores five string values, uid, ident, duration, score and num. Each
 * value is sent under a JSON key that matches its field name. The setters return this, so a caller
 * can adjust several values in one chain, e.g. report.setScore("90").setNum("3").
 */
package com.lanvovo.dashi.websocket.model.request.msg;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.type.MsgType;

/**
 * 传递上报内容
 */
public class WarmReportMsgContent extends BaseMsgContent {

    private static final long serialVersionUID = -919616238779071083L;
    /**
     * None of these fields carries the Expose annotation that the other content classes use.
     */
    @SerializedName("uid")
    private String uid;

    @SerializedName("ident")
    private String ident;

    @SerializedName("duration")
    private String duration;

    @SerializedName("num")
    private String num;

    @SerializedName("score")
    private String score;

    /**
     * The parameter order is ident, uid, duration, score, num, which differs from the field order.
     * Since all five are Strings, a mix-up still compiles: passing the uid first stores it as
     * ident.
     */
    public WarmReportMsgContent(String ident, String uid,  String duration, String score, String num) {
        msgType = MsgType.WARM_HEART_REPORT.getCode();

        this.ident = ident;
        this.uid = uid;
        this.duration = duration;
        this.score = score;
        this.num = num;
    }

    public String getDuration() {
        return duration;
    }

    public String getIdent() {
        return ident;
    }

    public String getNum() {
        return num;
    }

    public String getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }

    public WarmReportMsgContent setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public WarmReportMsgContent setIdent(String ident) {
        this.ident = ident;
        return this;
    }

    public WarmReportMsgContent setNum(String num) {
        this.num = num;
        return this;
    }

    public WarmReportMsgContent setScore(String score) {
        this.score = score;
        return this;
    }

    /**
     * Like the other setters, it returns this, so a chain can set the values in any order.
     */
    public WarmReportMsgContent setUid(String uid) {
        this.uid = uid;
        return this;
    }

}
