package com.lanvovo.dashi.answer.teacher.detail.model;

import java.io.Serializable;

/**
 * The teacher's closing voice of an answer: its url and length in seconds.
 */
public class EndVoiceModel implements Serializable {
    private final String voice;
    private final int time;

    public EndVoiceModel(String voice, int time) {
        this.voice = voice;
        this.time = time;
    }

    public String getVoice() {
        return voice;
    }

    public int getTime() {
        return time;
    }
}
