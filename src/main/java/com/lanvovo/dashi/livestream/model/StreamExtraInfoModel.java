/*
 * Holds two flags, camera and microphone, read from "enable_camera" and "enable_mic"; the setters
 * return the object for chaining.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 流附加信息
 */
public class StreamExtraInfoModel implements Serializable {
    private static final long serialVersionUID = -2885918991499884834L;
    
    /**
     * 是否开启摄像头推流
     */
    @Expose
    @SerializedName("enable_camera")
    private boolean enableCamera;
    
    /**
     * 是否开启麦克风推流
     */
    @Expose
    @SerializedName("enable_mic")
    private boolean enableMic;
    
    public boolean isEnableCamera() {
        return enableCamera;
    }
    
    public boolean isEnableMic() {
        return enableMic;
    }
    
    /**
     * Chainable, e.g. new StreamExtraInfoModel().setEnableCamera(true).setEnableMic(false). Both
     * flags start false when absent from the JSON.
     */
    public StreamExtraInfoModel setEnableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
        return this;
    }
    
    public StreamExtraInfoModel setEnableMic(boolean enableMic) {
        this.enableMic = enableMic;
        return this;
    }
}
