/*
 * Holds a message and a list of IMSpecifyCategory entries read from the msg and questions keys.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐问诊
 * **/
public class IMRecommendAsk extends IIMBaseModel implements Serializable{

    private static final long serialVersionUID = -8917156068196617205L;

    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("questions")
    private List<IMSpecifyCategory> questions;

    public String getMsg() {
        return msg;
    }

    public List<IMSpecifyCategory> getQuestions() {
        return questions;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the caller's list reference directly; getQuestions returns that same reference, which
     * is null when questions was absent.
     */
    public void setQuestions(List<IMSpecifyCategory> questions) {
        this.questions = questions;
    }
}
