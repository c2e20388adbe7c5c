package com.lanvovo.dashi.teachermediaplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileDescriptor;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The one voice player of the app (over android.media.MediaPlayer): set an item, then start,
 * pause, resume, stop. Every status change is published to {@link #observePlayerEvents()} and the
 * added listeners; while playing, the progress is reported every 200 ms.
 */
public class MediaPlayerManager {
    private static final long PROGRESS_INTERVAL_MS = 200L;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PublishSubject<PlayerEvents.Event> events = PublishSubject.create();
    private final List<MediaPlayerListeners.StatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<MediaPlayerListeners.ProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    private PlayerEvents.Listener listener;
    private OnProgressListener onProgressListener;
    private TrackedMediaPlayer player;
    private VoiceMediaItem currentItem;
    private MediaPlayStatusEnum status = MediaPlayStatusEnum.STOPPED;
    private boolean preparing;
    private float volume = 1f;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && isPlaying()) {
                int position = player.getCurrentPosition();
                int duration = player.getDuration();
                if (onProgressListener != null) {
                    onProgressListener.onProgress(currentItem, position);
                }
                for (MediaPlayerListeners.ProgressListener l : progressListeners) {
                    l.onProgressChanged(currentItem, position, duration);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public MediaPlayerManager(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public interface OnProgressListener {
        void onProgress(VoiceMediaItem item, int progress);
    }

    public Observable<PlayerEvents.Event> observePlayerEvents() {
        return events;
    }

    public Observable<PlayerEvents.Event> subscribeMediaPlayer() {
        return observePlayerEvents();
    }

    public void setListener(PlayerEvents.Listener listener) {
        this.listener = listener;
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    public void addStatusListener(MediaPlayerListeners.StatusListener l) {
        statusListeners.add(l);
    }

    public void addProgressListener(MediaPlayerListeners.ProgressListener l) {
        progressListeners.add(l);
    }

    public void setItem(VoiceMediaItem item) {
        this.currentItem = item;
    }

    public void setMediaItem(VoiceMediaItem item) {
        setItem(item);
    }

    public VoiceMediaItem getCurrentItem() {
        return currentItem;
    }

    public boolean isPlaying() {
        return status == MediaPlayStatusEnum.PLAYING;
    }

    public boolean isPaused() {
        return status == MediaPlayStatusEnum.PAUSE;
    }

    public boolean isPreparing() {
        return preparing;
    }

    /**
     * Prepares the current item and plays it: true once it plays, false when there is no item or
     * it can't be played.
     */
    public Observable<Boolean> start() {
        return Observable.create(emitter -> {
            final VoiceMediaItem item = currentItem;
            if (item == null) {
                emitter.onNext(false);
                emitter.onComplete();
                return;
            }
            releasePlayer();
            final TrackedMediaPlayer mediaPlayer = new TrackedMediaPlayer();
            player = mediaPlayer;
            preparing = true;
            changeStatus(MediaPlayStatusEnum.PREPARED, false);
            mediaPlayer.setOnPreparedListener(mp -> {
                if (player != mediaPlayer) {
                    return;
                }
                preparing = false;
                mp.setVolume(volume, volume);
                mp.start();
                changeStatus(MediaPlayStatusEnum.PLAYING, false);
                handler.post(progressTask);
                emitter.onNext(true);
                emitter.onComplete();
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                handler.removeCallbacks(progressTask);
                changeStatus(MediaPlayStatusEnum.COMPLETION, false);
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                preparing = false;
                changeStatus(MediaPlayStatusEnum.STOPPED, false);
                emitter.onNext(false);
                emitter.onComplete();
                return true;
            });
            try {
                Object value = item.getSource().getSource().get();
                if (value instanceof FileDescriptor) {
                    mediaPlayer.setDataSource((FileDescriptor) value);
                } else {
                    mediaPlayer.setDataSource(context, (Uri) value);
                }
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                preparing = false;
                changeStatus(MediaPlayStatusEnum.STOPPED, false);
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

    /**
     * Starts the current item after delayMillis (resumes it when paused).
     */
    public void startDelayed(int delayMillis) {
        handler.postDelayed(() -> {
            if (isPaused()) {
                resume().subscribe(ok -> { }, Throwable::printStackTrace);
            } else if (!isPlaying() && !preparing) {
                start().subscribe(ok -> { }, Throwable::printStackTrace);
            }
        }, delayMillis);
    }

    public Observable<Boolean> pause() {
        return Observable.fromCallable(() -> {
            if (player == null || !isPlaying()) {
                return false;
            }
            player.pause();
            handler.removeCallbacks(progressTask);
            changeStatus(MediaPlayStatusEnum.PAUSE, false);
            return true;
        });
    }

    public Observable<Boolean> resume() {
        return Observable.fromCallable(() -> {
            if (player == null || !isPaused()) {
                return false;
            }
            player.start();
            changeStatus(MediaPlayStatusEnum.PLAYING, true);
            handler.post(progressTask);
            return true;
        });
    }

    public Observable<Boolean> stop() {
        return Observable.fromCallable(() -> {
            boolean wasActive = player != null && (isPlaying() || isPaused() || preparing);
            releasePlayer();
            if (wasActive) {
                changeStatus(MediaPlayStatusEnum.STOPPED, false);
            }
            return wasActive;
        });
    }

    public Observable<Boolean> reset() {
        return Observable.fromCallable(() -> {
            releasePlayer();
            currentItem = null;
            status = MediaPlayStatusEnum.STOPPED;
            return true;
        });
    }

    public Observable<Boolean> release() {
        return reset();
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void seekTo(int positionMs) {
        if (player != null && (isPlaying() || isPaused())) {
            player.seekTo(positionMs);
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTask);
        preparing = false;
        if (player != null) {
            TrackedMediaPlayer old = player;
            player = null;
            try {
                old.reset();
                old.release();
            } catch (Exception ignored) {
                // a player in an error state can't be reset; it is dropped
            }
        }
    }

    private void changeStatus(MediaPlayStatusEnum newStatus, boolean resumed) {
        MediaPlayStatusEnum old = status;
        status = newStatus;
        PlayerEvents.Event event = new PlayerEvents.Event(newStatus, currentItem, resumed);
        handler.post(() -> {
            events.onNext(event);
            if (listener != null) {
                listener.onEvent(event);
            }
            for (MediaPlayerListeners.StatusListener l : statusListeners) {
                l.onStatusChanged(old, newStatus);
            }
        });
    }
}
