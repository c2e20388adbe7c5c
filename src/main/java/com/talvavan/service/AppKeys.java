/*
 * String constants grouped into three nested holders: one record key, a set of extra keys, and
 * action keys whose values all start with "action_". There is no behavior here, only values that
 * must match exactly wherever they are used.
 */
package com.talvavan.service;

public class AppKeys {
    public static class RecordKeys {
        public static final String record = "record";
    }

    /**
     * Most values start with "extra_" in either lower or upper case. fromNewCustomerConsult is the
     * one exception.
     */
    public static class ExtraKeys {
        public static final String workTableUnreadNum = "extra_work_table_un_read_num";
        public static final String systemMessageUnreadNum = "extra_systemmessage_unread_num";
        /**
         * The value is not spelled the same as the field name, so use this constant rather than
         * retyping the string.
         */
        public static final String couseGroupChatUnreadNum = "extra_cousregroup_chat_unread_num";
        public static final String fanGroupChatUnreadNum = "extra_fan_group_chat_unread_num";

        /**
         * 存草稿数据
         */
        public static final String freeChatDraft = "EXTRA_FREE_CHAT_DRAFT";

        /**
         * 刷新数据
         */
        public static final String freeChatRefresh = "EXTRA_FREE_CHAT_REFRESH";

        /**
         * 新问题数
         */
        public static final String freeChatNewNum = "extra_free_chat_new_num";

        /**
         * 已回复数
         */
        public static final String freeChatAnswerNum = "extra_free_chat_answer_num";

        /**
         * 旧问题数
         */
        public static final String freeChatOldNum = "extra_free_chat_old_num";

        /**
         * 历史资料
         */
        public static final String freeChatHistoryNum = "extra_free_chat_history_num";

        /**
         * 来源uid
         */
        public static final String fromUid = "extra_from_uid";

        /**
         * 来源房间号
         */
        public static final String roomId = "extra_room_id";

        /**
         * 新人咨询
         */
        public static final String fromNewCustomerConsult = "from_new_customer_consult";
    }

    public static class ActionKeys {

        /**
         * All values in this group begin with "action_".
         */
        public static final String refreshUnreadCount = "action_refresh_unread_count"; // 刷新未读数据
        /**
         * Here and in the next two constants, the values are spelled differently from the field
         * names, so refer to them only through these constants.
         */
        public static final String noticeUnreadNum = "action_notice_unred_num"; // 通知未读数
        public static final String couseGroupUnreadNum = "action_couser_group_unred_num"; // 课程群聊未读数
        public static final String fansGroupUnreadNum = "action_fans_group_unred_num"; // 粉丝群聊未读数
        public static final String refreshTeacherStatus = "action_refresh_teacher_status"; // 刷新导师状态
        public static final String refreshTeacherInfo = "action_refresh_teacher_info"; // 刷新导师信息
        public static final String actionWorkTableUnreadNum = "action_work_table_un_read_num"; // 工作台未读数
        public static final String orderFillReportStatus = "action_order_fill_report_status";// 订单状态变更去完善
        public static final String homeRefreshData = "action_home_refresh_data";// 首页刷新数据
    }
}
