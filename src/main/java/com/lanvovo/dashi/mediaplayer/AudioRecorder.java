/*
 * Records microphone audio to an AAC file and reports progress to RxJava observers, one per key.
 * loadUrl lazily builds and configures a MediaRecorder, then prepares and starts it. loadFilePath,
 * loadAssetPath or the max-duration callback stop it through playForDuration, which opens the file
 * in an IjkMediaPlayer to read its length; PreparedCallback and ProgressRunnable then turn that
 * length into a stopped or finished event. Every event is delivered on the main thread to the
 * emitter that fetchInfo registered for the same key, and status is updated along with it. init
 * and setListener must be called before recording starts.
 */
package com.lanvovo.dashi.mediaplayer;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.HashMap;

import io.reactivex.functions.Action;

import com.lanvovo.dashi.teachermediaplayer.MediaRecorderStatusEnum;

/**
 * 录音器
 * <p>通过{@link #init(Context)}初始化</p>
 * <p>通过{@link #setListener(VoiceRecordConfig)}应用用户需要的参数信息</p>
 */
public class AudioRecorder implements MediaSourceLoader {

    /**
     * Created lazily by getRecorder and set back to null by releaseRecorder, so a non-null value
     * means a recorder already configured for the current output file.
     */
    private MediaRecorder recorder;

    /**
     * 录音状态
     */
    private MediaRecorderStatusEnum status;

    /**
     * Holds one emitter per key, registered by fetchInfo; a disposed subscription leaves the key
     * mapped to null, which the notify methods treat as no listener.
     */
    private HashMap<String, ObservableEmitter<RecordEvent>> observers = new HashMap<>();

    /**
     * Null until setListener is called; loadUrl refuses to start without it.
     */
    private VoiceRecordConfig option;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    final RandomIdGenerator nameGenerator = new RandomIdGenerator();

    /**
     * Absolute path of the file the current recorder writes; the player reads it after stopping,
     * and ProgressRunnable puts it in the finished event.
     */
    String outputPath;

    /**
     * Minimum length, taken from the sample interval; ProgressRunnable reports a shorter file as
     * stopped rather than finished.
     */
    long duration;

    private Context context;

    /**
     * Runs inline when already on the main thread and otherwise posts to the main looper, so all
     * observer callbacks and status updates happen on the main thread.
     */
    final void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 停止录制，并通过播放器读取录音文件的时长
     */
    private boolean playForDuration(boolean deleteCurrent, String key) {
        // Stopping first closes the output file so the player reads its final length; the recorder
        // is null afterwards.
        releaseRecorder();
        try {
            tv.danmaku.ijk.media.player.IjkMediaPlayer player = new tv.danmaku.ijk.media.player.IjkMediaPlayer();
            player.setDataSource(outputPath);
            player.prepareAsync();
            // The result arrives later: PreparedCallback reads the duration and hands it to
            // ProgressRunnable, so the returned true only means the player was set up without an
            // exception.
            player.setOnPreparedListener(new PreparedCallback(this, key, deleteCurrent));
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    private String buildOutputPath(VoiceRecordConfig option) {
        String path = option.getFileName();
        // A non-empty configured file name is used as the directory; otherwise a record_voice
        // folder is created under external app storage, or under internal storage when external
        // storage is unavailable.
        if (TextUtils.isEmpty(path)) {
            try {
                File dir = context.getExternalFilesDir(null);
                if (dir == null) {
                    dir = context.getFilesDir();
                }
                File dstFile = new File(dir, "record_voice");
                if (!dstFile.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    dstFile.mkdirs();
                }
                path = dstFile.getAbsolutePath();
            } catch (Throwable t) {
                t.printStackTrace();
                File dir = context.getFilesDir();
                File dstFile = new File(dir, "record_voice");
                if (!dstFile.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    dstFile.mkdirs();
                }
                path = dstFile.getAbsolutePath();
            }
        }

        // The configured storage generator supplies the file name from the prefix and suffix.
        String fileName = option.getStorage().generateFileName(option.getFileNamePrefix(), option.getFileSuffix());

        return new File(path, fileName).getAbsolutePath();
    }


    private MediaRecorder getRecorder(final String key) {
        // Configuration happens only when a new recorder is made, so each recording after
        // releaseRecorder gets a fresh output path.
        if (recorder == null) {
            recorder = new MediaRecorder();
            configureRecorder(key);
        }
        return recorder;
    }

    private void configureRecorder(final String key) {
        try {

            // MediaRecorder needs the source, then the output format, then the encoder, and the
            // output file before prepare; calling them out of this order throws
            // IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);

            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            // Mono, 44.1 kHz, 96 kbps AAC in an ADTS stream.
            recorder.setAudioChannels(1);

            recorder.setAudioSamplingRate(44100);

            recorder.setAudioEncodingBitRate(96000);

            prepareOutputFile();

            recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    // When the configured maximum is reached, the recording is stopped and
                    // measured the same way loadFilePath does it, with deleteCurrent false.
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        playForDuration(false, key);
                    }
                }
            });

            // The long maximum is narrowed to int.
            recorder.setMaxDuration((int) option.getMaxDuration());

