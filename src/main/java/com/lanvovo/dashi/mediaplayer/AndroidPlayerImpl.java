package com.lanvovo.dashi.mediaplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.lanvovo.dashi.teachermediaplayer.PlayerStatusEnum;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The player behind AndroidMediaPlayer: one IjkMediaPlayer per source, fed by MediaSourceDispatcher.
 * Status: IDLE (nothing loaded), INITIALIZED (source set), STARTED (preparing or playing), PAUSED, STOPPED,
 * COMPLETED. Events go to observeEvents(), the status listener and, once a second while playing, the progress
 * listener.
 */
class AndroidPlayerImpl implements MediaPlayerControl {

    private final String name;
    private final PublishSubject<PlayerEvent> events = PublishSubject.create();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = this::tick;
    private Context context;
    private MediaSourceDispatcher dispatcher;
    private IjkMediaPlayer player;
    private PlaybackRequest current;
    private PlayerStatusEnum status = PlayerStatusEnum.IDLE;
    private boolean prepared;
    private boolean buffered;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private float speed = 1f;
    private int streamType = AudioManager.STREAM_MUSIC;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnBufferingUpdateListener bufferingListener;
    private PlayerStatusListener statusListener;
    private PlayerProgressListener progressListener;

    AndroidPlayerImpl(String name) {
        this.name = name;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        this.dispatcher = new MediaSourceDispatcher(context);
    }

    @Override
    public void setDataSource(PlaybackRequest request) {
        releasePlayer();
        current = request;
        setStatus(request == null ? PlayerStatusEnum.IDLE : PlayerStatusEnum.INITIALIZED);
    }

    @Override
    public PlaybackRequest getCurrentSource() {
        return current;
    }

