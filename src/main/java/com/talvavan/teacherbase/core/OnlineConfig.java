/*
 * Keeps a server-provided parameter document in local preferences and reads single values out of
 * it. fetchOnlineParams downloads the text asynchronously with OkGo and writes it unchanged to
 * TeacherPrefs, plus a copy in AppPrefs. getOnlineParams returns that raw text, and getOnlineParam
 * parses it as a JSON object on every call to look up one key. Reads therefore see whatever the
 * last successful fetch stored. One shared instance is reached through getInstance, and
 * UrlConstants holds fixed page addresses compiled into the app.
 */
package com.talvavan.teacherbase.core;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.urls.AppConfig;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;

public class OnlineConfig {
    /**
     * These constants are only key strings. Nothing in this class reads them; callers look them up
     * through getOnlineParam with their own default.
     */
    public static final String ATTENTIONS_URL_KEY = "attentions_url";
    public static final String RULES_URL_KEY = "rules_url";
    public static final String HELP_CENTER_KEY = "help_center";
    public static final String FOLLOW_WEBCHAT_KEY = "key_follow_webchat";
    public static final String TEACHER_SIGN_KEY = "teacher_sign"; // 大师签名
    public static final String TEACHER_LEVEL_INTRODUCE_KEY = "teacher_level_introduce"; // 大师等级简介
    public static final String USER_LEVEL_INTRODUCE_KEY = "user_level_introduce"; // 用户等级简介
    public static final String TEACHER_STUDY_KEY = "teacher_study";
    public static final String ONLINE_INTRODUCE_KEY = "online_introduce"; // 在线服务简介
    public static final String SERVICE_AGREEMENT_URL_KEY = "url_fuwuxieyi_new";//服务协议
    public static final String CAREER_CERTIFICATE_URL_KEY = "url_zhiyezhao_new";
    public static final String PRIVACY_URL_KEY = "url_yinsi_new";//隐私协议
    public static final String EXPLAIN_COUPON_URL_KEY = "explain_coupon_url";
    public static final String EXPLAIN_COMMENT_URL_KEY = "explain_comment_url";
    public static final String EXPLAIN_SERVICE_URL_KEY = "explain_service_url";
    public static final String INSTRUCTIONS_URL_KEY = "instructions_url";//使用说明
    public static final String EXPLAIN_ORDERS_URL_KEY = "explain_orders_url";
    public static final String MONTH_DATA_URL_KEY = "month_data_url";
    public static final String TEACHER_COLLEGE_URL_KEY = "teacher_college_url";
    public static final String USER_PRIVACY_AGREEMENT_URL_KEY = "user_privacy_agreement_url";//隐私协议链接
    public static final String MUST_READ_NOTE_URL_KEY = "must_read_note_url";//必读笔记
    public static final String COURSE_LINK_KEY = "key_course_link"; // 开课跳转地址
    public static final String BUSINESS_ADVICE_KEY = "key_business_advice";

    public static final String MINE_STAR_URL_KEY = "key_mine_star_url"; // 我的大师星级简介
    public static final String MINE_RECOMMEND_URL_KEY = "key_mine_recommend_url";
    public static final String MINE_NEW_GUIDE_KEY = "key_mine_new_guide"; // 我的模块新手指引
    public static final String HOME_INTERNAL_TEST_SHOW_URL_KEY = "key_home_internal_test_show_url"; // 首页大师内测指引
    public static final String MINE_FLASH_SERVICE_SHOW_URL_KEY = "key_mine_flash_service_show_url"; // 我的闪答设置指引
    public static final String MINE_QUESTION_SERVICE_SHOW_URL_KEY = "key_mine_question_service_show_url"; // 我的问题报告设置指引
    public static final String MINE_CONNECT_SERVICE_SHOW_URL_KEY = "key_mine_connect_service_show_url"; // 我的连麦设置指引
    public static final String MINE_FREE_CONSULT_SERVICE_SHOW_URL_KEY = "key_mine_free_consult_service_show_url"; // 我的免费咨询
    public static final String MINE_LIVE_SERVICE_SHOW_URL_KEY = "key_mine_live_service_show_url"; // 我的直播间
    public static final String MINE_RADIO_STATION_SERVICE_SHOW_URL_KEY = "key_mine_radio_station_service_show_url"; // 我的电台
    public static final String MINE_COMMUNITY_SERVICE_SHOW_URL_KEY = "key_mine_community_service_show_url"; // 我的社区
    public static final String MINE_DYNAMIC_SERVICE_SHOW_URL_KEY = "key_mine_dynamic_service_show_url"; // 我的动态
    public static final String MINE_ADVANCED_SERVICE_SHOW_URL_KEY = "key_mine_advanced_service_show_url";// 我的进阶服务
    public static final String MINE_CONSULT_REPORT_SHOW_URL_KEY = "key_mine_consult_report_show_url";// 我的咨询报告
    public static final String MINE_YDK_QRCODE_SHOW_KEY = "key_mine_ydk_qrcode_show";
    public static final String MINE_FLASH_TRAN_SHOW_URL_KEY = "key_mine_flash_tran_show_url";// 我的闪答提现
    public static final String MINE_CHAT_TRAN_SHOW_URL_KEY = "key_mine_chat_tran_show_url";// 我的会话提现
    public static final String MINE_LIVE_TRAN_SHOW_URL_KEY = "key_mine_live_tran_show_url";// 我的直播提现
    public static final String MINE_RECOMMEND_CENTER_URL_KEY = "key_mine_recommend_center_url";//推荐中心 介绍
    public static final String MINE_COPING_SKILL_SHOW_URL_KEY = "key_mine_coping_skill_show_url"; // 我的应对秘籍设置指引
    public static final String MINE_QUESTION_SHOW_URL_KEY = "key_mine_question_show_url"; // 我的问题设置指引
    public static final String ANSWER_HOW_TO_ANSWER_KEY = "key_answer_how_to_answer"; // 回答时候如何回答链接
    public static final String SMALL_AMOUNT_KEY = "key_small_amount";


