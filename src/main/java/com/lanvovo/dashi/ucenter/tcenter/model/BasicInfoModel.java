package com.lanvovo.dashi.ucenter.tcenter.model;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.ucenter.service.model.TeacherFansTrackModel;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;

import java.io.Serializable;
import java.util.List;

/**
 * The teacher centre's header card: the teacher, the fans track and the seniority.
 */
public class BasicInfoModel implements Serializable {
    private User user;
    private List<TeacherFansTrackModel> teacherFansTrackModelList;
    private TeacherSeniorityModel teacherSeniorityModel;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<TeacherFansTrackModel> getTeacherFansTrackModelList() {
        return teacherFansTrackModelList;
    }

    public void setTeacherFansTrackModelList(List<TeacherFansTrackModel> teacherFansTrackModelList) {
        this.teacherFansTrackModelList = teacherFansTrackModelList;
    }

    public TeacherSeniorityModel getTeacherSeniorityModel() {
        return teacherSeniorityModel;
    }

    public void setTeacherSeniorityModel(TeacherSeniorityModel teacherSeniorityModel) {
        this.teacherSeniorityModel = teacherSeniorityModel;
    }
}
