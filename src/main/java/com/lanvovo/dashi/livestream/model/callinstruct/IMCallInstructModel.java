package com.lanvovo.dashi.livestream.model.callinstruct;

import com.lanvovo.dashi.livestream.model.IIMBaseModel;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class IMCallInstructModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 6158624067876127817L;

    @Expose
    private String msgType;

    public String getMsgType() {
        return msgType;
    }

    /**
     * Returns this so the type can be set inline while building an instruction.
     */
    public IMCallInstructModel setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }
}
