/*
 * Keeps one app-wide listening timer for FM audio and reports how long each audio was played.
 * start begins a one-second interval for an audio, first reporting the previous audio's count if a
 * different one was playing. onTick stores the elapsed seconds and passes them to an optional
 * ProgressListener, and stop reports the current count and clears all state. Album info from
 * setAlbumInfo is the fallback when an audio carries no album.
 */
package com.lanvovo.dashi.fm;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.service.fm.model.AudioListItemModel;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 描述：FM收听时长计时管理器
 * </p>
 */
public class FmLiveTimer {

    private static final String TAG = "FMLiveFragment";

    private Disposable timerDisposable;

    private AudioListItemModel currentAudio;

    private int elapsedSeconds;

    private String albumId;

    private String albumType;

    private ProgressListener progressListener;

    private FmLiveTimer() {
    }

    private static final class InstanceHolder {
        private static final FmLiveTimer INSTANCE = new FmLiveTimer();
    }

    public static FmLiveTimer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public interface ProgressListener {
        void onElapsed(final int second);
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setAlbumInfo(String albumType, String albumId) {
        this.albumType = albumType;
        this.albumId = albumId;
    }

    /**
     * 开始FM播放时间计时
     *
     * @param audio 音频实体模型
     */
    public synchronized void start(@NonNull Context context, @NonNull AudioListItemModel audio) {
        if (currentAudio != null) {
            // 如果是同一首歌，则不用处理
            if (currentAudio.getId().equals(audio.getId())) {
                return;
            }
            // A different audio ends the previous session, so its count is reported before
            // elapsedSeconds is reset below.
            reportPlay(context, currentAudio);
        }
        elapsedSeconds = 0;
        currentAudio = audio;
        // 上一个计时未上报时也要停止，避免两个计时同时运行
        disposeTimer();
        // Each emitted value becomes elapsedSeconds directly rather than being added to it, so the
        // count is whatever the interval last emitted.
        timerDisposable = RxUtils.intervalAsInteger(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::onTick, this::onError);
    }

    /**
     * 结束FM播放时间计时
     *
     * @param context Context
     */
    public synchronized void stop(@NonNull Context context) {
        if (currentAudio != null) {
            reportPlay(context, currentAudio);
        }
        reset();
    }

    /**
     * 上报收听时长
     *
     * @param context Context
     * @param model   FM音频实体
     */
    private void reportPlay(@NonNull Context context, @NonNull AudioListItemModel model) {
        // Nothing is reported or disposed while no tick has been counted; start then stops the old
        // timer itself.
        if (elapsedSeconds == 0) {
            return;
        }
        disposeTimer();
        FmTracker.trackAudioListenDurationDetail(context,
                currentAudio.getAlbum() == null ? albumId : currentAudio.getAlbum().getId(),
                model.getId(), model.getName(), model.getTeacherUid(), model.getName(),
                String.valueOf(elapsedSeconds));
        String type = model.getAlbum() == null ? albumType : model.getAlbum().getType();
        String reportAlbumId = model.getAlbum() == null ? albumId : model.getAlbum().getId();
        // The server report depends on setAlbumInfo having stored both an album type and an ID;
        // the tracker call above runs either way.
        if (!TextUtils.isEmpty(albumType) && !TextUtils.isEmpty(albumId)) {
            FmApi.reportPlayDuration(context, FmLiveTimer.TAG, model.getId(), reportAlbumId,
                            String.valueOf(elapsedSeconds), type)
                    .compose(SchedulerUtils.applySchedulers())
                    .subscribe(RxUtils.emptyObserver());
        }
    }

    /**
     * 重置
     */
    private void reset() {
        disposeTimer();
        elapsedSeconds = 0;
        currentAudio = null;
        // The listener is cleared too, so a screen must set it again after stop to keep receiving
        // progress.
        progressListener = null;
    }

    /**
     * dispose timer
     */
    private void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * 计时
     */
    private synchronized void onTick(final Integer integer) throws Exception {
        // Ticks already queued when the timer was disposed are ignored, so they cannot overwrite a
        // count that was just reset.
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            return;
        }
        elapsedSeconds = integer;
        if (progressListener != null) {
            progressListener.onElapsed(elapsedSeconds);
        }
    }

    private synchronized void onError(final Throwable e) throws Exception {
        // A timer error zeroes the count, so the next stop or start reports nothing for that
        // audio.
        elapsedSeconds = 0;
    }
}
