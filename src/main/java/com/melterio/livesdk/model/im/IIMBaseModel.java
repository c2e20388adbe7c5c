package com.melterio.livesdk.model.im;

import java.io.Serializable;

/**
 * Base of every live room IM message model: the sender travels with each message as a separate
 * "send_user" element and is attached here after parsing.
 */
public class IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 2306574411620947318L;

    private IMSendUserModel imSendUserModel;

    public IMSendUserModel getImSendUserModel() {
        return imSendUserModel;
    }

    public void setImSendUserModel(IMSendUserModel imSendUserModel) {
        this.imSendUserModel = imSendUserModel;
    }
}
