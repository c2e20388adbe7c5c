/*
 * Groups string constants into three nested classes, ExtraKeys, ActionKeys and CacheKeys, read as
 * ServiceKeys.ExtraKeys.NAME and so on. Nearly every member is a public static final String with a
 * literal value, so the compiler inlines it into each class that uses it. Changing a value
 * therefore needs every user recompiled. The one exception is ExtraKeys.counter, a mutable static
 * int.
 */
package com.lanvovo.dashi.service;

/**
 * Has no members of its own; all three nested classes are static, so none of them needs a
 * ServiceKeys instance.
 */
public class ServiceKeys {
    /**
     * Every String value in this class is distinct, so no two constants here name the same key.
     */
    public static class ExtraKeys {

        /**
         * VOC服务每分钟的价格
         */
        public static final String VOC_MINUTE_PRICE = "voc_minute_price";

        /**
         * Unlike the other members, it is neither final nor a String. It is a static int that
         * starts at 0 and is shared by all code in the process, not a key.
         */
        public static int counter;
        /**
         * 是否从直播间进入
         */
        public static final String KEY_IS_FROM_LIVE = "key_is_from_live";


        /**
         * 扩展的用户信息
         */
        public static final String EXTRA_USER_INFO = "extra_user_info";
        /**
         * Has a separate value from EXTRA_USER_INFO, so both can sit in one holder without one
         * overwriting the other.
         */
        public static final String EXTRA_NEW_USER_INFO = "extra_new_user_info";
        public static final String EXTRA_STATUS = "extra_status";
        /**
         * EXTRA_STATUS, EXTRA_ID and EXTRA_INDEX carry no screen-specific part in their values, so
         * any two users of one holder must agree on what each holds.
         */
        public static final String EXTRA_ID = "extra_id";
        /**
         * 姓名
         */
        public static final String EXTRA_NAME = "extra_name";
        public static final String EXTRA_INDEX = "extra_index";
        /**
         * 性别
         */
        public static final String EXTRA_GENDER = "extra_gender";
        /**
         * 出生日期
         */
        public static final String EXTRA_BIRTHDAY = "extra_birthday";
        /**
         * 头像
         */
        public static final String EXTRA_AVATAR = "extra_avatar";

        public static final String EXTRA_WX_PROFILE = "extra_wx_profile";

        /**
         * Names and values mostly share a prefix, key_ for KEY_ and extra_ for EXTRA_.
         * VOC_MINUTE_PRICE, VOC_STATUS and TICKET have values without such a prefix, and KEY_ZNQ's
         * value is upper case, so read the value rather than deriving it from the name.
         */
        public static final String KEY_USER_ID = "key_user_id";
        public static final String KEY_USER_SOURCE = "key_user_source";
        /**
         * 提问问题
         */
        public static final String EXTRA_QUEST = "extra_quest";
        /**
         * 是否是八字用户
         */
        public static final String EXTRA_IS_BAZI_USER = "extra_is_bazi_user";

        /**
         * These three keys share the extra_im_call_ prefix in both name and value and differ only
         * in the tail.
         */
        public static final String EXTRA_IM_CALL_MODEL = "extra_im_call_model";
        public static final String EXTRA_IM_CALL_TO_UID = "extra_im_call_to_uid";

        public static final String EXTRA_IM_CALL_FROM_VOCPKG = "extra_im_call_from_vocpkg";
        /**
         * 元宝充值列表
         */
        public static final String EXTRA_INGOT_RECHARGELIST = "extra_ingot_rechargelist";
        public static final String KEY_LIKE = "key_like";


        //选择用户
        public static final String KEY_SELECT_USER = "key_select_user";

        //是否仅允许选择大师
        public static final String KEY_ONLY_TEACHER = "key_only_teacher";

        public static final String KEY_IS_JOIN_GROUP = "key_is_join_group";
        //关注大师
        public static final String KEY_SUBSCRIBE_TEACHER = "key_subscribe_teacher";
        //用户ticket
        public static final String TICKET = "ticket";
        public static final String KEY_ZNQ = "KEY_ZNQ";

        public static final String VOC_STATUS = "voc_status";



    }
    /**
     * store action keys
     */
    public static class ActionKeys {
        /**
         * Although it sits among the action names, this constant keeps the EXTRA_ prefix in both
         * name and value.
         */
        public static final String EXTRA_LIVE_EMOTION_RESULT = "extra_live_emotion_result";

