package com.talvavan.fmrecord.model;

import java.io.Serializable;

/**
 * A user the teacher has talked with before, whom the teacher can call back.
 */
public class HistoryUserModel implements Serializable {
    private static final long serialVersionUID = -2203981611875521736L;
    private String id;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
