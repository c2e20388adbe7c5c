/*
 * Wraps a list of TeacherEvaluateTagModel; the constructor and setter store the given list itself,
 * so later changes the caller makes to it show through getTags.
 */
package com.talvavan.service.answer.model;

import java.io.Serializable;
import java.util.List;

public class EvaluateTagModel implements Serializable {
    private static final long serialVersionUID = 2262735167604595696L;
    private List<TeacherEvaluateTagModel> tags;

    public EvaluateTagModel(List<TeacherEvaluateTagModel> tags) {
        this.tags = tags;
    }

    public List<TeacherEvaluateTagModel> getTags() {
        return this.tags;
    }

    public void setTags(List<TeacherEvaluateTagModel> tags) {
        this.tags = tags;
    }
}