        /**
         * 会话 免费结束
         */
        public static final String CHAT_FREE_FINISH = "chat_free_finish";

        /**
         * 头像更换
         */
        public static final String AVATAR_CHANGE = "avatar_change";

        /**
         * 甩一下成功
         */
        public static final String SHAKE_DOWN_SUCCESS = "shakeDownSuccess";


        /**
         * 关闭甩一下成功弹窗
         */
        public static final String CLOSE_SHAKE_DOWN_SUCCESS_DIALOG = "closeShakeDownSuccessDialog";


        /**
         * 纪念日
         */
        public static final String ANNIVERSARY_ACTION = "anniversary_action";
        /**
         * SVIP 刷新
         */
        public static final String SVIP_INFO_REFRESH = "SVIP_INFO_REFRESH";

        /**
         * 推荐结束
         */
        public static final String COMMEND_END = "comend_end";

        /**
         * 摁住结束
         */
        public static final String PRESS_END = "press_end";

        /**
         * Most names from here on start with ACTION_ and their values with action_. The entries
         * above use other forms, such as the camel-case value of SHAKE_DOWN_SUCCESS and the
         * upper-case value of SVIP_INFO_REFRESH, so values must be copied exactly as written.
         */
        public static final String ACTION_UPDATE_USER_INFO = "action_update_user_info";

        /**
         * 打赏大师的action
         */
        public static final String ACTION_REWARD_TEACHER = "action_reward_teacher";

        /**
         * 付款待服务action
         */
        public static final String ACTION_PAY_SERVICE = "action_pay_service";

        /**
         * 免费提问action
         */
        public static final String ACTION_FREE_ASK = "action_free_ask";
        /**
         * 发布action
         */
        public static final String ACTION_PUBLISH = "action_publish";

        /**
         * 显示用户操作弹窗
         */
        public static final String ACTION_SHOW_USER_OPERATE_DIALOG = "action_show_user_operate_dialog";
        /**
         * 登录成功
         */
        public static final String ACTION_LOGIN_SUCCESS = "action_login_success";

        /**
         * 选择排期时间
         */
        public static final String ACTION_SELECT_TIME = "action_select_time";

        /**
         * 更新元宝
         */
        public static final String ACTION_UPDATE_INGOT = "action_update_ingot";

        /**
         * 未读消息数量变化
         */
        public static final String ACTION_UNREAD_MSG_COUNT = "action_unread_msg_count";

        /**
         * 进入直播页面
         */
        public static final String ACTION_GO_LIVE_FROM_FORESHOW_OVER = "action_go_live_from_foreshow_over";
        /**
         * 直播被踢出
         */
        public static final String ACTION_LIVE_SHOW_KICKOUT = "action_live_show_kickout";
        /**
         * 进入直播页面
         */
        public static final String ACTION_GO_LIVE_FRAGMENT = "action_go_live_fragment";
        /**
         * 初始化直播失败
         */
        public static final String ACTION_LIVE_FIRST_INIT_ERROR = "action_live_first_init_error";
        /**
         * 支付成功
         */
        public static final String ACTION_PAY_SUCCESS = "action_pay_success";
        /**
         * 刷新服务
         */
        public static final String ACTION_REFRESH_SERVICES = "action_refresh_services";

        /**
         * 切换音频
         */
        public static final String ACTION_CHANGE_AUDIO = "action_change_audio";

        /**
         * 播放type变化
         */
        public static final String ACTION_PLAY_TYPE_CHANGE = "action_play_type_change";
        /**
         * 刷新问题数据
         */
        public static final String ACTION_REFRESH_QUESTION_DATA = "action_refresh_question_data";

        /**
         * 刷新老师信息
         */
        public static final String ACTION_REFRESH_TEACHER_INFO = "action_refresh_teacher_info";

        /**
         * 结束电话服务
         */
        public static final String ACTION_CALL_END = "action_call_end";
        /**
         * 套餐预约
         */
        public static final String ACTION_SETMEAL_ORDER_CALL = "action_setmeal_order_call";

        /**
         * 套餐服务
         */
        public static final String ACTION_SETMEAL_ORDER_SERVICE = "action_setmeal_order_service";
    }
    /**
     * Holds a single cache name, whose value starts with cache_ and shares no prefix with the
     * extra or action keys.
     */
    public static class CacheKeys {
        /**
         * 图片缓存
         */
        public static final String IMG_CACHE = "cache_img";
    }

}
