package com.lanvovo.dashi.association_enter.model;

import java.io.Serializable;

/**
 * The teacher who owns a fans group.
 */
public class FansGroupTeacherModel implements Serializable {
    private static final long serialVersionUID = 4172659325461186337L;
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
