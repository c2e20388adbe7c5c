/*
 * Names the playback states: prepared, playing, paused, stopped and completed.
 */
package com.lanvovo.dashi.teachermediaplayer;

public enum MediaPlayStatusEnum {
    /**
     * 准备好
     */
    PREPARED,
    /**
     * 播放中
     */
    PLAYING,
    /**
     * 暂停
     */
    PAUSE,
    /**
     * 停止
     */
    STOPPED,
    /**
     * 完成
     */
    COMPLETION,

}
