package com.lanvovo.dashi.livestream.model;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/**
 * One received or sent IM message, as the converter builds it from the SDK message: the body
 * (msgInfo, of the class its "type" names), the sender (userInfo), the receivers (toUserInfo, all
 * members when empty), the conversation (sessionInfo) and an optional special reminder.
 */
public class IMMessageInfoModel implements Serializable {

    private static final long serialVersionUID = -2286180311127730413L;

    private String msgId;
    /** Send time in milliseconds. */
    private long msgTime;
    private String msgType;
    private IIMBaseModel msgInfo;
    private IMSendUserModel userInfo;
    private IMToUserModel toUserInfo;
    private IMSessionInfoModel sessionInfo;
    private IMSpecialRemindModel specialRemindModel;
    private transient V2TIMMessage v2TIMMessage;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public IIMBaseModel getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(IIMBaseModel msgInfo) {
        this.msgInfo = msgInfo;
    }

    public IMSendUserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(IMSendUserModel userInfo) {
        this.userInfo = userInfo;
    }

    public IMToUserModel getToUserInfo() {
        return toUserInfo;
    }

    public void setToUserInfo(IMToUserModel toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public IMSessionInfoModel getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(IMSessionInfoModel sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public IMSpecialRemindModel getSpecialRemindModel() {
        return specialRemindModel;
    }

    public void setSpecialRemindModel(IMSpecialRemindModel specialRemindModel) {
        this.specialRemindModel = specialRemindModel;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }
}
