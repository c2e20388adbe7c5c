/*
 * Turns an IM sound element into a local .aac file path, and has the SDK download the file only if
 * it is not already there. The result goes to a DownloadCallback as either the path or an error
 * code with its description. getVoiceDir picks the external app files directory, falls back to
 * internal storage, and creates an "im_voice" folder under it.
 */
package com.lanvovo.dashi.livestream.tim;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.File;

/**
 * TIM SDK 语音消息下载器
 */
public class VoiceDownloader {

    /**
     * Result listener for downloadVoice. Exactly one of its methods is called for a download that
     * starts, and a cached file leads straight to onDownloaded.
     */
    public interface DownloadCallback {

        /**
         * 下载成功
         *
         * @param path 存储路径
         */
        void onDownloaded(String path);

        /**
         * 下载出错
         *
         * @param code 错误码
         * @param desc 错误描述
         */
        void onError(int code, String desc);

    }

    /**
     * 下载语音
     *
     * @param context  Context
     * @param voiceEle 语音消息
     */
    public static void downloadVoice(Context context, final V2TIMSoundElem voiceEle, final DownloadCallback callback) {
        // The directory is created, if needed, before the path is built, so the SDK gets a path
        // whose parent directory exists.
        File voiceDir = getVoiceDir(context);
        // Any exception thrown inside this block is caught and dropped, and in that case neither
        // callback method runs.
        try {
            // 以语音消息的UUID拼接本地存储路径
            final String path = voiceDir.getAbsolutePath() + File.separator + voiceEle.getUUID() + ".aac";
            File file = new File(path);
            // An existing file is reused without calling the SDK. In that case onDownloaded runs
            // synchronously, inside downloadVoice.
            if (!file.exists()) {
                voiceEle.downloadSound(path, new V2TIMDownloadCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        // callback may be null. Every use checks for null, so passing null just
                        // starts or skips the download silently.
                        if (callback != null) {
                            callback.onError(code, desc);
                        }
                    }

                    // Progress updates are ignored.
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onDownloaded(path);
                        }
                    }
                });
            } else {
                if (callback != null) {
                    callback.onDownloaded(path);
                }
            }
        } catch (Exception e) {
        }
    }

    public static File getVoiceDir(Context context) {
        // getExternalFilesDir(null) returns null when external storage is unavailable, and the
        // internal files directory is used instead.
        File filesDir = context.getExternalFilesDir(null);
        if (filesDir == null) {
            filesDir = context.getFilesDir();
        }
        final File voiceDir = new File(filesDir, "im_voice");
        // The folder is created on demand. The File is returned whether or not mkdirs succeeded.
        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }

        return voiceDir;
    }
}
