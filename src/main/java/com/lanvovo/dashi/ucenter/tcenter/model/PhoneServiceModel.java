package com.lanvovo.dashi.ucenter.tcenter.model;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.ucenter.SVIPInfoModel;

import java.io.Serializable;

/**
 * The teacher's phone (voice call) card: the teacher and the viewer's SVIP state.
 */
public class PhoneServiceModel implements Serializable {
    private User user;
    private SVIPInfoModel svipInfoModel;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public SVIPInfoModel getSvipInfoModel() {
        return svipInfoModel;
    }

    public void setSvipInfoModel(SVIPInfoModel svipInfoModel) {
        this.svipInfoModel = svipInfoModel;
    }
}
