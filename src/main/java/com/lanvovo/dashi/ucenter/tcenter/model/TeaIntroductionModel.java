package com.lanvovo.dashi.ucenter.tcenter.model;

import java.io.Serializable;

/**
 * The teacher's introduction text.
 */
public class TeaIntroductionModel implements Serializable {
    private final String introduce;

    public TeaIntroductionModel(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }
}
