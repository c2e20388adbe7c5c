/*
 * Lists the key strings for remote configuration lookups as constants of an interface, which makes
 * each field implicitly public, static and final. ChannelChecker passes HUAWEI_APP_VERIFY to
 * getOnlineParam, and the rest are plain strings that any caller can pass to such lookups, for
 * example through ConfigHelper.getConfig. The values are compile-time constants and are copied
 * into calling classes, so changing one takes effect in those callers only after they are rebuilt.
 */
package com.talvavan.lingjidashi.base.lib.constant;

/**
 * 在线参数Key
 */
public interface RemoteConfigKeys {

    /**
     * 投诉URL
     */
    String REPORT_URL = "report_url";
    /**
     * 直播文明公约
     */
    String LIVE_CIVILIZED_PLEDGE = "live_civilized_pledge";
    /**
     * ENABLE holds only the bare word "enable", unlike the ENABLE_ keys further down, whose values
     * also name a feature.
     */
    String ENABLE = "enable";
    String RECOMMEND_TOPIC_TAB = "recommend_topic_tab";
    //计算大师推荐折扣的值
    String CALCULATE_RECOMMEND_DISCOUNT = "calculate_recommend_discount";
    String PAY_URL = "pay_url";

    String NEW_USER_TAG = "new_user_tag";
    /**
     * 电话拨打协议
     */
    String CALL_PROTOCOL_TXT = "call_protocol_txt";
    String PURCHASE_NOTES_TXT = "purchase_notes_txt";
    String CALL_TEACHER_TXT = "call_teacher_txt";
    String CALL_SERVER_TXT = "call_server_txt";
    String CALL_PRO_TXT = "call_pro_txt";
    String RECOMMEND_LIVE_TAB = "recommend_live_tab";
    /**
     * 认证URL
     */
    String CERTIFICATION_URL = "certification_url";
    String NOTO_COLOR_EMOJI_COMPACT = "noto_color_emoji_compact";
    String SERVER_DETAIL_URL = "server_detail_url";
    /**
     * 商铺地址
     */
    String SHOP_ADDRESS = "shop_address";
    String CUSTOM_SERVICE_DETAIL = "custom_service_detail";
    /**
     * 大师会员中心
     */
    String DA_SHI_MEMBER_CENTER_URL = "da_shi_member_center_url";
    String TEA_PROTOCOL_URL = "tea_protocol_url";
    String LOGIN_NEED_PERMISSION = "login_need_permission";
    /**
     * 帮助中心
     */
    String HELPER_CENTER_URL = "helper_center_url";
    /**
     * 反馈信息
     */
    String FEED_URL = "feed_url";
    String YDK_URL = "ydk_url";
    /**
     * 公共跳转链接
     */
    String BASE_COMMON_URL = "base_common_url";
    String DAILY_FORTUNE_URL = "daily_fortune_url";
    /**
     * 大师积分商城
     */
    String DA_SHI_SCORE_SHOP_URL = "da_shi_score_shop_url";
    /**
     * 打赏提醒最低值
     */
    String REWARD_MIN_AMOUNT = "reward_min_amount";
    /**
     * These keys only name parameters; nothing in this interface says what format their values
     * take or how they are parsed.
     */
    String ENABLE_TEACHER_SERVICE_TAB = "enable_teacher_service_tab";
    String ENABLE_LIVE_SERVICE = "enable_live_service";
    String SHOULD_SHOW_TEEN = "should_show_teen";
    String SHOULD_SHOW_PRO = "should_show_pro";
    String ENABLE_GO_TCENTER = "enable_go_tcenter";
    String TAROT_SHARE_URL = "tarot_share_url";
    String CAN_USE_DIRECT = "can_use_direct";

    /**
     * 新用户vip地址
     */
    String NEW_USER_VIP_URL = "new_user_vip_url";

    /**
     * 华为是否审核开关
     */
    String HUAWEI_APP_VERIFY = "huawei_app_verify";
    /**
     * 是否展示积分
     */
    String SHOULD_SHOW_SCORE = "should_show_score";
    /**
     * 大师塔罗入口地址
     */
    String MY_TOOL_TAROT_URL = "my_tool_tarot_url";
    String TAROT_URL_LIVE = "tarot_url_live";
    String NEW_USER_SCORE_URL = "new_user_score_url";
    /**
     * 爱心值链接
     */
    String HEART_WARM_URL = "heart_warm_url";
    /**
     * 爱心值报告
     */
    String HEART_WARM_REPORT_URL = "heart_warm_report_url";
    /**
     * 爱心值排行榜
     */
    String HEART_WARM_RANK_URL = "heart_warm_rank_url";
    /**
     * 下载页面地址
     */
    String DOWNLOAD_PAGE_URL = "download_page_url";
    String SERVER_MAIN_CALL = "server_main_call";
    String FAN_GROUP_RULE_URL = "fan_group_rule_url";
    String CREATE_FAN_GROUP_KNOW_URL = "create_fan_group_know_url";
    String EMOTION_ASSESS_DETAIL_URL = "emotion_assess_detail_url";
    String EMOTION_ASSESS_RESULT_URL = "emotion_assess_result_url";
    String HOME_TAB_TEST_URL_NEW = "home_tab_test_url_new";
    /**
     * Like every key in this interface, the value is its constant name in lower case, so either
     * form can be searched for; AnalyticsKeys does not keep this pattern.
     */
    String IS_SHARE_MINI = "is_share_mini";
    /**
     * 爱心值报告详情
     */
    String HEART_WARM_REPORT_DETAIL_URL = "heart_warm_report_detail_url";
}
