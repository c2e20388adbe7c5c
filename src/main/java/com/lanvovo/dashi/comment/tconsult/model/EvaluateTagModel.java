package com.lanvovo.dashi.comment.tconsult.model;

import java.io.Serializable;
import java.util.List;

/**
 * The row of evaluation tags above the evaluations.
 */
public class EvaluateTagModel implements Serializable {
    private static final long serialVersionUID = 1473802294127306215L;
    private final List<TeacherEvaluateTagModel> tags;

    public EvaluateTagModel(List<TeacherEvaluateTagModel> tags) {
        this.tags = tags;
    }

    public List<TeacherEvaluateTagModel> getTags() {
        return tags;
    }
}
