package com.lanvovo.dashi.call.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A call evaluation to submit: the call's voice room, the score and the text.
 */
public class CommitEvaluateModel implements Serializable {

    @SerializedName("voc_roomid")
    private String vocRoomid;

    @SerializedName("score")
    private int score;

    @SerializedName("content")
    private String content;

    public String getVocRoomid() {
        return vocRoomid;
    }

    public void setVocRoomid(String vocRoomid) {
        this.vocRoomid = vocRoomid;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
