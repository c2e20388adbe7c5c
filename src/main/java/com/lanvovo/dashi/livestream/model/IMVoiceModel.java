/*
 * Wraps an IM sound element with a duration, a local file path, a uuid and two flags for loading
 * and playback. A local copy can be found by uuid through tryGetByUuid or fetched through
 * downLoadVoice. The latter stores the downloaded path in localPath before notifying the caller.
 */
package com.lanvovo.dashi.livestream.model;

import android.content.Context;

import com.lanvovo.dashi.livestream.tim.VoiceDownloader;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.File;
import java.io.Serializable;

public class IMVoiceModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = -7477297174892622924L;
    
    private V2TIMSoundElem soundElem;
    
    private int duration;
    
    private String localPath;
    
    private boolean isLoading;
    
    private boolean isPlayingVoice;
    
    private String uuid;
    
    public IMVoiceModel() {
    }
    
    /**
     * Builds <voice dir>/<uuid>.aac and returns that path only if the file exists, else null. It
     * does not store the result in localPath, and with a null uuid the file name becomes
     * "null.aac".
     */
    public String tryGetByUuid(Context context) {
        String localPath = VoiceDownloader.getVoiceDir(context).getAbsolutePath()
                + File.separator
                + getUuid()
                + ".aac";
        File file = new File(localPath);
        if (file.exists()) {
            return localPath;
        }
        return null;
    }
    
    /**
     * Sets the path up front, so getLocalPath is usable without a download; soundElem and uuid
     * stay null.
     */
    public IMVoiceModel(String localPath, int duration) {
        this.localPath = localPath;
        this.duration = duration;
    }
    
    /**
     * callback must be non-null because the downloader's callbacks invoke it. soundElem should be
     * set beforehand, since it is what gets passed on.
     */
    public void downLoadVoice(Context context, DownloadCallback callback) {
        VoiceDownloader.downloadVoice(context, soundElem, new VoiceDownloader.DownloadCallback() {
            @Override
            public void onDownloaded(String path) {
                // Set before forwarding, so a caller reading getLocalPath inside onDownloaded
                // already sees the new path.
                setLocalPath(path);
                callback.onDownloaded(path);
            }
            
            @Override
            public void onError(int code, String message) {
                // Errors pass through unchanged, and localPath keeps its previous value.
                callback.onError(code, message);
            }
        });
    }
    
    public int getDuration() {
        return duration;
    }
    
    public String getLocalPath() {
        return localPath;
    }
    
    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }
    
    public String getUuid() {
        return uuid;
    }
    
    public boolean isLoading() {
        return isLoading;
    }
    
    public boolean isPlayingVoice() {
        return isPlayingVoice;
    }
    
    public void setDuration(int duration) {
        this.duration = duration;
    }
    
    public IMVoiceModel setLoading(boolean loading) {
        isLoading = loading;
        return this;
    }
    
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
    
    public void setPlayingVoice(boolean playingVoice) {
        isPlayingVoice = playingVoice;
    }
    
    public void setSoundElem(V2TIMSoundElem soundElem) {
        this.soundElem = soundElem;
    }
    
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    
    public interface DownloadCallback {
        /**
         * 音频下载成功回调
         *
         * @param path 音频下载后本地路径
         */
        void onDownloaded(String path);
        
        /**
         * 音频下载错误回调
         *
         * @param code 错误码
         * @param msg  错误描述
         */
        void onError(int code, String msg);
    }
    
}
