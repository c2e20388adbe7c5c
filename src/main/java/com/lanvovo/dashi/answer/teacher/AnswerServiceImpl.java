/*
 * Implements the answer module's service, registered with ARouter by path so other modules can
 * call it. Each method does one of three things: it builds an Intent from the context stored by
 * init, forwards its arguments to an AskTeacherRouter navigation, or looks up another module's
 * service through TeacherRouter and delegates to it. init must run before openPayPage, because
 * that method starts its activity from the stored context.
 */
package com.lanvovo.dashi.answer.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvovo.dashi.answer.teacher.consult.activity.CreateServiceRecordActivity;
import com.talvavan.service.answer.AnswerService;
import com.talvavan.service.home.HomeService;
import com.talvavan.service.user.UserService;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.service.base.FragmentNavigation;

/**
 * 问大师模块服务
 *
 */
@Route(path = "/teacher_answers/main", name = "问大师模块服务")
public class AnswerServiceImpl extends FragmentNavigation implements AnswerService {

    /**
     * Set only by init; it stays null until init has run.
     */
    private Context context;



    @Override
    public void openPayPage(Bundle bundle) {

        // Every extra of the given bundle is copied onto the intent that opens
        // CreateServiceRecordActivity.
        Intent intent = new Intent(context, CreateServiceRecordActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openConsultRoom(String roomId) {
        AskTeacherRouter.openProlongTime(roomId);
    }

    @Override
    public void setOrderStatus(String header, int status) {
        // header and status become the room id and room type extras of the coupon page.
        AskTeacherRouter.openCoupon(header, status);
    }

    @Override
    public void showQuestionDetail(String uid) {
        AskTeacherRouter.noOp(uid);
    }

    @Override
    public void openTeacherPage(String uid) {
        AskTeacherRouter.openAssessList(uid);
    }

    @Override
    public void openOrderDetail(String content, String uid) {
        // content is sent as the from-uid extra and uid as the room id of the consulting room.
        AskTeacherRouter.openConsultingRoomWithUid(content, uid);
    }

    @Override
    public void sendAnswerEvent(String nickname, String uid) {
        // nickname is passed as the question id and uid as the fortune book id.
        AskTeacherRouter.openFortuneItemDetail(nickname, uid);
    }

    @Override
    public void openFortuneBook(String uid) {
        AskTeacherRouter.openAdviserRecommend(uid);
    }

    @Override
    public void init(final Context context) {
        this.context = context;
    }

    @Override
    public void openAudioPlayer(String uid) {
        AskTeacherRouter.openQuestionDetail(uid);
    }

    @Override
    public void openRecommendPage(Bundle bundle) {
        AskTeacherRouter.openConsultingRoom(bundle);
    }

    @Override
    public void openCouponList(String uid) {
        AskTeacherRouter.openRecommendGoods(uid);
    }

    @Override
    public void openAssessTools(String uid) {
        AskTeacherRouter.openOrderDetail(uid);
    }

    /**
     * The consult report of an earlier service room (the room's "history" tool), as a web page.
     */
    @Override
    public void openConsultHistory(String roomId) {
        // If the lookup returns null or an object that is not a HomeService, the instanceof test
        // fails and the call does nothing. Otherwise the room id is appended as is to the report
        // prefix.
        Object home = TeacherRouter.getService("/teacher_homes/main");
        if (home instanceof HomeService) {
            ((HomeService) home).openWebPage(ApiPaths.REPORT_PAGE_URL + roomId);
        }
    }

    /**
     * The client's details (the users module's customer page).
     */
    @Override
    public void openUserInfo(String userId) {
        // As with openConsultHistory, a null or differently typed lookup result makes this a
        // silent no-op.
        Object users = TeacherRouter.getService("/teacher_users/main");
        if (users instanceof UserService) {
            ((UserService) users).openCustomerDetail(userId);
        }
    }
}
