package com.melterio.livesdk.interfaces;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tencent.rtmp.ui.TXCloudVideoView;

import j8.d_2;

/**
 * Contract for a live video room backend. Local preview and remote playback render into
 * TXCloudVideoView instances supplied by the caller.
 */
public interface LiveVideoController {

    public void init(@d_2 Context context);

    public void login(@d_2 Context context, @d_2 RoomCallbackAdapter callbackAdapter);

    public void joinRoom(@d_2 String roomName);

    public void leaveRoom(@d_2 String roomName);

    public void setCallback(@d_2 RoomCallbackAdapter callbackAdapter);

    public void setFrontCamera(boolean front);

    public void setMuted(boolean mute);

    public void setRecording(@d_2 String userId, boolean recording);

    public void stopRecord();

    /**
     * The view is passed along with the mute flag, so the caller must supply the view the video
     * was bound to.
     */
    public void setVideoMuted(boolean mute, @d_2 TXCloudVideoView vView);

    public void switchCamera(boolean front);        //切换摄像头......前/后置

    public void stopPreview();

    public void startPreview(@d_2 FragmentActivity fragmentActivity, @d_2 TXCloudVideoView vView);

    /**
     * Renders the stream of userId into vView.
     */
    public void startPlay(@d_2 String userId, @d_2 TXCloudVideoView vView);

    public void showNotice(@d_2 FragmentActivity fragmentActivity, boolean show, @d_2 String test);

    public void release();

    public void requestPermissions(@d_2 FragmentActivity fragmentActivity);

    public void openSettings(@d_2 Activity activity);

}
