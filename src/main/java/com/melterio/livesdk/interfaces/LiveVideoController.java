/*
 * Declares the operations callers use to drive live video through an implementing class. These
 * cover setup and login, joining and leaving rooms by name, and camera, microphone and recording
 * control. They also cover local preview and per-user playback into TXCloudVideoView surfaces,
 * notices, permission requests, opening settings and release. Every reference parameter is marked
 * @NotNull, and the interface itself enforces no order of calls.
 */
package com.melterio.livesdk.interfaces;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.jetbrains.annotations.NotNull;

public interface LiveVideoController {

    public void init(@NotNull Context context);

    public void login(@NotNull Context context, @NotNull RoomCallbackAdapter callbackAdapter);

    public void joinRoom(@NotNull String roomName);

    public void leaveRoom(@NotNull String roomName);

    public void setCallback(@NotNull RoomCallbackAdapter callbackAdapter);

    public void setFrontCamera(boolean front);

    public void setMuted(boolean mute);

    public void setRecording(@NotNull String userId, boolean recording);

    public void stopRecord();

    public void setVideoMuted(boolean mute, @NotNull TXCloudVideoView vView);

    public void switchCamera(boolean front);        //切换摄像头......前/后置

    public void stopPreview();

    public void startPreview(@NotNull FragmentActivity fragmentActivity, @NotNull TXCloudVideoView vView);

    public void startPlay(@NotNull String userId, @NotNull TXCloudVideoView vView);

    public void showNotice(@NotNull FragmentActivity fragmentActivity, boolean show, @NotNull String test);

    public void release();

    public void requestPermissions(@NotNull FragmentActivity fragmentActivity);

    public void openSettings(@NotNull Activity activity);

}