    @Override
    public boolean isInitialized() {
        return status == PlayerStatusEnum.PAUSED || status == PlayerStatusEnum.COMPLETED;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPlaying() {
        return status == PlayerStatusEnum.STARTED;
    }

    @Override
    public boolean isIdle() {
        return status == PlayerStatusEnum.INITIALIZED;
    }

    @Override
    public void setStereoVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        if (player != null) {
            player.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void setVolume(float volume) {
        setStereoVolume(volume, volume);
    }

    @Override
    public float getVolume() {
        return Math.max(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public void setAudioStreamType(int audioStreamType) {
        this.streamType = audioStreamType;
    }

    @Override
    public Observable<Boolean> start() {
        return Observable.fromCallable(() -> {
            if (current == null) {
                return false;
            }
            if (player != null && prepared) {
                player.start();
                setStatus(PlayerStatusEnum.STARTED);
                events.onNext(PlayerEvent.ofPlaying(current));
                handler.post(ticker);
                return true;
            }
            try {
                releasePlayer();
                player = newPlayer(current);
                dispatcher.applyDataSource(player, current.getSource().getSource(),
                        current.getStartPosition(), current.getEndPosition());
                player.prepareAsync();
                setStatus(PlayerStatusEnum.STARTED);
                events.onNext(PlayerEvent.ofBuffering(current));
                return true;
            } catch (Exception e) {
                // no usable source (or the player refused it)
                releasePlayer();
                setStatus(PlayerStatusEnum.STOPPED);
                return false;
            }
        });
    }

    private IjkMediaPlayer newPlayer(final PlaybackRequest request) {
        final IjkMediaPlayer mp = new IjkMediaPlayer();
        mp.setAudioStreamType(streamType);
        mp.setVolume(leftVolume, rightVolume);
        mp.setSpeed(speed);
        mp.setLooping(request.isLooping());
        mp.setOnPreparedListener(p -> {
            if (mp != player) {
                return;
            }
            prepared = true;
            events.onNext(PlayerEvent.ofPrepared(request));
            if (preparedListener != null) {
                preparedListener.onPrepared(p);
            }
            if (status == PlayerStatusEnum.STARTED) {
                if (request.getStartPosition() > 0) {
                    mp.seekTo(request.getStartPosition());
                }
                mp.start();
                events.onNext(PlayerEvent.ofPlaying(request));
                handler.post(ticker);
            }
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            buffered = percent >= 100;
            if (bufferingListener != null) {
                bufferingListener.onBufferingUpdate(p, percent);
            }
        });
        mp.setOnCompletionListener(p -> {
            if (mp == player) {
                finish();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (mp == player) {
                releasePlayer();
                setStatus(PlayerStatusEnum.STOPPED);
                events.onNext(PlayerEvent.ofStopped(request));
            }
            return true;
        });
        return mp;
    }

    private void finish() {
        handler.removeCallbacks(ticker);
        if (player != null && progressListener != null) {
            progressListener.onProgress(player.getDuration(), player.getDuration());
        }
        setStatus(PlayerStatusEnum.COMPLETED);
        events.onNext(PlayerEvent.ofCompleted(current));
    }

    private void tick() {
        if (player == null || status != PlayerStatusEnum.STARTED || !prepared) {
            return;
        }
        long position = player.getCurrentPosition();
        long end = current.getEndPosition() > 0 ? current.getEndPosition() : player.getDuration();
        if (progressListener != null) {
            progressListener.onProgress(position, end);
            progressListener.onPlayTime(current, (int) (position / 1000));
        }
        if (current.getEndPosition() > 0 && position >= current.getEndPosition()) {
            player.pause();
            finish();
            return;
        }
        handler.postDelayed(ticker, 1000);
    }

    @Override
    public void seekTo(int timeInMillis) {
        if (player != null && prepared) {
            player.seekTo(timeInMillis);
            events.onNext(PlayerEvent.ofSeeking(current));
        }
    }

    @Override
    public Observable<Boolean> complete() {
        return Observable.fromCallable(() -> {
            if (player == null) {
                return false;
            }
            player.pause();
            finish();
            return true;
        });
    }

    @Override
    public Observable<Boolean> pause() {
        return Observable.fromCallable(() -> {
            if (player == null || status != PlayerStatusEnum.STARTED) {
                return false;
            }
            handler.removeCallbacks(ticker);
            if (prepared) {
                player.pause();
                setStatus(PlayerStatusEnum.PAUSED);
            } else {
                // still loading: nothing to pause, the load is dropped
                releasePlayer();
                setStatus(PlayerStatusEnum.STOPPED);
            }
            events.onNext(PlayerEvent.ofStopped(current));
            return true;
        });
    }

    @Override
    public Observable<Boolean> stop() {
        return Observable.fromCallable(() -> {
            boolean had = player != null;
            releasePlayer();
            if (had) {
                setStatus(PlayerStatusEnum.STOPPED);
                events.onNext(PlayerEvent.ofStopped(current));
            }
            return true;
        });
    }

    @Override
    public Observable<Boolean> resume() {
        return Observable.fromCallable(() -> {
            if (player == null || !prepared
                    || (status != PlayerStatusEnum.PAUSED && status != PlayerStatusEnum.COMPLETED)) {
                return false;
            }
            player.start();
            setStatus(PlayerStatusEnum.STARTED);
            events.onNext(PlayerEvent.ofPlaying(current));
            handler.post(ticker);
            return true;
        });
    }

    @Override
    public Observable<Boolean> release() {
        return Observable.fromCallable(() -> {
            releasePlayer();
            current = null;
            setStatus(PlayerStatusEnum.IDLE);
            return true;
        });
    }

    @Override
    public Observable<Boolean> reset() {
        return release();
    }

    @Override
    public boolean isBuffered() {
        return buffered;
    }

    @Override
    public Observable<PlayerEvent> observeEvents() {
        return events.hide();
    }

    @Override
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void setOnErrorListener(PlayerStatusListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void setOnBufferingListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        this.bufferingListener = listener;
    }

    @Override
    public void setOnProgressListener(PlayerProgressListener listener) {
        this.progressListener = listener;
    }

    private void releasePlayer() {
        handler.removeCallbacks(ticker);
        prepared = false;
        buffered = false;
        if (player != null) {
            IjkMediaPlayer old = player;
            player = null;
            old.resetListeners();
            try {
                old.stop();
            } catch (IllegalStateException ignored) {
                // never prepared
            }
            old.release();
        }
    }

    private void setStatus(PlayerStatusEnum newStatus) {
        PlayerStatusEnum old = status;
        status = newStatus;
        if (old != newStatus && statusListener != null) {
            statusListener.onStatusChanged(old, newStatus);
        }
    }

    @Override
    public String toString() {
        return name + "[" + status + "]";
    }
}
