/*
 * Carries an alert text and its source as an IIMBaseModel subtype. Gson uses the no-argument
 * constructor, and the one-argument constructor sets only msg, leaving source null.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMAlertMsgModel extends IIMBaseModel implements Serializable {

  private static final long serialVersionUID = 6310056496886551122L;

  @Expose
  @SerializedName("msg")
  private String msg;

  @Expose @SerializedName("source") private String source;

  public IMAlertMsgModel() {}

  public IMAlertMsgModel(String msg) {
    this.msg = msg;
  }

  public String getMsg() {
    return msg;
  }

  public String getSource() {
    return source;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  /**
   * Returns this so it can follow the constructor, e.g. new IMAlertMsgModel(text).setSource(src).
   */
  public IMAlertMsgModel setSource(String source) {
    this.source = source;
    return this;
  }
}
