package com.lanvovo.dashi.comment.tconsult.model;

import com.lanvovo.dashi.service.login.User;

import java.io.Serializable;

/**
 * What the evaluation page evaluates: a consulting room (commend type 10002) or an asked question,
 * and the teacher who answered.
 */
public class EvaluateTeacherModel implements Serializable {
    private static final long serialVersionUID = 6232148079552364301L;
    private int commendType;
    private String roomId;
    private String questionId;
    private String questionTitle;
    private String questionDesc;
    private User teacher;

    public int getCommendType() {
        return commendType;
    }

    public void setCommendType(int commendType) {
        this.commendType = commendType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public User getTeacher() {
        return teacher;
    }

    public void setTeacher(User teacher) {
        this.teacher = teacher;
    }
}
