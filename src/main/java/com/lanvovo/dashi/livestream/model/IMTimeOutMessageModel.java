/*
 * Holds an ask id plus a main and a secondary message, all strings, with setters that return the
 * object so calls can be chained.
 */
package com.lanvovo.dashi.livestream.model;

import java.io.Serializable;

public class IMTimeOutMessageModel extends IIMBaseModel implements Serializable {
    private String ask_id;
    private String msg;
    private String sub_msg;
    
    public String getAsk_id() {
        return ask_id;
    }
    
    public String getMsg() {
        return msg;
    }
    
    public String getSub_msg() {
        return sub_msg;
    }
    
    public IMTimeOutMessageModel setAsk_id(String ask_id) {
        this.ask_id = ask_id;
        return this;
    }
    
    public IMTimeOutMessageModel setMsg(String msg) {
        this.msg = msg;
        return this;
    }
    
    public IMTimeOutMessageModel setSub_msg(String sub_msg) {
        this.sub_msg = sub_msg;
        return this;
    }
}
