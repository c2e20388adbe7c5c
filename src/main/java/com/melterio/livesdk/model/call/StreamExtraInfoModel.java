/*
 * Holds the camera and microphone on/off flags for a stream, mapped by Gson from enable_camera and
 * enable_mic; both default to false when the keys are absent.
 */
package com.melterio.livesdk.model.call;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Room Config  */
public class StreamExtraInfoModel implements Serializable {
  private static final long serialVersionUID = -2885918991499884834L;

  /** 摄像头是否打开 */
  @Expose
  @SerializedName("enable_camera")
  private boolean enableCamera;
  /** 麦克风是否打开 */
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
   * Setters return this so both flags can be set in one chain, e.g. new
   * StreamExtraInfoModel().setEnableCamera(true).setEnableMic(false).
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
