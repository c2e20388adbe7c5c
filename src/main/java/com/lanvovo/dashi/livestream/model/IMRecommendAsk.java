/*
 * Gson-mapped message holding a list of question entries plus a text message, read and written
 * through plain accessors.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐提问的列表
 *
 */
public class IMRecommendAsk extends IIMBaseModel implements Serializable{

    private static final long serialVersionUID = -8917156068196617205L;
    @SerializedName("questions")
    @Expose
    private List<IMSpecifyCategory> questions;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

    public List<IMSpecifyCategory> getQuestions() {
        return questions;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setQuestions(List<IMSpecifyCategory> questions) {
        this.questions = questions;
    }
}
