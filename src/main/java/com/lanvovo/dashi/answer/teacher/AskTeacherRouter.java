/*
 * Static helpers that open the answer module's pages through TeacherRouter. Each helper packs its
 * arguments into a new Bundle under ChatConfig.ChatExtra keys and navigates to a fixed route path.
 * The private constructor makes the class static-only. Paths fall under two groups,
 * /teacher_answer/ and /teacher_answers/, so a path written here must match, group included, the
 * path its page is registered under.
 */
package com.lanvovo.dashi.answer.teacher;

import android.content.Intent;
import android.os.Bundle;

import com.talvavan.teacherbase.router.TeacherRouter;

import androidx.annotation.Keep;

/**
 * 问大师路由类
 *
 */
public class AskTeacherRouter {
    private AskTeacherRouter() {
    }

    /**
     * 空实现
     */
    public static void noOp(String s) {

    }

    /**
     * 打开灵签详情
     *
     * @param questionId    提问的questionId。
     * @param fortuneBookId 灵签的书本id
     */
    public static void openFortuneItemDetail(String questionId, String fortuneBookId) {
        // A fresh Bundle is made per call, so extras from one navigation never reach another.
        Bundle bundle = new Bundle();
        bundle.putString(ChatConfig.ChatExtra.EXTRA_QUESTION_ID, questionId);
        bundle.putString(ChatConfig.ChatExtra.EXTRA_FORTUNE_BOOK_ID, fortuneBookId);

        TeacherRouter.navigateWithBundle("/teacher_answer/fortune_item_detail", bundle);
    }

    /**
     * 打开订单详情
     *
     * @param questionId
     */
    public static void openOrderDetail(String questionId) {
        Bundle bundle = new Bundle();
        bundle.putString(ChatConfig.ChatExtra.EXTRA_QUESTION_ID, questionId);
        TeacherRouter.navigateWithBundle("/teacher_answer/order_detail", bundle);
    }

    /**
     * 打开问题详情界面
     *
     * @param questionId
     */
    public static void openQuestionDetail(String questionId) {
        Bundle bundle = new Bundle();
        bundle.putString(ChatConfig.ChatExtra.EXTRA_QUESTION_ID, questionId);
        TeacherRouter.navigateWithBundle("/teacher_answer/question_detail", bundle);
    }

    /**
     * 打开顾问推荐页面
     *
     * @param roomId 房间id
     */
    public static void openAdviserRecommend(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString(ChatConfig.ChatExtra.EXTRA_ROOM_ID, roomId);
        TeacherRouter.navigateWithBundle("/teacher_answers/adviser_recommend", bundle);
    }

    /**
     * 查看用户评价页面
     *
     * @param teacherUid 大师的uid
     */
    public static void openAssessList(String teacherUid) {
        Bundle bundle = new Bundle();
        // The teacher uid travels under EXTRA_ROOM_ID, not EXTRA_TEACHER_UID, so the assess list
        // page must read it from that key.
        bundle.putString(ChatConfig.ChatExtra.EXTRA_ROOM_ID, teacherUid);
        TeacherRouter.navigateWithBundle("/teacher_answers/assess_list", bundle);
    }

    /**
     * 打开咨询间。
     *
     * @param bundle 界面传递的数据bundle。
     */
    @Keep
    public static void openConsultingRoom(Bundle bundle) {
        // The caller's bundle is passed through unchanged, so it must already hold the keys the
        // consulting room reads, such as EXTRA_FROM_UID and EXTRA_ROOM_ID as the two helpers below
        // set them. @Keep stops code shrinking from removing or renaming this method.
        TeacherRouter.navigateWithBundle("/teacher_answer/consulting_room", bundle);
    }

    /**
     * 打开咨询间
     *
     * @param questionId 来源uid
     * @param uid        房间id
     */
    public static void openConsultingRoomWithUid(String questionId, String uid) {
        Bundle bundle = new Bundle();
        // questionId fills EXTRA_FROM_UID and uid fills EXTRA_ROOM_ID, the same pair that
        // openConsultingRoomClearTop sets.
        bundle.putString(ChatConfig.ChatExtra.EXTRA_FROM_UID, questionId);
        bundle.putString(ChatConfig.ChatExtra.EXTRA_ROOM_ID, uid);
        TeacherRouter.navigateWithBundle("/teacher_answer/consulting_room", bundle);
    }

    /**
     * 以新任务、栈顶复用的方式打开咨询间。
     *
     * @param uid      来源uid
     * @param roomType 房间id
     */
    public static void openConsultingRoomClearTop(String uid, String roomType) {
        Bundle bundle = new Bundle();
        bundle.putString(ChatConfig.ChatExtra.EXTRA_FROM_UID, uid);
        bundle.putString(ChatConfig.ChatExtra.EXTRA_ROOM_ID, roomType);
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context.
        // FLAG_ACTIVITY_SINGLE_TOP reuses a consulting room already at the top of its task instead
        // of stacking a second one. No callback is passed.
        TeacherRouter.navigateWithBundleFlagsAndCallback("/teacher_answer/consulting_room", bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, null);
    }

    /**
     * 打开购劵界面
     *
     * @param uid      房间id
     * @param roomType 房间类型
     */
    public static void openCoupon(String uid, int roomType) {
        Bundle bundle = new Bundle();
        bundle.putString(ChatConfig.ChatExtra.EXTRA_ROOM_ID, uid);
        // This is the only int extra these helpers set, so the page must read it with getInt.
        bundle.putInt(ChatConfig.ChatExtra.EXTRA_ROOM_TYPE, roomType);
        TeacherRouter.navigateWithBundle("/teacher_answers/coupon", bundle);
    }

    /**
     * 打开创建优惠券界面
     */
    public static void openCreateCoupon() {
        // The only helper that navigates without any extras.
        TeacherRouter.navigate("/teacher_answers/create/coupon");
    }

    /**
     * 打开聊天续会时间
     *
     * @param uid 房间id
     */
    public static void openProlongTime(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString(ChatConfig.ChatExtra.EXTRA_ROOM_ID, uid);
        TeacherRouter.navigateWithBundle("/teacher_answers/prolong_time", bundle);
    }

    /**
     * 打开推荐商品页面
     *
     * @param uid 房间id
     */
    public static void openRecommendGoods(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString(ChatConfig.ChatExtra.EXTRA_ROOM_ID, uid);
        TeacherRouter.navigateWithBundle("/teacher_answers/recommend_goods", bundle);
    }


    /**
     * 打开问大师评价页面
     *
     * @param teacherId 大师id
     */
    public static void openTeacherEvaluation(String teacherId) {
        Bundle bundle = new Bundle();
        // Unlike openAssessList, this puts the teacher id under EXTRA_TEACHER_UID.
        bundle.putString(ChatConfig.ChatExtra.EXTRA_TEACHER_UID, teacherId);
        TeacherRouter.navigateWithBundle("/teacher_answer/teacher_evaluation", bundle);
    }
}