            duration = option.getSampleInterval();

        } catch (Exception e) {
            e.printStackTrace();
            // Configuration errors go only to the key's observer; the recorder object is still
            // returned, so loadUrl goes on to prepare() and handles any failure there.
            notifyError(e, key);
        }
    }

    private void prepareOutputFile() {
        outputPath = buildOutputPath(option);
        recorder.setOutputFile(outputPath);
    }

    private void releaseRecorder() {
        try {
            if (recorder != null) {
                // Listeners are cleared before stopping so no info callback fires during teardown.
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.setPreviewDisplay(null);
                try {
                    // stop() throws IllegalStateException if recording never started, or a
                    // RuntimeException if no data was captured. Both are ignored so release still
                    // happens.
                    recorder.stop();
                } catch (RuntimeException ignored) {
                }
                if (recorder != null) {
                    recorder.reset();
                    recorder.release();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // Cleared even when teardown throws, so the next getRecorder builds a new instance.
            recorder = null;
        }
    }

    /**
     * Returns true only when the file existed and was deleted; a missing file gives false.
     */
    private boolean deleteFileAtPath(String outputPath) {
        File file = new File(outputPath);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    @Override
    public Observable<RecordEvent> fetchInfo(final String key) {
        return Observable.create(new ObservableOnSubscribe<RecordEvent>() {
            @Override
            public void subscribe(ObservableEmitter<RecordEvent> observableEmitter) throws Exception {
                // A later subscription with the same key replaces the earlier emitter; this
                // emitter is never completed here and is fed only by the notify methods.
                observers.put(key, observableEmitter);
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                // Disposal maps the key to null instead of removing it.
                observers.put(key, null);
            }
        });
    }


    void notifyFinished(final String fileName, final String filePath, final int duration, final boolean deleteCurrent, final String key) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Status is set before the observer check, so it changes even when no one listens
                // for this key.
                status = MediaRecorderStatusEnum.FINISH;
                ObservableEmitter<RecordEvent> observer = observers.get(key);
                if (observer == null) {
                    return;
                }
                observer.onNext(RecordEvent.ofFinished(fileName, filePath, duration, deleteCurrent));
            }
        });
    }


    private void notifyError(final Throwable e, final String key) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Error events leave status unchanged.
                ObservableEmitter<RecordEvent> observer = observers.get(key);
                if (observer == null) {
                    return;
                }
                observer.onNext(RecordEvent.ofError(e));
            }
        });
    }

    private void notifyPrepared(final String key) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                status = MediaRecorderStatusEnum.PREPARED;
                ObservableEmitter<RecordEvent> observer = observers.get(key);
                if (observer == null) {
                    return;
                }
                observer.onNext(RecordEvent.ofPrepared());
            }
        });
    }


    void notifyStopped(final String key) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                status = MediaRecorderStatusEnum.FINISH;
                ObservableEmitter<RecordEvent> observer = observers.get(key);
                if (observer == null) {
                    return;
                }
                observer.onNext(RecordEvent.ofStopped());
            }
        });
    }

    private void notifyRecording(final String key) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                status = MediaRecorderStatusEnum.RECORDING;
                ObservableEmitter<RecordEvent> observer = observers.get(key);
                if (observer == null) {
                    return;
                }
                observer.onNext(RecordEvent.ofRecording());
            }
        });
    }

    private void deleteOutput() {
        deleteFileAtPath(outputPath);
    }

    public MediaRecorderStatusEnum getStatus() {
        return status;
    }

    //region override
    @Override
    public Observable<Boolean> loadUrl(final String key) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                // Locks on the class, so starts from all AudioRecorder instances run one at a
                // time.
                synchronized (AudioRecorder.class) {
                    if (option == null) {
                        observableEmitter.onError(new NullPointerException("调用开始录制前，请调用applyMediaOption()进行相关配置"));
                        return;
                    }
                    try {
                        // Sequence: create and configure the recorder if needed, announce
                        // prepared, prepare, start, announce recording, then emit true and
                        // complete.
                        MediaRecorder recorder1 = getRecorder(key);
                        notifyPrepared(key);
                        recorder1.prepare();
                        recorder1.start();
                        notifyRecording(key);
                        observableEmitter.onNext(true);
                        observableEmitter.onComplete();
                    } catch (Throwable e) {
                        // On failure the recorder is torn down so the next call starts from
                        // scratch, the key's observer gets an error event, and the caller receives
                        // false.
                        releaseRecorder();
                        notifyError(e, key);
                        observableEmitter.onNext(false);
                    }

                }
            }
        });
    }

    @Override
    public Observable<Boolean> loadFilePath(final String key) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                // Stops the recording and emits whether measuring it could start; the finished
                // event will carry autoStop false.
                observableEmitter.onNext(playForDuration(false, key));
            }
        });
    }

    @Override
    public Observable<Boolean> loadAssetPath(final String key) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) throws Exception {
                try {
                    // Stops with deleteCurrent true, which reaches the finished event as autoStop.
                    playForDuration(true, key);
                    // When the configuration is disabled, the output file is deleted right away.
                    if (option != null && !option.isEnabled()) {
                        deleteOutput();
                    }
                    subscriber.onNext(true);
                    subscriber.onComplete();
                } catch (Throwable t) {
                    t.printStackTrace();
                    subscriber.onError(t);
                }
            }
        });
    }

    @Override
    public void init(Context context) {
        // Only the application context is kept; buildOutputPath needs it when no file name is
        // configured.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean isReady() {
        // Status becomes RECORDING only when the main thread runs notifyRecording, so a call made
        // off the main thread right after loadUrl can still see the previous state.
        return getStatus() == MediaRecorderStatusEnum.RECORDING;
    }

    @Override
    public boolean isCached(String key) {
        return deleteFileAtPath(key);
    }

    @Override
    public void setListener(VoiceRecordConfig option) {
        // Must be called before loadUrl; the config is read each time a new recorder is
        // configured.
        this.option = option;
    }
    //endregion
}
