package com.lanvovo.dashi.ucenter.service.model;

/**
 * 查看更多评价: the row under the first evaluations that opens all evaluations of the teacher.
 */
public class MoreEvaluateModel {
    private final String teacherUid;
    private final int evaluateCount;

    public MoreEvaluateModel(String teacherUid, int evaluateCount) {
        this.teacherUid = teacherUid;
        this.evaluateCount = evaluateCount;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }
}
