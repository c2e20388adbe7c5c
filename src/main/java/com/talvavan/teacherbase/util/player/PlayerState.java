/*
 * Holds playback progress and a flag for whether voice is playing, as plain mutable fields left
 * protected so subclasses can write them directly.
 */
package com.talvavan.teacherbase.util.player;

public class PlayerState {
    protected int playProgress;
    protected boolean isPlayingVoice;


    public int getPlayProgress() { return playProgress; }

    public boolean isPlayingVoice() { return isPlayingVoice; }

    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    public void setPlayingVoice(boolean playingVoice) {
        isPlayingVoice = playingVoice;
    }
}
