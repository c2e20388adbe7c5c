/*
 * One titled fortune score parsed by Gson from "title" and "score"; the setters return this, so a
 * model can be built in one chain, e.g. new FortuneScoreItemModel().setTitle(t).setScore(80).
 */
package com.lanvovo.dashi.service.mine.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FortuneScoreItemModel implements Serializable {
    private static final long serialVersionUID = 4414159946513489742L;
    @SerializedName("score")
    private int score;

    @SerializedName("title")
    private String title;

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public FortuneScoreItemModel setScore(int score) {
        this.score = score;
        return this;
    }

    public FortuneScoreItemModel setTitle(String title) {
        this.title = title;
        return this;
    }
}
