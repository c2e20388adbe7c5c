package com.lanvovo.dashi.teachermediaplayer;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The voice recorder over android.media.MediaRecorder (AAC in an MPEG-4 file): one recording at a
 * time, stopped by play(id) or when the configured longest time is reached.
 */
class DefaultPlayerController implements PlayerControl {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PublishSubject<PlayerInfo> events = PublishSubject.create();
    private final KeyFactory keyFactory = new UniqueKeyFactory();
    private Context context;
    private VoiceRecordConfig config = new VoiceRecordConfig.Builder().build();
    private MediaRecorder recorder;
    private File file;
    private String voiceId;
    private long startTime;
    private String lastSaved;

    private final Runnable maxDurationTask = () -> play(voiceId).subscribe(ok -> { }, Throwable::printStackTrace);

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void setListener(VoiceRecordConfig config) {
        this.config = config;
    }

    @Override
    public Observable<Boolean> prepare(String uri) {
        return Observable.fromCallable(() -> {
            if (recorder != null) {
                return false;
            }
            File dir = TextUtils.isEmpty(config.getDir()) ? new File(context.getCacheDir(), "record") : new File(config.getDir());
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            file = new File(dir, keyFactory.makeKey("voice_", config.getSuffix()));
            voiceId = keyFactory.makeKey("", "");
            MediaRecorder mediaRecorder = new MediaRecorder();
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setOutputFile(file.getAbsolutePath());
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (Exception e) {
                mediaRecorder.release();
                post(new PlayerInfo(MediaRecorderStatusEnum.FINISH, voiceId, null, 0, false, e));
                return false;
            }
            recorder = mediaRecorder;
            startTime = SystemClock.elapsedRealtime();
            post(new PlayerInfo(MediaRecorderStatusEnum.RECORDING, voiceId, file.getAbsolutePath(), 0, false, null));
            handler.postDelayed(maxDurationTask, config.getMaxDuration() * 1000L);
            return true;
        });
    }

    @Override
    public Observable<Boolean> play(String uri) {
        return Observable.fromCallable(() -> {
            if (recorder == null) {
                return false;
            }
            int seconds = (int) ((SystemClock.elapsedRealtime() - startTime + 500L) / 1000L);
            boolean saved = release();
            if (!saved || seconds < config.getMinDuration()) {
                file.delete();
                post(new PlayerInfo(MediaRecorderStatusEnum.FINISH, voiceId, null, seconds, true, null));
            } else {
                lastSaved = file.getAbsolutePath();
                post(new PlayerInfo(MediaRecorderStatusEnum.FINISH, voiceId, lastSaved, seconds, false, null));
            }
            return true;
        });
    }

    @Override
    public Observable<Boolean> stop(String uri) {
        return Observable.fromCallable(() -> {
            if (recorder == null) {
                return false;
            }
            release();
            file.delete();
            return true;
        });
    }

    @Override
    public Observable<PlayerInfo> getInfo(String uri) {
        return events;
    }

    @Override
    public boolean isPlaying() {
        return recorder != null;
    }

    @Override
    public boolean isCached(String uri) {
        return lastSaved != null && new File(lastSaved).exists();
    }

    /**
     * Stops the recorder; false when nothing usable was recorded.
     */
    private boolean release() {
        handler.removeCallbacks(maxDurationTask);
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        boolean ok = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        mediaRecorder.release();
        return ok;
    }

    private void post(PlayerInfo info) {
        handler.post(() -> events.onNext(info));
    }
}
