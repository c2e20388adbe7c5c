package com.lanvovo.dashi.ucenter.service.model;

/**
 * 评价标题: the heading row of the evaluations, with their count (set once the evaluations are loaded).
 */
public class EvaluateTitleModel {
    private int evaluateCount;

    public EvaluateTitleModel(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }
}
