package com.talvavan.mine.infomation.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.text.TextUtils;

import java.io.File;

/**
 * Records the voice greeting from the microphone into one AAC file (the given path, or one in the
 * app's cache). A failure to start or stop is handed to the listener.
 */
public class VoiceRecorder {

    public interface Listener {
        void onError(Exception e);
    }

    private final String filePath;
    private MediaRecorder mediaRecorder;
    private Listener listener;

    public VoiceRecorder(Context context, String filePath) {
        this.filePath = TextUtils.isEmpty(filePath)
                ? new File(context.getCacheDir(), "greet_voice.aac").getAbsolutePath() : filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        stop();
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    public void stop() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(e);
            }
        }
        release();
    }

    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
