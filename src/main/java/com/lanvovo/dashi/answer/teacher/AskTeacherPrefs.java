/*
 * Keeps the answer module's small flags, counters, texts and timestamps in one multi-process MMKV
 * store, reading and writing through SpUtils. Keys without a uid hold one value for the whole
 * store. Per-user keys append the uid directly to a fixed prefix, so each uid gets an independent
 * value. Every getter supplies its own default for an unset key, and three per-uid flags default
 * to true, so "never written" reads as "shown".
 */
package com.lanvovo.dashi.answer.teacher;

import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.util.SpUtils;
import com.tencent.mmkv.MMKV;

/**
 * 问大师的配置文件
 *
 */
public class AskTeacherPrefs extends TeacherPrefs {
    private static final String CLICK_ME_KEY = "KEY_CLICK_ME";

    /**
     * 太岁提醒弹框的显示时间
     */
    private static final String TAI_SUI_DIALOG_KEY = "key_tai_sui_dialog";

    /**
     * 太岁玩法说明弹框的显示时间
     */
    private static final String TAI_SUI_GUIDE_DIALOG_KEY = "key_tai_sui_guide_dialog";



    /**
     * Per-uid; it reads false until showPrivateChatRemind writes true for that uid.
     */
    private static final String REMIND_PRIVATE_CHAT_DIALOG_KEY = "key_show_remind_private_chat_dialog";
    /**
     * 大R用户弹框是否显示
     */
    private static final String BIG_R_USER_DIALOG_KEY = "key_show_big_r_user_dialog";
    /**
     * banner 的文案
     */
    private static final String BANNER_TEXT_KEY = "key_banner_text";
    /**
     * banner 是否操作过
     */
    private static final String BANNER_DONE_KEY = "key_banner_is_done";
    /**
     * 平台引导的次数
     */
    private static final String GUIDE_PLATFORM_NUM_KEY = "key_is_guide_platform_num";
    /**
     * 是否显示订单信息
     */
    private static final String SHOW_ORDER_INFO_KEY = "key_is_show_order_info";
    /**
     * 信息是否已收集
     */
    private static final String INFO_COLLECT_COUNT_KEY = "key_info_collect_count";
    /**
     * 页面是否提示订单类型
     */
    private static final String SHOW_ORDER_TYPE_KEY = "key_show_order_type";

