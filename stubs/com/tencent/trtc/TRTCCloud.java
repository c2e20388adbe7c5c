// Stand-in for Tencent TRTC (com.tencent.liteav:LiteAVSDK_TRTC): served, but its native engine cannot load under Robolectric.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * No TRTC server is reached and nothing is captured: the cloud keeps room, role, mic, camera and views as state
 * and answers on the main thread with the events the SDK sends on success (entered, exited, switched). No remote
 * user ever joins. Volume evaluation reports this device's volume, 0; a local recording writes an empty file.
 */
public class TRTCCloud {
    public static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;

    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private int scene;
    private boolean localAudio;
    private boolean localAudioMuted;
    private TXCloudVideoView localPreview;
    private TRTCCloudDef.TRTCVideoEncParam encoderParam;
    private TRTCCloudDef.TRTCRenderParams renderParams;
    private int audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER;
    private int volumeInterval;
    private TRTCCloudDef.TRTCLocalRecordingParams recording;
    private long recordingStart;
    private final Runnable volumeTask = new Runnable() {
        @Override
        public void run() {
            ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
            if (localAudio && !localAudioMuted) {
                TRTCCloudDef.TRTCVolumeInfo local = new TRTCCloudDef.TRTCVolumeInfo();
                local.userId = "";
                volumes.add(local);
            }
            if (listener != null) listener.onUserVoiceVolume(volumes, 0);
            main.postDelayed(this, volumeInterval);
        }
    };
    private final Runnable recordingTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onLocalRecording(SystemClock.elapsedRealtime() - recordingStart, recording.filePath);
            main.postDelayed(this, recording.interval);
        }
    };

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) instance.exitRoom();
        instance = null;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    private void post(Runnable event) {
        main.post(() -> {
            if (listener != null) event.run();
        });
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        boolean noRoom = params == null || (params.roomId == 0 && (params.strRoomId == null || params.strRoomId.isEmpty()));
        if (noRoom || params.userId == null || params.userId.isEmpty()) {
            post(() -> listener.onError(ERR_ENTER_ROOM_PARAM_NULL, "enterRoom: room or user missing", null));
            post(() -> listener.onEnterRoom(ERR_ENTER_ROOM_PARAM_NULL));
            return;
        }
        final long begin = SystemClock.elapsedRealtime();
        this.params = params;
        this.scene = scene;
        startVolumeEvaluation();
        post(() -> listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - begin)));
    }

    public void exitRoom() {
        main.removeCallbacks(volumeTask);
        if (params == null) return;
        params = null;
        remoteViews.clear();
        post(() -> listener.onExitRoom(0));
    }

    public void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {
        if (params == null) {
            post(() -> listener.onSwitchRoom(ERR_ENTER_ROOM_PARAM_NULL, "not in a room"));
            return;
        }
        params.roomId = config.roomId;
        params.strRoomId = config.strRoomId;
        remoteViews.clear();
        post(() -> listener.onSwitchRoom(0, ""));
    }

    public void switchRole(int role) {
        if (params != null) params.role = role;
        post(() -> listener.onSwitchRole(0, ""));
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        localPreview = view;
    }

    public void stopLocalPreview() {
        localPreview = null;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encoderParam = param;
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
        renderParams = params;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeInterval = intervalMs;
        startVolumeEvaluation();
    }

    public void enableAudioVolumeEvaluation(int intervalMs, boolean enableVad) {
        enableAudioVolumeEvaluation(intervalMs);
    }

    /** Volumes are reported only in a room, every interval (0 = off). */
    private void startVolumeEvaluation() {
        main.removeCallbacks(volumeTask);
        if (params != null && volumeInterval > 0) main.postDelayed(volumeTask, volumeInterval);
    }

    public int startLocalRecording(TRTCCloudDef.TRTCLocalRecordingParams params) {
        stopLocalRecording();
        final String path = params.filePath;
        int code = 0;
        try {
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            if (!file.exists() && !file.createNewFile()) code = -1;
        } catch (IOException e) {
            code = -1;
        }
        final int result = code;
        post(() -> listener.onLocalRecordBegin(result, path));
        if (result != 0) return result;
        recording = params;
        recordingStart = SystemClock.elapsedRealtime();
        if (params.interval > 0) main.postDelayed(recordingTask, params.interval);
        return 0;
    }

    public void stopLocalRecording() {
        if (recording == null) return;
        main.removeCallbacks(recordingTask);
        final String path = recording.filePath;
        recording = null;
        post(() -> listener.onLocalRecordComplete(0, path));
    }
}
