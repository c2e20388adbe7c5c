/*
 * Holds shared string keys and int codes for the answer module, in two groups: ArgKeys, which
 * names Bundle arguments and page-type values, and ActionKeys, which names actions.
 * BottomPayInfoFragment reads its arguments with the teacherAvatarUrl, originPrice, couponAmount
 * and discountStr keys.
 */
package com.talvavan.service.answer;

/**
 * <p>
 * 问答常量
 */

public class AnswerConstants {

    public static class ArgKeys {
        /**
         * These three keys are static but not final, so any code can reassign them, and the
         * fragment reads whatever value they hold when its onBindView runs.
         */
        public static String teacherAvatarUrlKey = "teacherAvatarUrl";
        public static String originPriceKey = "originPrice";
        public static String couponAmountKey = "couponAmount";

        public static final String discountStrKey = "discountStr";
        public static final String extraQuestionIdKey = "extra_question_id";

        public static final String roomIdKey = "room_id";

        public static final String recommendGoodsKey = "recommend_goods_key";
        public static final String recommendGoodsPageTypeKey = "recommend_goods_page_type";
        /**
         * Values for the argument stored under couponListPageTypeKey.
         */
        public static final int couponListPageTypeZero = 0;
        public static final int couponListPageTypeOne = 1;
        public static final String couponListPageTypeKey = "coupon_list_page_type";
        /**
         * Page types count from 0, while ConsultRoomTypeEnum starts FREE at code 1, so a room code
         * cannot be used as a page type without mapping it.
         */
        public static final int pageTypeFree = 0;
        public static final int pageTypePay = 1;
        public static final int pageTypePrivate = 2;
        public static final int pageTypeQuestion = 3;
        public static final int pageTypeOther = 4;


        public static final String recommendServerKey = "recommend_server_key";
        public static final String recommendServerTeacherIdKey = "recommend_server_teacher_id";
        public static final String assessIdKey = "assess_id";
    }

    public static class ActionKeys {
        public static final String actionAnswerReply = "action_answer_reply";
        public static final String actionAnswerReject = "action_answer_reject";
        public static final String actionUserPayAdvancedConsultOrder = "action_user_pay_advanced_consult_order";
        public static final String actionUpdateFortuneBookAnswer = "action_update_fortune_book_answer";

        public static final String actionUpdateGoodsSearchConfig = "action_update_goods_search_config";
        public static final String actionSendRecommendGoods = "action_send_recommend_goods";
        public static final String actionUpdateCouponList = "action_update_coupon_list";
        public static final String actionSendRecommendServer = "action_send_recommend_server";
        public static final String actionSendAssessTools = "action_send_assess_tools";
    }
}
