/*
 * Holds six string values for a chat bubble's decoration, one for each of the top and bottom edges
 * and the four corners, each mapped by Gson from its own JSON key. The class has no logic and only
 * carries values through getters and setters.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BubblesDecorativedModel implements Serializable {

  private static final long serialVersionUID = 1223920769139966051L;
  @Expose
  @SerializedName("bottom")
  private String bottom;

  @Expose
  @SerializedName("left_bottom")
  private String leftBottom;

  @Expose
  @SerializedName("left_top")
  private String leftTop;

  @Expose
  @SerializedName("right_bottom")
  private String rightBottom;

  @Expose
  @SerializedName("right_top")
  private String rightTop;

  @Expose
  @SerializedName("top")
  private String top;

  public String getBottom() {
    return bottom;
  }

  public String getLeftBottom() {
    return leftBottom;
  }

  public String getLeftTop() {
    return leftTop;
  }

  public String getRightBottom() {
    return rightBottom;
  }

  public String getRightTop() {
    return rightTop;
  }

  public String getTop() {
    return top;
  }

  public void setBottom(String bottom) {
    this.bottom = bottom;
  }

  public void setLeftBottom(String leftBottom) {
    this.leftBottom = leftBottom;
  }

  public void setLeftTop(String leftTop) {
    this.leftTop = leftTop;
  }

  public void setRightBottom(String rightBottom) {
    this.rightBottom = rightBottom;
  }

  public void setRightTop(String rightTop) {
    this.rightTop = rightTop;
  }

  public void setTop(String top) {
    this.top = top;
  }
}
