/*
 * Decodes a microphone-control event for one user, using the same event constants and the same
 * shape as the camera-control message. closeMic tells whether the event means the mic should be
 * turned off.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMControlmicModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -1725060582940012690L;

    public static final String CAMERA_OFF = "camera_off";
    public static final String CAMERA_ON = "camera_on";
    public static final String OFF = "off";

    public static final String OFF_LINE = "off_line";
    public static final String ON = "on";
    public static final String RECONNTECT = "reconntect";

    @SerializedName("event")
    @Expose
    private String event;
    @SerializedName("uid")
    @Expose
    private String uid;

    /**
     * True only for "off" or "off_line"; any other value, including null, gives false because
     * equals is called on the constant.
     */
    public boolean closeMic() {
        return OFF.equals(event) || OFF_LINE.equals(event);
    }

    public String getEvent() {
        return event;
    }

    public String getUid() {
        return uid;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
