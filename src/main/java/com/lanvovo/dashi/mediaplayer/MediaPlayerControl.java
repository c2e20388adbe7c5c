package com.lanvovo.dashi.mediaplayer;

import android.content.Context;

import io.reactivex.Observable;

/**
 * Player contract used through PlayerWrapper; state-changing calls return Observable<Boolean> instead of
 * a plain result.
 */
public interface MediaPlayerControl {
    /**
     * 初始化播放器
     *
     * @param context 上下文
     */
    void init(Context context);

    /**
     * 设置播放源
     *
     * @param request 播放请求
     */
    void setDataSource(PlaybackRequest request);

    /**
     * 获得当前播放源
     *
     * @return 如果{@link #setDataSource(PlaybackRequest)} 正确, 则返回播放源 ；否则 返回 null
     */
    PlaybackRequest getCurrentSource();

    /**
     * player是否完成播放过，用该播放源再次播放时，可直接调用 resume();
     *
     * @return true 完成播放过
     */
    boolean isInitialized();

    /**
     * 准备就绪
     *
     * @return true 可以播放
     */
    boolean isPrepared();

    /**
     * 是否正在播放
     *
     * @return true 正在播放
     */
    boolean isPlaying();

    /**
     * 初始状态（未进行任何操作）
     *
     * @return true 是初始状态
     */
    boolean isIdle();

    /**
     * 設置播放音量
     * @param leftVolume    左聲道
     * @param rightVolume   右聲道
     */
    void setStereoVolume(float leftVolume, float rightVolume);

    /**
     * One level for both channels; setStereoVolume sets the channels separately.
     */
    void setVolume(float volume);

    float getVolume();

    /**
     * Playback rate: 1 is normal, 2 twice as fast.
     */
    void setSpeed(float speed);

    float getSpeed();

    /**
     * 设置音频 内容类型
     *
     * @param audioStreamType 见 {@link android.media.AudioManager}
     */
    void setAudioStreamType(int audioStreamType);

    /**
     * 开始播放
     *
     * @return true 满足开始播放的条件(有播放源)，并开始播放 ; false 不满足开始播放的条件
     */
    Observable<Boolean> start();

    /**
     * 已播放时间跳转
     *
     * @param timeInMillis 要跳转的时间
     */
    void seekTo(int timeInMillis);

    /**
     * 播放完成
     */
    Observable<Boolean> complete();

    /**
     * 暂停播放
     */
    Observable<Boolean> pause();

    /**
     * 结束播放
     */
    Observable<Boolean> stop();

    /**
     * 继续播放
     */
    Observable<Boolean> resume();

    /**
     * 释放播放资源
     */
    Observable<Boolean> release();

    /**
     * 重置播放器，可利用当前实例再次播放
     */
    Observable<Boolean> reset();

    /**
     * Buffering state; no comment elsewhere in this interface defines its meaning.
     */
    boolean isBuffered();

    /**
     * Event stream consumed by PlayerEventObserver, which picks a callback from each event's
     * flags.
     */
    Observable<PlayerEvent> observeEvents();

    void setOnPreparedListener(tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener listener);

    void setOnErrorListener(PlayerStatusListener listener);

    void setOnBufferingListener(tv.danmaku.ijk.media.player.IMediaPlayer.OnBufferingUpdateListener listener);

    void setOnProgressListener(PlayerProgressListener listener);
}
