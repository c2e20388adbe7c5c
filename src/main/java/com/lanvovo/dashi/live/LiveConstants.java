/*
 * Groups the live module's shared constants into nested static classes: Intent and Bundle keys,
 * numeric limits, request codes and a reward marker. The classes hold only static final values and
 * are read rather than instantiated. LiveNavigator, for example, puts EXTRA_ANALYZE_TYPE and
 * EXTRA_HAS_SEND into the bundle it routes with. In other places it writes the same strings, such
 * as "extra_room_info", "extra_room_id" and "extra_l_id", as literals, so those values must not
 * change alone.
 */
package com.lanvovo.dashi.live;

/**
 * 直播模块常量定义类
 *
 * <ul>
 *   <li>Intent传递参数的key</li>
 *   <li>请求码</li>
 *   <li>数值常量</li>
 * </ul>
 */
public class LiveConstants {

    /**
     * Intent传递参数的Key定义
     */
    public static class ExtraKeys {

        /**
         * 八字分析结果路径
         */
        public static final String EXTRA_BA_ZI_ANALYZE_RESULT_PATH = "extra_ba_zi_analyze_result_path";

        /**
         * 塔罗路径
         */
        public static final String EXTRA_TAROT_PATH = "extra_tarot_path";

        /**
         * LiveNavigator.openLiveEnd writes this key as a literal string rather than through this
         * constant, so the two must stay equal or the end page loses the over-live info.
         */
        public static final String EXTRA_OVER_LIVE_INFO = "extra_over_live_info";

        /**
         * Also written as a literal by openLiveEnd, and only when the follow state is known;
         * otherwise the bundle has no entry for it.
         */
        public static final String EXTRA_FOLLOW_HOST = "extra_follow_host";

        /**
         * 是否是主播
         */
        public static final String EXTRA_IS_HOST = "extra_is_host";

        /**
         * 直播主题
         */
        public static final String EXTRA_LIVE_THEME = "extra_live_theme";
        /**
         * 直播申请id
         */
        public static final String EXTRA_LIVE_APPLY_ID = "extra_live_apply_id";

        /**
         * 是否收起抽屉
         */
        public static final String EXTRA_CLOSE_DRAWER = "extra_close_drawer";

        /**
         * 是否显示免费聊天提示
         */
        public static final String EXTRA_SHOW_FREE_CHAT_TIPS = "extra_show_free_chat_tips";

        public static final String PK_ID = "pk_id";
        /**
         * 是否为主播
         */
        public static final String IS_HOST_PARAM = "isHost";

        /**
         * 是否本人
         */
        public static final String IS_SELF_PARAM = "isSelf";

        /**
         * im群id
         */
        public static final String EXTRA_IM_GROUP_ID = "extra_im_group_id";

        /**
         * 直播间id
         */
        public static final String EXTRA_ROOM_ID = "extra_room_id";

        /**
         * 直播间信息
         */
        public static final String EXTRA_ROOM_INFO = "extra_room_info";

        /**
         * 直播间视频类型
         */
        public static final String EXTRA_ROOM_VIDEO_TYPE = "extra_room_video_type";

        /**
         * 当前房间信息
         */
        public static final String EXTRA_LIVE_INFO = "extra_live_info";

        /**
         * 当前房间状态
         */
        public static final String EXTRA_LIVE_STATUS_MSG = "extra_live_status_msg";

        /**
         * 申请麦位信息
         */
        public static final String EXTRA_APPLY_SEAT_INFO = "extra_apply_seat_info";

        /**
         * 服务卡片信息
         */
        public static final String EXTRA_SERVER_CARD_INFO = "extra_server_card_info";
        public static final String EXTRA_SERVER_CARD_INFO_LIST = "extra_server_card_info_list";

        /**
         * 推荐信息
         */
        public static final String EXTRA_RECOMMEND_COURSE = "extra_recommend_course";
        public static final String EXTRA_RECOMMEND_ACTIVITY = "extra_recommend_activity";
        public static final String EXTRA_RECOMMEND_GOODS = "extra_recommend_goods";

        /**
         * 服务问题信息
         */
        public static final String EXTRA_SERVER_QUESTION = "extra_server_question";
        public static final String EXTRA_SERVER_QUESTION_LIST= "extra_server_question_list";

        /**
         * 服务id
         */
        public static final String EXTRA_SERVER_ID = "extra_server_id";

        /**
         * 用户管理类型
         */
        public static final String EXTRA_USER_MANAGER_TYPE = "extra_user_manager_type";

        /**
         * 直播间id
         */
        public static final String EXTRA_L_ID = "extra_l_id";

        /**
         * 用户id
         */
        public static final String EXTRA_U_ID = "extra_u_id";

        /**
         * 是否私密
         */
        public static final String EXTRA_IS_SECRET = "extra_is_secret";

        public static final String EXTRA_T_UID = "extra_t_uid";

        /**
         * 直播id
         */
        public static final String EXTRA_LIVE_ID = "extra_live_id";

        /**
         * 直播问题
         */
        public static final String EXTRA_LIVE_QUESTION = "extra_live_question";

        /**
         * 问题是否为塔罗
         */
        public static final String EXTRA_LIVE_IS_TAROT = "extra_live_is_tarot";

        public static final String EXTRA_HOST_INFO = "extra_host_info";
        public static final String EXTRA_INVITE_SIT_INFO = "extra_invite_sit_info";

        /**
         * Carries an AnalyzeTypeEnum as a Serializable; both openAnalysisTool and
         * startBaziAnalysisForResult in LiveNavigator put it.
         */
        public static final String EXTRA_ANALYZE_TYPE = "extra_analyze_type";

        /**
         * startBaziAnalysisForResult puts this as true only for a request code other than -1; with
         * -1 the key is left out entirely.
         */
        public static final String EXTRA_HAS_SEND = "extra_has_send";

    }


    /**
     * 直播相关数值常量
     */
    public static class LiveLimits {
        public static final int MESSAGE_MAX_LENGTH = 150;
        public static final int MAX_RETRY_COUNT = 7;
        /**
         * Read as milliseconds, as the suffix says, these are 6 s and 2 min.
         */
        public static final int SHORT_TIMEOUT_MS = 6000;
        public static final int LONG_TIMEOUT_MS = 120000;
    }

    /**
     * 请求码
     */
    public static class RequestCodes {

        /**
         * The four request codes differ from each other, so a returned result can be matched to
         * the call that asked for it when one activity starts several; any new code must stay
         * distinct too.
         */
        public static final int REQUEST_CODE_PRIMARY = 567;

        public static final int REQUEST_CODE_SECONDARY = 891;

        public static final int REQUEST_CODE_TERTIARY = 345;

        public static final int REQUEST_CODE_QUATERNARY = 678;
    }

    /**
     * 打赏相关常量
     */
    public static class RewardConstants {
        /**
         * The single string "reward" is kept here so its spelling is fixed in one place.
         */
        public static final String REWARD = "reward";
    }

}
