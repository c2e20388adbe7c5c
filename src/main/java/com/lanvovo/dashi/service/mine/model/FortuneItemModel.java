/*
 * Holds fortune scores as title and score pairs plus a display label, and looks a score up by its
 * title.
 */
package com.lanvovo.dashi.service.mine.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FortuneItemModel implements Serializable {
    private static final long serialVersionUID = 7584152421482101077L;

    @SerializedName("scores")
    private List<FortuneScoreItemModel> scores;

    private String labelName;

    /**
     * Scans the list in order and returns the first entry whose title equals either argument, or 0
     * when none does; TextUtils.equals also handles null titles. scores must be non-null, which
     * the adapter makes sure of first. For example, with titles [感情, 财运], looking up ("财运", "財運")
     * returns the second score.
     */
    public int getScoreByTitle(String title, String traditionalTitle) {
        for (FortuneScoreItemModel score : scores) {
            if(TextUtils.equals(score.getTitle(), title) || TextUtils.equals(score.getTitle(), traditionalTitle)){
                return score.getScore();
            }
        }
        return 0;
    }

    public String getLabelName() {
        return labelName;
    }

    public List<FortuneScoreItemModel> getScores() {
        return scores;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public FortuneItemModel setScores(List<FortuneScoreItemModel> scores) {
        this.scores = scores;
        return this;
    }
}
