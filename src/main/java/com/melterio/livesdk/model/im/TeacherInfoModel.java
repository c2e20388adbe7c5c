package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The teacher of a teacher-to-teacher connection (TeacherConnInfoModel).
 */
public class TeacherInfoModel implements Serializable {

    private static final long serialVersionUID = -3867181139173369580L;

    private String uid;
    private String nickname;
    private String avatar;
    @SerializedName("job_title")
    private String jobTitle;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getJobTitle() {
        return jobTitle;
    }
}
