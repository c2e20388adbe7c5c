/*
 * One recorded clip in the join-teacher list. It holds the voice id that player events match on,
 * its length and its local file path. The presenter creates it when a take finishes and sets its
 * playing flag as player events arrive.
 */
package com.talvavan.home.jointeacher.model;

import java.io.Serializable;

public class RecordItemModel implements Serializable {

    private static final long serialVersionUID = 798315051207850506L;

    //语音Id
    private String voiceId;
    //录音时间
    private int recordTime;
    //录音文件本地路径
    private String recordFilePath;

    /**
     * This flag is not set by the constructor, so a new clip starts as not playing. The presenter
     * turns it on for prepared, buffering and playing events, and off for completed and stopped.
     */
    private boolean isPlayingVoice;

    public RecordItemModel(String voiceId, int recordTime, String recordFilePath) {
        this.voiceId = voiceId;
        this.recordTime = recordTime;
        this.recordFilePath = recordFilePath;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    public int getRecordTime() {
        return recordTime;
    }

    /**
     * It must equal the id that playback is started with, because `updatePlayingState` finds the
     * item by this value.
     */
    public String getVoiceId() {
        return voiceId;
    }

    public boolean isPlayingVoice() {
        return isPlayingVoice;
    }

    public void setPlayingVoice(boolean playingVoice) {
        isPlayingVoice = playingVoice;
    }

    public void setRecordFilePath(String recordFilePath) {
        this.recordFilePath = recordFilePath;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }
}
