/*
 * Listener for a TRTC room session's lifecycle and media events: entering, exiting and losing the
 * connection, errors and generic events, first frame and publish start, local and remote network
 * quality, voice levels, custom data and users joining, leaving or making video available, with
 * user lists given as ArrayLists of user ids.
 */
package com.melterio.livesdk.interfaces;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.melterio.livesdk.model.UserVoiceModel;

import java.util.ArrayList;

public interface TrtcRoomListener {
  void onConnectionLost();
  
  void onEnterRoom();
  
  void onError(int code, @NotNull String message);
  
  void onEvent(int event, @Nullable String message, @Nullable Bundle extra);
  
  void onExitRoom();
  
  void onFirstFrame();
  
  void onNetworkQuality(@NotNull TRTCCloudDef.TRTCQuality localQuality, @NotNull ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);
  
  void onRecvData(long id, @Nullable String data);
  
  void onStartPublish();
  
  void onUserVideoAvailable(@NotNull ArrayList<String> userIds);
  
  void onUserVoiceLevels(@NotNull ArrayList<UserVoiceModel> voices);
  
  void onUsersJoined(@NotNull ArrayList<String> userIds);
  
  void onUsersLeft(@NotNull ArrayList<String> userIds);
}
