/*
 * Describes the most recent voice call as Gson decodes it: call id, room id, duration, per-minute
 * price, teacher id, the stream, and two UserBean parties, user and toUser. Keys with underscores
 * are mapped through @SerializedName, while id, uid, stream and user match JSON keys of the same
 * names. Nested objects stay null when their keys are absent.
 */
package com.melterio.livesdk.model.call;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VocRecentCallInfoModel implements Serializable {

  private static final long serialVersionUID = -3626158966388787238L;
  private int id;
  private StreamBean stream;
  @SerializedName("teacher_id")
  private String teacherId;
  /**
   * user and toUser share the UserBean type and are told apart only by their JSON keys, user and
   * to_user.
   */
  @SerializedName("to_user")
  private UserBean toUser;
  private String uid;
  private UserBean user;
  /**
   * Held as an int, so the JSON value must fit int range or Gson fails the parse.
   */
  @SerializedName("voc_duration")
  private int vocDuration;
  @SerializedName("voc_minute_price")
  private String vocMinutePrice;
  @SerializedName("voc_roomid")
  private String vocRoomId;

  public int getId() {
    return id;
  }

  public StreamBean getStream() {
    return stream;
  }

  public String getTeacherId() {
    return teacherId;
  }

  public UserBean getToUser() {
    return toUser;
  }

  public String getUid() {
    return uid;
  }

  public UserBean getUser() {
    return user;
  }

  public int getVocDuration() {
    return vocDuration;
  }

  public String getVocMinutePrice() {
    return vocMinutePrice;
  }

  public String getVocRoomId() {
    return vocRoomId;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setStream(StreamBean stream) {
    this.stream = stream;
  }

  public void setTeacherId(String teacherId) {
    this.teacherId = teacherId;
  }

  public void setToUser(UserBean toUser) {
    this.toUser = toUser;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUser(UserBean user) {
    this.user = user;
  }

  public void setVocDuration(int vocDuration) {
    this.vocDuration = vocDuration;
  }

  public void setVocMinutePrice(String vocMinutePrice) {
    this.vocMinutePrice = vocMinutePrice;
  }

  public void setVocRoomId(String vocRoomId) {
    this.vocRoomId = vocRoomId;
  }

  /**
   * Stream holder; streamId comes from stream_id and uid from the key uid. It declares no
   * serialVersionUID, so Java derives one from the class shape.
   */
  public static class StreamBean implements Serializable {
    @SerializedName("stream_id")
    private String streamId;

    private String uid;

    public String getStreamId() {
      return streamId;
    }

    public String getUid() {
      return uid;
    }

    public void setStreamId(String streamId) {
      this.streamId = streamId;
    }

    public void setUid(String uid) {
      this.uid = uid;
    }
  }

  /**
   * Used for both call parties; its three fields match JSON keys of the same names.
   */
  public static class UserBean implements Serializable {
    private static final long serialVersionUID = -6746889656035645201L;

    private String avatar;
    private String nickname;
    private String uid;

    public String getAvatar() {
      return avatar;
    }

    public String getNickname() {
      return nickname;
    }

    public String getUid() {
      return uid;
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public void setUid(String uid) {
      this.uid = uid;
    }
  }
}
