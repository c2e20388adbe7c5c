package com.lanvovo.dashi.livestream.model;

import java.io.Serializable;

/**
 * Base of every IM message body of the audio room and the fans group: the body travels as the
 * "data" of a custom element, the sender as a separate "send_user" element that is attached here
 * (setSendUser) once the message is parsed. self and host are the viewer's flags for display.
 */
public class IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 4102749911573029711L;

    private IMSendUserModel sendUser;
    private boolean self;
    private boolean host;
    private String imMsgId;
    private IMSpecialRemindModel specialRemindModel;

    public IMSendUserModel getSendUser() {
        return sendUser;
    }

    public void setSendUser(IMSendUserModel sendUser) {
        this.sendUser = sendUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isHost() {
        return host;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public String getImMsgId() {
        return imMsgId;
    }

    public void setImMsgId(String imMsgId) {
        this.imMsgId = imMsgId;
    }

    public IMSpecialRemindModel getSpecialRemindModel() {
        return specialRemindModel;
    }

    public void setSpecialRemindModel(IMSpecialRemindModel specialRemindModel) {
        this.specialRemindModel = specialRemindModel;
    }
}