    /**
     * The store is looked up by its ID on every call, not cached in a field. MULTI_PROCESS_MODE
     * lets several processes of the app share the same data.
     */
    public static MMKV getAskTeacherPrefs() {
        return MMKV.mmkvWithID("dashi_ask_teacher", MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * Returns 0 until setGuidePlatformNum has stored a value.
     */
    public static int getGuidePlatformNum() {
        return SpUtils.getInt(getAskTeacherPrefs(), GUIDE_PLATFORM_NUM_KEY, 0);
    }

    public static boolean isInfoCollected() {
        return SpUtils.getBoolean(getAskTeacherPrefs(), INFO_COLLECT_COUNT_KEY, false);
    }

    public static boolean isBigRUserDialogShown(String uid) {
        // The key is the prefix plus the uid with no separator; uid 123 gives
        // key_show_big_r_user_dialog123, and a null uid gives the suffix "null". The default of
        // true means a uid counts as shown until dismissBigRUserDialog writes false for it.
        return SpUtils.getBoolean(getAskTeacherPrefs(), BIG_R_USER_DIALOG_KEY + uid, true);
    }

    public static boolean isOrderInfoShown(String uid) {
        // Also defaults to true; setOrderInfoShown can write either value for the uid.
        return SpUtils.getBoolean(getAskTeacherPrefs(), SHOW_ORDER_INFO_KEY + uid, true);
    }

    public static boolean isOrderTypeShown(String uid) {
        // Defaults to true. dismissOrderType is the only writer and only writes false, so once
        // dismissed the flag stays false for that uid.
        return SpUtils.getBoolean(getAskTeacherPrefs(), SHOW_ORDER_TYPE_KEY + uid, true);
    }

    public static boolean isPrivateChatRemindShown(String uid) {
        // Defaults to false, unlike the other per-uid flags. showPrivateChatRemind is the only
        // writer and only writes true.
        return SpUtils.getBoolean(getAskTeacherPrefs(), REMIND_PRIVATE_CHAT_DIALOG_KEY + uid, false);
    }

    /**
     * The done flag is one value for the whole store, while the banner text is stored per uid.
     */
    public static void setBannerDone(boolean isDone) {
        SpUtils.putBoolean(getAskTeacherPrefs(), BANNER_DONE_KEY, isDone);
    }

    /**
     * Stored under the prefix plus the uid; getBannerText falls back to an empty string for a uid
     * that was never set.
     */
    public static void setBannerText(String uid, String content) {
        SpUtils.putString(getAskTeacherPrefs(), BANNER_TEXT_KEY + uid, content);
    }

    /**
     * Stored as a boolean; isInfoCollected reads false until this is called.
     */
    public static void setInfoCollected(boolean isShow) {
        SpUtils.putBoolean(getAskTeacherPrefs(), INFO_COLLECT_COUNT_KEY, isShow);
    }

    public static void setGuidePlatformNum(int num) {
        SpUtils.putInt(getAskTeacherPrefs(), GUIDE_PLATFORM_NUM_KEY, num);
    }

    public static void setOrderInfoShown(String uid, boolean isShow) {
        SpUtils.putBoolean(getAskTeacherPrefs(), SHOW_ORDER_INFO_KEY + uid, isShow);
    }

    /**
     * One value for the whole store, read by isClickMe, which defaults to false.
     */
    public static void setClickMe(boolean isShow) {
        SpUtils.putBoolean(getAskTeacherPrefs(), CLICK_ME_KEY, isShow);
    }

    public static void dismissBigRUserDialog(String uid) {
        SpUtils.putBoolean(getAskTeacherPrefs(), BIG_R_USER_DIALOG_KEY + uid, false);
    }

    public static void dismissOrderType(String uid) {
        SpUtils.putBoolean(getAskTeacherPrefs(), SHOW_ORDER_TYPE_KEY + uid, false);
    }

    public static void showPrivateChatRemind(String uid) {
        SpUtils.putBoolean(getAskTeacherPrefs(), REMIND_PRIVATE_CHAT_DIALOG_KEY + uid, true);
    }

    /**
     * The timestamp is stored as given. getTaiSuiDialogTime returns 0 until the first write.
     */
    public static void setTaiSuiDialogTime(long timeStamp) {
        SpUtils.putLong(getAskTeacherPrefs(), TAI_SUI_DIALOG_KEY, timeStamp);
    }

    /**
     * Kept separately from the reminder dialog time; it also reads 0 until set.
     */
    public static void setTaiSuiGuideDialogTime(long timeStamp) {
        SpUtils.putLong(getAskTeacherPrefs(), TAI_SUI_GUIDE_DIALOG_KEY, timeStamp);
    }


    public static boolean isBannerDone() {
        return SpUtils.getBoolean(getAskTeacherPrefs(), BANNER_DONE_KEY, false);
    }

    public static String getBannerText(String uid) {
        return SpUtils.getString(getAskTeacherPrefs(), BANNER_TEXT_KEY + uid, "");
    }

    public static boolean isClickMe() {
        return SpUtils.getBoolean(getAskTeacherPrefs(), CLICK_ME_KEY, false);
    }

    public static long getTaiSuiDialogTime() {
        return SpUtils.getLong(getAskTeacherPrefs(), TAI_SUI_DIALOG_KEY, 0L);
    }

    public static long getTaiSuiGuideDialogTime() {
        return SpUtils.getLong(getAskTeacherPrefs(), TAI_SUI_GUIDE_DIALOG_KEY, 0L);
    }


    /**
     * These two key strings lack the key_ prefix the others use. Renaming them would leave values
     * already stored under these names unread.
     */
    private static final String HIDE_RECOMMEND_SERVICE_KEY = "hide_recommend_service";
    private static final String CALL_ONLINE_KEY = "call_online";

    /**
     * Hides the consulting room's "recommend service" entry; false until set.
     */
    public static boolean isHideRecommendService() {
        return SpUtils.getBoolean(getAskTeacherPrefs(), HIDE_RECOMMEND_SERVICE_KEY, false);
    }

    public static void setHideRecommendService(boolean hide) {
        SpUtils.putBoolean(getAskTeacherPrefs(), HIDE_RECOMMEND_SERVICE_KEY, hide);
    }

    /**
     * Whether the teacher takes calls ("call online"), needed to invite a client to a call; true
     * until the teacher turns it off.
     */
    public static boolean isCallOnline() {
        return SpUtils.getBoolean(getAskTeacherPrefs(), CALL_ONLINE_KEY, true);
    }

    public static void setCallOnline(boolean online) {
        SpUtils.putBoolean(getAskTeacherPrefs(), CALL_ONLINE_KEY, online);
    }
}
