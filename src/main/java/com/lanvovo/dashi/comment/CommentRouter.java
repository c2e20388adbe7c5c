/*
 * Static shortcuts that pack their arguments into a Bundle and navigate to a comment route through
 * RouterUtils; neither method checks its inputs.
 */
package com.lanvovo.dashi.comment;

import android.os.Bundle;

import com.lanvovo.dashi.comment.tconsult.model.EvaluateTeacherModel;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

/**
 * 评论相关路由跳转封装
 *
 */
public class CommentRouter {

    /**
     * All six arguments go into one serializable EvaluateTeacherModel under extra_evaluate, the
     * same string as CommentExtraKeys.EXTRA_EVALUATE, for the evaluation_teacher route.
     */
    public static void openEvaluateTeacher(int commendType, String roomId, String questionId, String questionTitle, String questionDesc, User teacher) {
        EvaluateTeacherModel evaluateTeacherModel = new EvaluateTeacherModel();
        evaluateTeacherModel.setCommendType(commendType);
        evaluateTeacherModel.setRoomId(roomId);
        evaluateTeacherModel.setQuestionId(questionId);
        evaluateTeacherModel.setQuestionTitle(questionTitle);
        evaluateTeacherModel.setQuestionDesc(questionDesc);
        evaluateTeacherModel.setTeacher(teacher);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_evaluate", evaluateTeacherModel);
        RouterUtils.navigate("/comment/evaluation_teacher", bundle);
    }

    /**
     * Stores the teacher id under extra_teacher_uid and the avatar under extra_evaluate.
     */
    public static void openTeacherEvaluation(String teacherId, String teacherAvatar) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_teacher_uid", teacherId);
        bundle.putString("extra_evaluate", teacherAvatar);
        RouterUtils.navigate("/comment/teacher_evaluation", bundle);
    }
}
