/*
 * Generic envelope for a request sent over the socket, holding a protocol type, an optional
 * msg_tag, the room id, the sender uid and a payload of type T, such as one of the message content
 * classes. The constructor fills the four core fields. msgType and imageTag stay null until their
 * setters run. Gson turns the whole object into the JSON that is sent.
 */
package com.lanvovo.dashi.websocket.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 请求参数封装
 */
public class WssRequestModel<T> implements Serializable {

    private static final long serialVersionUID = -4643750268901018903L;
    /**
     * 协议类型
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * 消息类型
     */
    @Expose
    @SerializedName("msg_tag")
    private String msgType;

    /**
     * 房间号
     */
    @Expose
    @SerializedName("room_id")
    private String roomId;

    /**
     * 发送方 Uid
     */
    @Expose
    @SerializedName("from_uid")
    private String fromUid;

    /**
     * 消息
     */
    @Expose
    @SerializedName("data")
    private T data;

    /**
     * Unlike the other fields, imageTag has no Expose annotation.
     */
    @SerializedName("image_tag")
    private String imageTag;

    /**
     * msgType and imageTag are not set here, and Gson leaves null fields out by default, so
     * msg_tag and image_tag appear only after their setters are called.
     */
    public WssRequestModel(String type, String roomId, String fromUid, T data) {
        this.type = type;
        this.roomId = roomId;
        this.fromUid = fromUid;
        this.data = data;
    }

    /**
     * To read a WssRequestModel<T> back with Gson, the type must be given through a TypeToken that
     * names T; with the raw class, Gson fills data with generic maps instead of T.
     */
    public T getData() {
        return data;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getImageTag() {
        return imageTag;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setImageTag(String imageTag) {
        this.imageTag = imageTag;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out msgType and imageTag, so two requests that differ only in those fields print
        // alike.
        return "WssRequest{" +
                "type='" + type + '\'' +
                ", roomId='" + roomId + '\'' +
                ", fromUid='" + fromUid + '\'' +
                ", data=" + data +
                '}';
    }
}
