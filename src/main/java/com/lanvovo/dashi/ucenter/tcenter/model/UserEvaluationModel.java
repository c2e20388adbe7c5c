package com.lanvovo.dashi.ucenter.tcenter.model;

import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateTagModel;

import java.io.Serializable;
import java.util.List;

/**
 * The users' evaluations card of a teacher: the count, the first evaluations and the tags.
 */
public class UserEvaluationModel implements Serializable {
    private String teacherId;
    private int userEvaluationCount;
    private List<TeacherEvaluateModel.EvaluateItem> teacherEvaluateModelList;
    private List<TeacherEvaluateTagModel> tags;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public int getUserEvaluationCount() {
        return userEvaluationCount;
    }

    public void setUserEvaluationCount(int userEvaluationCount) {
        this.userEvaluationCount = userEvaluationCount;
    }

    public List<TeacherEvaluateModel.EvaluateItem> getTeacherEvaluateModelList() {
        return teacherEvaluateModelList;
    }

    public void setTeacherEvaluateModelList(List<TeacherEvaluateModel.EvaluateItem> teacherEvaluateModelList) {
        this.teacherEvaluateModelList = teacherEvaluateModelList;
    }

    public List<TeacherEvaluateTagModel> getTags() {
        return tags;
    }

    public void setTags(List<TeacherEvaluateTagModel> tags) {
        this.tags = tags;
    }
}
