// Stand-in for Tencent TRTC (com.tencent.liteav:LiteAVSDK_TRTC): served, but its native engine cannot load under Robolectric.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/** The cloud's events; override those wanted. */
public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    /** result: ms taken to enter (&gt; 0), or a negative error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onSwitchRole(int errCode, String errMsg) {
    }

    public void onSwitchRoom(int errCode, String errMsg) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
    }

    public void onConnectionLost() {
    }

    public void onTryToReconnect() {
    }

    public void onConnectionRecovery() {
    }

    public void onLocalRecordBegin(int errCode, String storagePath) {
    }

    public void onLocalRecording(long duration, String storagePath) {
    }

    public void onLocalRecordComplete(int errCode, String storagePath) {
    }
}
