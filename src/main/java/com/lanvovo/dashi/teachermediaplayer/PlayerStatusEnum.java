package com.lanvovo.dashi.teachermediaplayer;

/**
 * States TrackedMediaPlayer records after each successful MediaPlayer call.
 */
public enum PlayerStatusEnum {
    /**
     * 空闲
     */
    IDLE,
    /**
     * 初始化完毕
     */
    INITIALIZED,
    /**
     * 开始播放
     */
    STARTED,
    /**
     * 暂停
     */
    PAUSED,
    /**
     * 停止
     */
    STOPPED,
    /**
     * 播放完成
     */
    COMPLETED;
}
