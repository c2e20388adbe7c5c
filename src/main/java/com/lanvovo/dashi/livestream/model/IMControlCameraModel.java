/*
 * Gson body of a teacher camera-control message: the teacher's uid plus an event string checked
 * against the constants below. closeCamera is true only for OFF and OFF_LINE. Every other value,
 * including CAMERA_OFF, RECONNTECT and null, yields false. @Expose matters only when the Gson
 * instance is built to require it.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 老师关闭摄像头准备时长model
 */
public class IMControlCameraModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -1725060582940012690L;
    /**
     * 打开
     */
    public static final String ON = "on";

    /**
     * 关闭
     */
    public static final String OFF = "off";

    /**
     * 掉线
     */
    public static final String OFF_LINE = "off_line";

    /**
     * 重连成功
     */
    public static final String RECONNTECT = "reconntect";
    /**
     * 开启摄像头
     */
    public static final String CAMERA_ON = "camera_on";

    /**
     * 关闭摄像头
     */
    public static final String CAMERA_OFF = "camera_off";

    /**
     * 老师的Uid
     */
    @Expose
    @SerializedName(value = "uid")
    private String uid;

    /**
     * 状态 (on：打开， off : 关闭，off_line：掉线，reconntect ：重连成功)
     */
    @Expose
    @SerializedName(value = "event")
    private String event;

    /**
     * 摄像头是否已关闭（关闭或掉线）
     */
    public boolean closeCamera() {
        // The constants sit on the left so a null event gives false instead of throwing. Example:
        // "camera_off" returns false because only "off" and "off_line" match.
        return (OFF.equals(event) || OFF_LINE.equals(event));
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
