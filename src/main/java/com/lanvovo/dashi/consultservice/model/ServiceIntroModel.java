package com.lanvovo.dashi.consultservice.model;

import com.lanvovo.dashi.service.login.User;

import java.util.List;

/**
 * The "what is an advanced service" row: whether its explanation shows, and the teacher's advisory tips.
 */
public class ServiceIntroModel {
    private final boolean showExplain;
    private final List<User.AdvisoryTipsModel> list;

    public ServiceIntroModel(boolean showExplain, List<User.AdvisoryTipsModel> list) {
        this.showExplain = showExplain;
        this.list = list;
    }

    public boolean isShowExplain() {
        return showExplain;
    }

    public List<User.AdvisoryTipsModel> getList() {
        return list;
    }
}
