/*
 * Gson model of a list-style response: a status code, a message, an optional tip, a title and
 * description block, and a typed list of items with paging data. Callers check success() before
 * reading the list. The code and msg setters return this, so a response can be built in one
 * chained expression.
 */
package com.talvavan.teacherbase.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HttpListModel<T> implements Serializable {

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = -5652081326964131489L;

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("into_that")
    private IntoThatModel intoThatModel;

    @SerializedName(value = "list", alternate = "data")
    private List<T> list;
    private Pager pager;

    @Expose
    @SerializedName("tip")
    private String tip;

    public int getCode() {
        return code;
    }

    public IntoThatModel getIntoThatModel() {
        return intoThatModel;
    }

    public List<T> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public Pager getPager() {
        return pager;
    }

    public String getTip() {
        return tip;
    }

    public HttpListModel<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public void setIntoThatModel(IntoThatModel intoThatModel) {
        this.intoThatModel = intoThatModel;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public HttpListModel<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Two codes count as success, 200 and 1; a code of 0 or 500 gives false.
     */
    public boolean success() {
        return code == 200 || code == 1;
    }

    public static class IntoThatModel implements Serializable {
        private String desc;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
