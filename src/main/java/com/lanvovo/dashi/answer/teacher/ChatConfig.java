/*
 * Central constants for the chat feature: time and retry limits, the WebSocket endpoint, and the
 * string keys used for Intent and Bundle extras (ChatExtra) and for event action names
 * (ChatAction). Both the heartbeat interval and the socket base URL are chosen once, when the
 * class is initialized, from TeacherPrefs.isTestUrl(). Flipping that setting later has no effect
 * on them within the same process. Extras and actions are matched by their string values, so
 * changing a value breaks every sender or reader that still uses the old one.
 */
package com.lanvovo.dashi.answer.teacher;

import com.talvavan.teacherbase.core.TeacherPrefs;

/**
 * 聊天配置类
 *
 */
public class ChatConfig {

    /**
     * 1分 换算为毫秒
     */
    public static final long ONE_MINUTE_MILLIS = 60 * 1000L;

    /**
     * 长超时请求时间
     */
    public static final long LONG_TIMEOUT_MILLIS = 100 * 1000L;

    /**
     * 重试次数
     */
    public static final int RETRY_LIMIT = 6;


    /**
     * 心跳时间间隔
     */
    public static final long HEARTBEAT_INTERVAL_SECONDS = TeacherPrefs.isTestUrl() ? 5L : 90L;




    /**
     * Chosen during class initialization like the heartbeat interval. The test and live endpoints
     * differ in path as well as host.
     */
    private static String BASE_URL = TeacherPrefs.isTestUrl() ? "wss://sandbox-m.service-host.example/free_websocket/" : "wss://chat.service-host.example/free_chat_room/";

    /**
     * 获取websocket链接的url
     *
     * @param fromUid
     * @param roomId
     * @return
     */
    public static String buildWebSocketUrl(String fromUid, String roomId) {
        // The ids are concatenated without URL encoding, so they must not contain characters such
        // as & or =. platform is always 32. Example: fromUid a1 and roomId r9 give
        // BASE_URL?from_uid=a1&room_id=r9&platform=32.
        return BASE_URL + "?from_uid=" + fromUid + "&room_id=" + roomId + "&platform=32";
    }


    /**
     * Bundle and Intent extra keys; the sending code and the receiving page must use the same
     * constant.
     */
    public static class ChatExtra {
        /**
         * 用于传递问题的id
         */
        public static final String EXTRA_QUESTION_ID = "extra_question_id";

        /**
         * 用于传递福书的id
         */
        public static final String EXTRA_FORTUNE_BOOK_ID = "extra_fortune_book_id";

        /**
         * 快测服务类型
         */
        public static final String EXTRA_FAST_TEST_ID = "extra_fast_test_id";


        /**
         * 首页授权服务项目
         */
        public static final String EXTRA_CATEGORY_SERVER_ID = "extra_category_server_id";
        /**
         * 初始化传递给跳转界面的信息
         */
        public static final String EXTRA_CONSULT_ROOM_SERVER_INFO = "extra_consult_room_server_info";

        /**
         * 关闭后多久回打开
         */
        public static final String EXTRA_ROOM_CLOSE_REOPEN_RESIDUE_SECONDS = "extra_room_close_reopen_residue_seconds";

        /**
         * 打开状态
         */
        public static final String EXTRA_ROOM_OPEN_STATUS = "extra_room_open_status";

        /**
         * 关闭数据对象
         */
        public static final String EXTRA_ROOM_CLOSE_DATA = "extra_room_close_data";

        /**
         * 评价的字段
         */
        public static final String EXTRA_EVALUATE = "extra_evaluate";


        /**
         * 跳转界面的来源id
         */
        public static final String EXTRA_FROM_UID = "extra_from_uid";

        public static final String EXTRA_FROM_PAY_UID = "extra_from_pay_uid";

        /**
         * 房间id
         */

        public static final String EXTRA_ROOM_ID = "extra_room_id";
        /**
         * Holds an int, as openCoupon writes it with putInt.
         */
        public static final String EXTRA_ROOM_TYPE = "extra_room_type";
        /**
         * 聊天更新item的id
         */
        public static final String UPDATE_ITEM_ID = "upadate_item_id";
        /**
         * The stored strings are upadate_item_type and upadate_item_id exactly, so readers should
         * use these constants rather than retyping the keys.
         */
        public static final String UPDATE_ITEM_TYPE = "upadate_item_type";
        /**
         * 消息类型
         */
        public static final String EXTRA_MSG_TYPE = "extra_msg_type";

