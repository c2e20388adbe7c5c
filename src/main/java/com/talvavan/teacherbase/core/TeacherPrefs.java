/*
 * Keeps the teacher app's local settings and one-shot UI flags in one multi-process MMKV store,
 * reached through SpUtils. Each accessor reopens the same store through getPrefs, so a value
 * written by one method can be read back by any other method or process that uses the same ID.
 * Most methods wrap a single fixed key. A few keep counters that limit how often a guide or dialog
 * appears. Two work as a pair around a date-stamped flag: updateHomeNeedMarketFlag arms it once
 * per day, and consumeHomeNeedMarketFlag reads it and disarms it.
 */
package com.talvavan.teacherbase.core;

import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.util.SpUtils;
import com.talvavan.teacherbase.util.TimeFormatUtils;
import com.talvavan.teacherbase.util.provider.context.AppContext;
import com.tencent.mmkv.MMKV;

public class TeacherPrefs {

    /**
     * The string values below are the keys actually stored. Changing a value orphans any data
     * already saved under the old key.
     */
    private static final String showUserRightDialog = "show_user_right_dialog";

    private static final String onlinePrice = "online_price";

    //老师硬币
    public static final String teacherCoin = "teacher_coin";

    //首次弹出闪测转化技巧弹窗
    private static final String isFirstShowFlashTestConversionTechniqueDialogPopup = "is_first_show_flash_test_conversion_technique_dialog_popup";
    //申请通过的老师
    private static final String agreeAudit = "agree_audit";

    //审核不通过的老师
    private static final String disagreeAudit = "disagree_audit";

    private static final String flashTestInfoDialog = "flash_test_info_dialog";


    private static final String flashTestInfoDialogToday = "flash_test_info_dialog_today";

    private static final String textSizeScale = "textSizeScale";
    private static final String isChangeTextSize = "isChangeTextSize";
    //首页当前时间戳
    private static final String todayTimeMillis = "todayTimeMillis";
    /**
     * No accessor in this class uses these public keys. Callers pass them to the generic
     * getString, putString, getInt or putInt.
     */
    public static final String ceremonyTime = "ceremony_time";
    public static final String ceremonyVoteUrl = "ceremony_vote_url";
    public static final String ceremonyVoteRank = "ceremony_vote_rank";
    public static final String ceremonyVoteNum = "ceremony_vote_num";

    //聊天页面键盘高度
    private static final String chatSoftKeyboardHeight = "chat_soft_keyboard_height";
    //首页需要刷新活动sp
    private static final String homeNeedMarket = "home_need_maeket";
    //微信的Appid
    private static final String payWxPayAppid = "pay_wx_pay_appid";
    private static final String appShowProtocol = "app_show_protocol";

    //开关测试
    private static final String switchTest = "switch_test";

    //签到开关
    private static final String signSwitchTest = "sign_switch_test";

    //完成所有待办开关
    private static final String finishAllToDoSwitchTest = "finish_all_to_do_switch_test";

    private static final String enableMock = "enable_mock";

    private static final String isTestUrl = "is_test_url";

    //个推token
    private static final String geTuiToken = "ge_tui_token";

    //记录当前日期
    private static final String todayDate = "today_date";

    // 记录当前日期
    private static final String todayDateGrab = "today_date_grab";
    // 是否显示抢聊引导
    private static final String homeGrabGuide = "home_grab_guide";

    // 抢聊引导显示次数
    private static final String homeGrabGuideTime = "home_grab_guide_time";

    //引导显示次数
    private static final String daRGuideTimes = "da_r_guide_times";

    //录音弹窗显示次数
    private static final String recordVoiceDialogTimes = "record_voice_dialog_times";
    //是否显示新消息设置
    private static final String showNewMessageSetting = "show_new_message_setting";
    //是否显示推送设置
    private static final String showPushSetting = "show_push_setting";

    //是否使用系统录音功能
    private static final String useSystemRecord = "use_system_record";

    //是否隐藏首页本月数据
    private static final String isHideHomeMonthData = "is_hide_home_month_data";

    //聊天室
    private static final String currentRoomId = "current_room_id";

    //是否曾经显示过原因弹窗
    private static final String isReasonForRejectionDialogPopup = "is_reason_for_rejection_dialog_popup";

    //是否曾经显示过驳回说明弹窗
    private static final String isRejectionInstructionsDialogPopup = "is_rejection_instructions_dialog_popup";

