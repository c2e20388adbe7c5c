/*
 * Holds one purchase record parsed from JSON: buyer id and nickname, price, server and order ids,
 * room id, server name, the originating and teacher user ids, and a pay time. Every field carries
 * @Expose, so the whole record still maps when Gson is set to skip unexposed fields. Values are
 * stored and returned without checks.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户购买服务的 模型
 */
public class IMUserBuyServerModel extends IIMBaseModel implements Serializable {
    
    @Expose
    @SerializedName("uid")
    private String uid;
    
    @Expose
    @SerializedName("nickname")
    private String nickname;
    
    /**
     * Price stays as text exactly as received. Nothing here parses or validates it, so callers
     * doing arithmetic must convert it and handle malformed values themselves.
     */
    @Expose
    @SerializedName("price")
    private String price;
    
    @Expose
    @SerializedName("server_id")
    private String serverId;
    
    @Expose
    @SerializedName("order_id")
    private String orderId;
    
    @Expose
    @SerializedName("room_id")
    private String roomId;
    
    @Expose
    @SerializedName("server_name")
    private String serverName;
    
    /**
     * Read from "from_uid", separate from "uid"; this class never copies one into the other.
     */
    @Expose
    @SerializedName("from_uid")
    private String fromUid;
    
    @Expose
    @SerializedName("teacher_uid")
    private String teacherUid;
    
    /**
     * Numeric field: a missing "pay_time" key leaves 0, and a non-numeric value makes Gson parsing
     * fail rather than yield a default.
     */
    @Expose
    @SerializedName("pay_time")
    private long payTime;
    
    public String getFromUid() {
        return fromUid;
    }
    
    public String getNickname() {
        return nickname;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public long getPayTime() {
        return payTime;
    }
    
    public String getPrice() {
        return price;
    }
    
    public String getRoomId() {
        return roomId;
    }
    
    public String getServerId() {
        return serverId;
    }
    
    public String getServerName() {
        return serverName;
    }
    
    public String getTeacherUid() {
        return teacherUid;
    }
    
    public String getUid() {
        return uid;
    }
    
    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }
    
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }
    
    public void setPrice(String price) {
        this.price = price;
    }
    
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
    
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
    
    public void setTeacherUid(String teacherUid) {
        this.teacherUid = teacherUid;
    }
    
    public void setUid(String uid) {
        this.uid = uid;
    }
}
