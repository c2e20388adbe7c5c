/*
 * Holds unread message counts per category, one int each, parsed by Gson from the keys named in
 * @SerializedName, so a Java name such as serverCount reads the "service" key. A count stays 0
 * when its key is absent. The class is Serializable, so an instance can be passed between
 * components as a whole.
 */
package com.lanvovo.dashi.service.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnreadMessageModel implements Serializable {
    private static final long serialVersionUID = 431932634194284882L;
    @Expose
    @SerializedName("notice")
    private int noticeCount;
    @Expose
    @SerializedName("coupon")
    private int couponCount;
    @Expose
    @SerializedName("free_chat_msg")
    private int freeChatCount;
    @Expose
    @SerializedName("service")
    private int serverCount;
    @Expose
    @SerializedName("interact")
    private int interactCount;
    private int ask;
    @Expose
    private int sc;
    @Expose
    @SerializedName("chat_room")
    private int chatRoom;

    public int getAsk() {
        return ask;
    }

    public int getChatRoom() {
        return chatRoom;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public int getFreeChatCount() {
        return freeChatCount;
    }

    public int getInteractCount() {
        return interactCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public int getSc() {
        return sc;
    }

    public int getServerCount() {
        return serverCount;
    }

    public void setAsk(int ask) {
        this.ask = ask;
    }

    public void setChatRoom(int chatRoom) {
        this.chatRoom = chatRoom;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setFreeChatCount(int freeChatCount) {
        this.freeChatCount = freeChatCount;
    }

    public void setInteractCount(int interactCount) {
        this.interactCount = interactCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    public void setServerCount(int serverCount) {
        this.serverCount = serverCount;
    }

    /**
     * Prints all eight counts in field order, ask and sc included.
     */
    @Override
    public String toString() {
        return "UnreadMessageModel{" +
                "noticeCount=" + noticeCount +
                ", couponCount=" + couponCount +
                ", freeChatCount=" + freeChatCount +
                ", serverCount=" + serverCount +
                ", interactCount=" + interactCount +
                ", ask=" + ask +
                ", sc=" + sc +
                ", chatRoom=" + chatRoom +
                '}';
    }
}