        /**
         * 聊天页面传递订单类型
         */
        public static final String EXTRA_ORDER_TYPE = "extra_order_type";
        /**
         * 大师类型
         */
        public static final String EXTRA_TEACHER_USER = "extra_teacher_user";
        /**
         * 用户uid和老师uid
         */
        public static final String EXTRA_USER_UID = "extra_user_uid";
        /**
         * Used by openTeacherEvaluation; openAssessList passes a teacher uid under EXTRA_ROOM_ID
         * instead.
         */
        public static final String EXTRA_TEACHER_UID = "extra_teacher_uid";

        /**
         * 图片张数
         */
        public static final String EXTRA_IMG_NUM = "extra_img_num";

        /**
         * 是否出关
         */
        public static final String EXTRA_IS_PRESS_OVER = "extra_is_press_over";

        /**
         * 大师的昵称
         */
        public static final String EXTRA_TEACHER_NICKNAME = "extra_teacher_nickname";

        /**
         * 是否上下线
         */
        public static final String EXTRA_IS_ONLINE = "extra_is_online";

        /**
         * 图片地址
         */
        public static final String EXTRA_IMG_PATH = "extra_img_path";

        /**
         * 用于传递文本数据
         */
        public static final String EXTRA_TEXT_CONTENT = "extra_text_content";

        /**
         * 用于传递多张图片的链接
         */
        public static final String EXTRA_MULTIPLE_IMAGE_URL = "extra_multiple_image_url";

        /**
         * 文案回复的文案
         */
        public static final String EXTRA_PHRASE_TEXT = "extra_phrase_text";

        /**
         * 用于传递咨询间是那个接口性质
         */
        public static final String EXTRA_CONSULT_ROOM_TYPE = "extra_consult_room_type";
        /**
         * 结束咨询需要的结束时间
         */
        public static final String EXTRA_CONSULT_OVER_TIME = "extra_consult_over_time";
        /**
         * 咨询间服务名称
         */
        public static final String EXTRA_CONSULT_ROOM_SERVICE_NAME = "extrea_consult_room_service_name";
        /**
         * 用户需要支付的价格
         */
        public static final String EXTRA_CONSULT_ROOM_SERVICE_AMOUNT = "extrea_consult_room_service_amount";

        /**
         * 传递用户身份
         */
        public static final String EXTRA_USER_TYPE = "extra_user_type";

        /**
         * 快捷问的方式。
         */
        public static final String EXTRA_ASK_TYPE = "extra_ask_type";
    }

    /**
     * Action names for in-app chat events such as a message sent, a user going online or offline,
     * and a room closed or reopened. Senders and receivers match them by their string values.
     */
    public static class ChatAction {
        /**
         * 手机选择的图片相关内容
         */
        public static final String ACTION_SEND_IMG_MSG_CHOOSE_IMAGE = "action_send_img_msg_choose_image";

        /**
         * 发送文本消息成功
         */
        public static final String ACTION_SEND_TEXT_MSG_SUCCESS = "action_send_text_msg_success";
        /**
         * 发送图片消息成功
         */
        public static final String ACTION_SEND_IMG_MSG_SUCCESS = "action_send_img_msg_success";
        /**
         * 选择常用语回复用户
         */
        public static final String ACTION_CHOOSE_PHRASE = "action_choose_phrase";

        /**
         * 用户上下线
         */
        public static final String ACTION_USER_ONLINE = "action_user_online";


        /**
         * 发布快速问
         */
        public static final String ACTION_PUBLISH_PRESS_QUESTION_SUCCESS = "action_publish_press_question_success";

        /**
         * 更新聊天界面的item
         */
        public static final String ACTION_UPDATE_ITEM = "action_update_item";

        /**
         * 用户评价成功
         */
        public static final String ACTION_USER_EVALUATION_SUCCESS = "action_user_evaluation_success";

        /**
         * 老师主动结束或者退出咨询
         */
        public static final String ACTION_TEACHER_CLOSE_ROOM = "action_teacher_close_room";


        /**
         * 老师重新开启了咨询间
         */
        public static final String ACTION_TEACHER_OPEN_ROOM = "action_teacher_open_room";

    }

}
