package com.melterio.livesdk.model.im;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c_2;

import java.io.Serializable;

public class IMAlertMsgModel extends IIMBaseModel implements Serializable {

  private static final long serialVersionUID = 6310056496886551122L;

  @a_2
  @c_2("msg")
  private String msg;

  @a_2 @c_2("source") private String source;

  /**
   * Leaves msg and source null. The other constructor sets only msg.
   */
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