    /**
     * volatile is what makes the double-checked locking in getInstance work: a thread that sees a
     * non-null value also sees a fully constructed object.
     */
    private static volatile OnlineConfig instance;

    /**
     * The single TeacherPrefs key shared by the fetch, which writes it, and both readers.
     */
    private static final String ONLINE_CACHE_KEY = "ydk_online";

    /**
     * The outer check skips locking once the instance exists. The inner check, under the class
     * lock, stops two threads that both saw null from creating two instances.
     */
    public static OnlineConfig getInstance() {
        if (instance == null) {
            synchronized (OnlineConfig.class) {
                if (instance == null)
                    instance = new OnlineConfig();
            }
        }

        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private OnlineConfig() {
    }

    /**
     * 获取后台存储的参数
     */
    public String getOnlineParams() {
        // Returns "" until a fetch has succeeded. The text is not checked to be valid JSON.
        return TeacherPrefs.getString(ONLINE_CACHE_KEY, "");
    }

    /**
     * 获取后台存储的某一个数据
     */
    public String getOnlineParam(String key, String defValue) {
        // defValue also serves as the preference fallback. With nothing cached, an empty default
        // is returned at once, and any other default ends up returned too once parsing fails or
        // the key is absent. Example: with cache {"rules_url":"a"}, a call with key "rules_url"
        // and default "b" returns "a", while key "help_center" returns "b".
        String cachedJson = TeacherPrefs.getString(ONLINE_CACHE_KEY, defValue);
        if (TextUtils.isEmpty(cachedJson)) {
            return defValue;
        }

        // A cache that does not parse is swallowed here, so every read returns the default until a
        // later fetch replaces the text.
        try {
            JSONObject params = new JSONObject(cachedJson);
            if (params.has(key)) {
                return params.getString(key);
            }
        } catch (JSONException e) {
            // do nothing
        }
        return defValue;
    }

    /**
     * Returns immediately. The request runs in the background, so a read made right after this
     * call still sees the old cache. Only onSuccess is overridden, so a failed request leaves the
     * stored text as it was. The appid query value comes from AppConfig's shop id.
     */
    public void fetchOnlineParams() {
        OkGo.<String>get(
                "https://generalapi.params-api.example/app/parameter?appid=" + AppConfig.Companion.getShopId() + "")
                .execute(new StringCallback() {
                    // Stores the response body as it is. It never parses or inspects the
                    // content.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        // Skipping an empty body keeps the previously cached document instead of
                        // overwriting it with nothing.
                        if (TextUtils.isEmpty(data))
                            return;

                        // 拼接的日志文本未被使用
                        new StringBuilder().append("存储在线参数:").append(data);
                        TeacherPrefs.putString(ONLINE_CACHE_KEY, data);
                        // The same text is also written to AppPrefs under a second key, so both
                        // stores hold identical content after each successful fetch.
                        AppPrefs.putString("lingji_dashi_online", data);
                    }
                });
    }

    /**
     * Fixed addresses built into the app. Unlike the keys above, none of these comes from the
     * fetched parameters.
     */
    public static class UrlConstants {
        public static final String INSTRUCTIONS_URL = "https://static-page.docs-host.example/protocol/instructions.html";
        public static final String ARTICLE_URL_1 = "https://mp.weixin.qq.com/s/B9sejSgLFJg6P5qXpItH4A";
        public static final String ARTICLE_URL_2 = "https://mp.weixin.qq.com/s/MDVfe71E8xqJGBY1tWPBTw";
        public static final String HELP_CENTER_URL = "https://m.live-portal.example/live/help";
        public static final String FOLLOW_ACCOUNT_URL = "https://m.docs-host.example/dist/staticpage/followAccount";
        public static final String SHARE_LINK_URL = "https://t.short-link.example/Fnhk";
        public final static String TEACHER_AUTH_URL = "https://m.live-portal.example/live/teacherAuth";//认证服务
        public final static String TEACHER_RANK_URL = "https://m.live-portal.example/live/teacherRank";
        public final static String EQUITY_SYSTEM_URL = "https://m.live-portal.example/live/equitySystem";//权益中心地址
        public final static String COURSE_INDEX_URL = "https://m.live-portal.example/live/courseIndex";//开课说明
        public final static String EXPLAIN_COUPON_URL = "https://m.live-service.example/live/explainCoupon";
        public final static String EXPLAIN_COMMENT_URL = "https://m.live-service.example/live/explainComment";
        public final static String EXPLAIN_SERVICE_URL = "https://m.live-service.example/live/explainService";
        public static final String USER_PRIVACY_URL = "https://static-page.docs-host.example/protocol/tza/user_privacy.html";//用户隐私协议
        public static final String COURSE_PACKAGE_URL = "https://m.docs-host.example/dist/kechengtaocanv3"; // 课程套餐地址
        public static final String ADVISE_URL = "https://m.live-service.example/advise";
        public static final String ARTICLE_URL_3 = "https://mp.weixin.qq.com/s/vHO2_t6EFCZlBf3Uzc4ECw";
    }
}
