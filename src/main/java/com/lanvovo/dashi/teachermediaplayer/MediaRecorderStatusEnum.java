/*
 * Names the recorder states: prepared, recording and finished.
 */
package com.lanvovo.dashi.teachermediaplayer;

public enum MediaRecorderStatusEnum {
    /**
     * 准备好
     */
    PREPARED,
    /**
     * 录制中
     */
    RECORDING,
    /**
     * 完成
     */
    FINISH,
}
