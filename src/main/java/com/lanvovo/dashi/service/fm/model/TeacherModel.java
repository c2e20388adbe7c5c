package com.lanvovo.dashi.service.fm.model;

import java.io.Serializable;

/**
 * The teacher who made an FM programme.
 */
public class TeacherModel implements Serializable {
    private String uid;
    private String nickname;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
