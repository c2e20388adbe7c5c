package com.melterio.livesdk.interfaces;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.melterio.livesdk.model.UserVoiceModel;

import java.util.ArrayList;

/**
 * Callbacks for one TRTC room session. User lists arrive as ArrayLists of user id strings.
 */
public interface TrtcRoomListener {
  void onConnectionLost();
  
  void onEnterRoom();
  
  void onError(int code, @j8.d_2 String message);
  
  void onEvent(int event, @j8.e_2 String message, @j8.e_2 Bundle extra);
  
  void onExitRoom();
  
  void onFirstFrame();
  
  /**
   * Local quality is passed separately from the list of remote users' qualities.
   */
  void onNetworkQuality(@j8.d_2 TRTCCloudDef.TRTCQuality localQuality, @j8.d_2 ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);
  
  void onRecvData(long id, @j8.e_2 String data);
  
  void onStartPublish();
  
  void onUserVideoAvailable(@j8.d_2 ArrayList<String> userIds);
  
  void onUserVoiceLevels(@j8.d_2 ArrayList<UserVoiceModel> voices);
  
  void onUsersJoined(@j8.d_2 ArrayList<String> userIds);
  
  void onUsersLeft(@j8.d_2 ArrayList<String> userIds);
}