    //是否曾经显示过首次咨询报告弹窗
    private static final String isFirstConsultReportDialogPopup = "is_first_consult_report_dialog_popup";

    //设置新人指引
    private static final String isShowNewPersonGuide = "is_show_new_person_guide";

    //是否首次弹出免费聊天提示弹窗
    private static final String isFirstFreeChatTipDialogPopup = "is_first_free_chat_tip_dialog_popup";

    private static final String showDescTime = "show_desc_time";
    //是否订阅
    private static final String isSubscribe = "is_subscribe";

    /**
     * Returns true on the first three calls ever. The stored count goes 0 to 1, 1 to 2, then 2 to
     * 3, and each of those calls returns true. From then on the count stays at 3 and the test
     * fails. The new count is written before returning, so a true result also uses up one showing.
     */
    public static boolean shouldShowDaRGuide() {
        int count = SpUtils.getInt(getPrefs(), daRGuideTimes, 0);
        if (count < 3) {
            SpUtils.putInt(getPrefs(), daRGuideTimes, ++count);
            return true;
        }
        return false;
    }

    public static boolean shouldShowFlashTestInfoDialog() {
        // 获取本地时区的时间
        String DateTime = TimeFormatUtils.formatTime("yyyyMMdd", System.currentTimeMillis());
        String date = getString(flashTestInfoDialogToday, "");
        int count = SpUtils.getInt(getPrefs(), flashTestInfoDialog, 0);
        // Both limits must hold: fewer than five showings so far, and none yet today. Once it has
        // been shown on five different days, this always returns false, even on a new day.
        if (count < 5 && !DateTime.equals(date)) {
            SpUtils.putInt(getPrefs(), flashTestInfoDialog, ++count);
            //保存当前日期
            SpUtils.putString(getPrefs(), flashTestInfoDialogToday, DateTime);
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as shouldShowFlashTestInfoDialog but with its own counter and date
     * keys: at most once per day and at most five times in total.
     */
    public static boolean shouldShowHomeGrabGuide() {
        // 获取本地时区的时间
        String DateTime = TimeFormatUtils.formatTime("yyyyMMdd", System.currentTimeMillis());
        String date = getString(todayDateGrab, "");
        int count = SpUtils.getInt(getPrefs(), homeGrabGuideTime, 0);
        if (count < 5 && !DateTime.equals(date)) {
            SpUtils.putInt(getPrefs(), homeGrabGuideTime, ++count);
            //保存首页当前日期
            SpUtils.putString(getPrefs(), todayDateGrab, DateTime);
            return true;
        }
        return false;
    }

    /**
     * Returns true only on the very first call. The count becomes 1, and every later call returns
     * false.
     */
    public static boolean shouldShowRecordVoiceDialog() {
        int count = SpUtils.getInt(getPrefs(), recordVoiceDialogTimes, 0);
        if (count < 1) {
            SpUtils.putInt(getPrefs(), recordVoiceDialogTimes, ++count);
            return true;
        }
        return false;
    }

    /**
     * Reads the flag that updateHomeNeedMarketFlag stores as a "yyyyMMdd:boolean" string and
     * returns true at most once per day. With today as D, a stored "D:true" returns true and is
     * rewritten to "D:false". These cases all return false and leave the store unchanged: a flag
     * from an earlier day, a stored "D:false", an empty value, or a value that does not split into
     * exactly two parts.
     */
    public static boolean consumeHomeNeedMarketFlag() {
        // 获取本地时区的时间
        String DateTime = TimeFormatUtils.formatTime("yyyyMMdd", System.currentTimeMillis());
        String flag = getString(homeNeedMarket, "");
        if (TextUtils.isEmpty(flag)) {
            return false;
        }
        // The regex [:] matches a single colon. Any extra colon in the stored text gives more than
        // two parts, and the flag is then treated as not set.
        String[] values = flag.split("[:]");
        if (values.length != 2) {
            return false;
        }
        String date = values[0];
        String value = values[1];
        // Boolean.parseBoolean is true only for "true", in any letter case; any other text counts
        // as false.
        if (DateTime.equals(date) && Boolean.parseBoolean(value)) {
            putString(homeNeedMarket, DateTime + ":false");
            return true;
        }
        return false;
    }

    /**
     * Opens the store by ID in multi-process mode on every call, so all accessors in this class
     * share the same data across app processes.
     */
    private static MMKV getPrefs() {
        return MMKV.mmkvWithID("yqw_teacher_base", MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * Works with isTodayDateChanged: after this call, that method returns false until the local
     * date moves on.
     */
    public static void saveTodayDate() {
        //保存当前日期
        putString(todayDate, TimeFormatUtils.formatTime("yyyyMMdd", System.currentTimeMillis()));
    }

    public static void setPayWxPayAppid(String payAppid) {
        putString(payWxPayAppid, payAppid);
    }

    /*
    * 获取聊天页面软键盘高度，若没有存过则为屏幕高度的三分之一
    * */
    public static int getChatSoftKeyboardHeight() {
        DisplayMetrics metrics = AppContext.getInstance().getContext().getApplicationContext().getResources().getDisplayMetrics();
        // The screen-height fallback applies only when no height has been saved. For example, a
        // display 2400 pixels tall gives a default of 800.
        return SpUtils.getInt(getPrefs(), chatSoftKeyboardHeight, metrics.heightPixels / 3);
    }

    /**
     * Arms the daily flag that consumeHomeNeedMarketFlag reads. An empty value, or a value dated
     * another day, becomes "D:true" for today D. A value already dated today is left alone, so a
     * flag consumed today stays false until the next day. A value that does not split into two
     * parts is kept as it is. Any exception is swallowed, so callers never see a failure.
     */
    public static void updateHomeNeedMarketFlag() {
        try {
            // 获取本地时区的时间
            String DateTime = TimeFormatUtils.formatTime("yyyyMMdd", System.currentTimeMillis());
            String flag = getString(homeNeedMarket, "");
            if (TextUtils.isEmpty(flag)) {
                putString(homeNeedMarket, DateTime + ":true");
            } else {
                String[] values = flag.split("[:]");
                if (values.length != 2) {
                    return;
                }
                String date = values[0];
                String value = values[1];
                if (!DateTime.equals(date)) {
                    putString(homeNeedMarket, DateTime + ":true");
                }
            }
        } catch (Exception ignored) {

        }
    }

    public static String getPayWxPayAppid() {
        return getString(payWxPayAppid, "");
    }

    /**
     * Returns true when saveTodayDate has stored no date yet, or when the stored yyyyMMdd differs
     * from today's. It saves nothing itself.
     */
    public static boolean isTodayDateChanged() {
        // 获取本地时区的时间
        String DateTime = TimeFormatUtils.formatTime("yyyyMMdd", System.currentTimeMillis());
        String sDate = getString(todayDate, "");
        if (TextUtils.isEmpty(sDate) || !sDate.equals(DateTime)) {
            return true;
        }
        return false;
    }

    public static boolean isAgreeAudit() {
        return SpUtils.getBoolean(getPrefs(), agreeAudit, false);
    }

    public static boolean isDisagreeAudit() {
        return SpUtils.getBoolean(getPrefs(), disagreeAudit, false);
    }

    /**
     * Returns true until setHomeGrabGuide stores a value.
     */
    public static boolean isHomeGrabGuide() {
        return SpUtils.getBoolean(getPrefs(), homeGrabGuide, true);
    }

    public static boolean isShowNewMessageSetting() {
        return SpUtils.getBoolean(getPrefs(), showNewMessageSetting, true);
    }

    public static boolean isAppShowProtocol() {
        return SpUtils.getBoolean(getPrefs(), appShowProtocol, true);
    }

    public static boolean isShowPushSetting() {
        return SpUtils.getBoolean(getPrefs(), showPushSetting, true);
    }

    public static boolean isSignSwitchTest() {
        return SpUtils.getBoolean(getPrefs(), signSwitchTest, false);
    }

    public static boolean isSwitchTest() {
        return SpUtils.getBoolean(getPrefs(), switchTest, false);
    }

    /**
     * Defaults to true when nothing is stored, unlike the other test switches, which default to
     * false.
     */
    public static boolean isTestUrl() {
        return SpUtils.getBoolean(getPrefs(), isTestUrl, true);
    }

    public static boolean isUseSystemRecord() {
        return SpUtils.getBoolean(getPrefs(), useSystemRecord, false);
    }

    public static void setAgreeAudit(boolean isAgree) {
        SpUtils.putBoolean(getPrefs(), agreeAudit, isAgree);
    }

    /**
     * Writes a boolean under any key the caller supplies, in the same store. getFlag reads it back
     * using the caller's default.
     */
    public static void setFlag(String key, boolean flag) {
        SpUtils.putBoolean(getPrefs(), key, flag);
    }

    public static void setIsChangeTextSize(boolean isChange) {
        SpUtils.putBoolean(getPrefs(), isChangeTextSize, isChange);
    }

    public static void setChatSoftKeyboardHeight(int keyboardHeight) {
        SpUtils.putInt(getPrefs(), chatSoftKeyboardHeight, keyboardHeight);
    }

    public static void setCurrentRoomId(String roomId) {
        SpUtils.putString(getPrefs(), currentRoomId, roomId);
    }

    /**
     * Writes a string under a raw key. The date-stamped flag methods use it, and callers can use
     * it with the public key constants.
     */
    public static void putString(String key, String value) {
        SpUtils.putString(getPrefs(), key, value);
    }

    public static void setShowDescTime(String display) {
        SpUtils.putString(getPrefs(), showDescTime, display);
    }

    public static void setDisagreeAudit(boolean isAgree) {
        SpUtils.putBoolean(getPrefs(), disagreeAudit, isAgree);
    }

    public static void setFirstShowFlashTestConversionTechniqueDialogPopup(boolean isShow) {
        SpUtils.putBoolean(getPrefs(), isFirstShowFlashTestConversionTechniqueDialogPopup, isShow);
    }

    public static void setFirstFreeChatTipDialogPopup(boolean isFirstFreeChatTipDialogPopup) {
        SpUtils.putBoolean(getPrefs(), TeacherPrefs.isFirstFreeChatTipDialogPopup, isFirstFreeChatTipDialogPopup);
    }

    public static void putInt(String key, int value) {
        SpUtils.putInt(getPrefs(), key, value);
    }

    /**
     * Stores false, after which isRejectionInstructionsDialogPopup returns false instead of its
     * default true.
     */
    public static void clearRejectionInstructionsDialogPopup() {
        SpUtils.putBoolean(getPrefs(), isRejectionInstructionsDialogPopup, false);
    }

    public static void setShowNewMessageSetting(boolean flag) {
        SpUtils.putBoolean(getPrefs(), showNewMessageSetting, flag);
    }

    /**
     * Stores false, after which isReasonForRejectionDialogPopup returns false instead of its
     * default true.
     */
    public static void clearReasonForRejectionDialogPopup() {
        SpUtils.putBoolean(getPrefs(), isReasonForRejectionDialogPopup, false);
    }

    public static void setHomeGrabGuide(boolean homeGrabGuide) {
        SpUtils.putBoolean(getPrefs(), TeacherPrefs.homeGrabGuide, homeGrabGuide);
    }

    public static boolean getFlag(String key, boolean flag) {
        return SpUtils.getBoolean(getPrefs(), key, flag);
    }

    public static void setShowNewPersonGuide(boolean showNewPersonGuide) {
        SpUtils.putBoolean(getPrefs(), isShowNewPersonGuide, showNewPersonGuide);
    }

    public static String getCurrentRoomId() {
        return SpUtils.getString(getPrefs(), currentRoomId, "");
    }

    public static void setShowPushSetting(boolean flag) {
        SpUtils.putBoolean(getPrefs(), showPushSetting, flag);
    }

    public static String getString(String key, String value) {
        return SpUtils.getString(getPrefs(), key, value);
    }

    public static void setSubscribe(boolean subscribe) {
        SpUtils.putBoolean(getPrefs(), isSubscribe, subscribe);
    }

    /*
        * 按当前用户ID保存在线价格
        * */
    public static void setOnlinePrice(String onlinePrices) {
        // The key is online_price followed by the current uid, so each logged-in user has a
        // separate value. getOnlinePrice must run under the same uid to read it back.
        SpUtils.putString(getPrefs(), onlinePrice + TeacherLoginPrefs.INSTANCE.getUid(), onlinePrices);
    }

    /**
     * Returns true until setFirstFreeChatTipDialogPopup stores a value.
     */
    public static boolean isFirstFreeChatTipDialogPopupShown() {
        return SpUtils.getBoolean(getPrefs(), isFirstFreeChatTipDialogPopup, true);
    }

    public static void setTextSizeScale(float scale) {
        SpUtils.putFloat(getPrefs(), textSizeScale, scale);
    }

    public static String getGeTuiToken() {
        return SpUtils.getString(getPrefs(), geTuiToken, "");
    }

    public static int getInt(String key, int value) {
        return SpUtils.getInt(getPrefs(), key, value);
    }


    /**
     * Stores the current epoch time in milliseconds. getTodayTimeMillis returns 0 until this has
     * run once.
     */
    public static void saveTodayTimeMillis() {
        SpUtils.putLong(getPrefs(), todayTimeMillis, System.currentTimeMillis());
    }

    public static boolean isShowNewPersonGuide() {
        return SpUtils.getBoolean(getPrefs(), isShowNewPersonGuide, false);
    }

    public static void setUseSystemRecord(boolean isChange) {
        SpUtils.putBoolean(getPrefs(), useSystemRecord, isChange);
    }

    public static boolean isSubscribe() {
        return SpUtils.getBoolean(getPrefs(), isSubscribe, false);
    }

    public static void setShowUserRightDialog(String res) {
        SpUtils.putString(getPrefs(), showUserRightDialog, res);
    }


    public static String getOnlinePrice() {
        // Reads under the current uid's key. After a user switch, it returns that user's price, or
        // an empty string if none was saved.
        return SpUtils.getString(getPrefs(), onlinePrice + TeacherLoginPrefs.INSTANCE.getUid(), "");

    }

    public static String getShowDescTime() {
        return SpUtils.getString(getPrefs(), showDescTime, "");
    }

    public static void setEnableMock(boolean enableMockChange) {
        SpUtils.putBoolean(getPrefs(), enableMock, enableMockChange);
    }

    public static void setFinishAllToDoSwitchTest(boolean finishAllToDoSwitchTestChange) {
        SpUtils.putBoolean(getPrefs(), finishAllToDoSwitchTest, finishAllToDoSwitchTestChange);
    }

    public static Float getTextSizeScale() {
        // Returns 1.0 until setTextSizeScale stores a value.
        return SpUtils.getFloat(getPrefs(), textSizeScale, 1.0F);

    }

    public static void setGeTuiToken(String geTuiTokenChange) {
        SpUtils.putString(getPrefs(), geTuiToken, geTuiTokenChange);
    }

    public static Long getTodayTimeMillis() {
        return SpUtils.getLong(getPrefs(), todayTimeMillis, 0L);
    }

    public static void setHideHomeMonthData(boolean isHideHomeMonthDataChange) {
        SpUtils.putBoolean(getPrefs(), isHideHomeMonthData, isHideHomeMonthDataChange);
    }

    public static String getShowUserRightDialog() {
        return SpUtils.getString(getPrefs(), showUserRightDialog, "");
    }

    public static boolean isChangeTextSizeEnabled() {
        return SpUtils.getBoolean(getPrefs(), isChangeTextSize, false);
    }

    public static void setSignSwitchTest(boolean signSwitchTestChange) {
        SpUtils.putBoolean(getPrefs(), signSwitchTest, signSwitchTestChange);
    }

    public static void setAppShowProtocol(boolean appShowProtocolChange) {
        SpUtils.putBoolean(getPrefs(), appShowProtocol, appShowProtocolChange);
    }

    public static boolean isEnableMock() {
        return SpUtils.getBoolean(getPrefs(), enableMock, false);
    }

    public static void setSwitchTest(boolean switchTestChange) {
        SpUtils.putBoolean(getPrefs(), switchTest, switchTestChange);
    }

    public static boolean isFinishAllToDoSwitchTest() {
        return SpUtils.getBoolean(getPrefs(), finishAllToDoSwitchTest, false);
    }

    public static void setTestUrl(boolean testUrlChange) {
        SpUtils.putBoolean(getPrefs(), isTestUrl, testUrlChange);
    }

    /**
     * Returns true until setFirstShowFlashTestConversionTechniqueDialogPopup stores a value.
     */
    public static boolean isFirstShowFlashTestConversionTechniqueDialogPopupShown() {
        return SpUtils.getBoolean(getPrefs(), isFirstShowFlashTestConversionTechniqueDialogPopup, true);
    }

    public static boolean isHideHomeMonthData() {
        return SpUtils.getBoolean(getPrefs(), isHideHomeMonthData, false);
    }

    /**
     * Defaults to true. clearReasonForRejectionDialogPopup is the only method here that writes
     * this key, and it writes false.
     */
    public static boolean isReasonForRejectionDialogPopup() {
        return SpUtils.getBoolean(getPrefs(), isReasonForRejectionDialogPopup, true);
    }

    public static boolean isRejectionInstructionsDialogPopup() {
        return SpUtils.getBoolean(getPrefs(), isRejectionInstructionsDialogPopup, true);
    }
}
