/*
 * No serialVersionUID is declared, so Java serialization derives one from the class shape and any
 * member change alters it.
 */
package com.lanvovo.dashi.service.mine.model;

import java.io.Serializable;

/**
 * 塔罗和运势的集合
 */
public class TarotAndYunShiModel implements Serializable {
    private FortuneItemModel fortuneItemModel;
    private TarotSignInModel tarotSignInModel;
    private TodaySignInModel todaySignInModel;

    public FortuneItemModel getFortuneItemModel() {
        return fortuneItemModel;
    }

    public TarotSignInModel getTarotSignInModel() {
        return tarotSignInModel;
    }

    public TodaySignInModel getTodaySignInModel() {
        return todaySignInModel;
    }

    public void setFortuneItemModel(FortuneItemModel fortuneItemModel) {
        this.fortuneItemModel = fortuneItemModel;
    }

    public void setTarotSignInModel(TarotSignInModel tarotSignInModel) {
        this.tarotSignInModel = tarotSignInModel;
    }

    public void setTodaySignInModel(TodaySignInModel todaySignInModel) {
        this.todaySignInModel = todaySignInModel;
    }
}
