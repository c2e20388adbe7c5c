/*
 * Records one purchase that arrives as an instant message. It holds the buyer uid and nickname,
 * the order id, the payment time, the price, the room, the product id and name, the teacher uid
 * and a user uid. Gson decodes each field from its snake_case key. The price stays a string, so
 * its text is kept exactly as sent, and payTime is a long that stays 0 when "pay_time" is absent.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * fromUid and uid are separate values mapped from "from_uid" and "uid", and nothing in this class
 * relates one to the other.
 */
public class IMUserBuyServerModel extends IIMBaseModel implements Serializable {

    /**
     * 购买uid
     */
    @SerializedName("from_uid")
    @Expose
    private String fromUid;

    /**
     * 购买用户昵称
     */
    @SerializedName("nickname")
    @Expose
    private String nickname;

    /**
     * 订单id
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;

    /**
     * 购买时间
     */
    @SerializedName("pay_time")
    @Expose
    private long payTime;

    /**
     * 商品价格
     */
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * 房间id
     */
    @SerializedName("room_id")
    @Expose
    private String roomId;

    /**
     * 商品id
     */
    @SerializedName("server_id")
    @Expose
    private String serverId;

    /**
     * 商品名称
     */
    @SerializedName("server_name")
    @Expose
    private String serverName;

    /**
     * 老师id
     */
    @SerializedName("teacher_uid")
    @Expose
    private String teacherUid;


    /**
     * 用户id
     */
    @SerializedName("uid")
    @Expose
    private String uid;

    public String getFromUid() {
        return fromUid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the time exactly as decoded from "pay_time", with no unit conversion; 0 means the
     * key was missing.
     */
    public long getPayTime() {
        return payTime;
    }

    /**
     * The price comes back as text, so a caller that needs a number must parse it and handle null
     * or malformed strings itself.
     */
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
