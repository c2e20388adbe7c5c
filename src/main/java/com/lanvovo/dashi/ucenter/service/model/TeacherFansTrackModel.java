package com.lanvovo.dashi.ucenter.service.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of a teacher's fans track (who recently followed or consulted), shown in the flipper.
 */
public class TeacherFansTrackModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
