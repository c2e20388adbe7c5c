/*
 * Static accessors over one MMKV store that holds app flags, once-per-day markers, dialog and
 * guide state, and a few cached strings. Each method opens the store through getPrefs and reads or
 * writes one key. Some keys get the current uid or a live type appended. The guide-market methods
 * share a single JSON string: initGuideMarketData seeds it, shouldShowGuide reads it and may reset
 * flags when the installed version code rises, and the mark, consume, clear and decrement methods
 * rewrite it. Date checks save today's yyyyMMdd string, and a later call compares it with the
 * current day.
 */
package com.talvavan.lingjidashi.base.lib.base;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.utils.MmkvUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import oms.mmc.util.PackageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppPrefs {
    private static final String warmMainGuideKey = "warm_main_guide_show";//新手主引导页显示
    private static final String warmRecordSharePathKey = "warm_record_share_path";//暖心记录分享图路径
    private static final String liveRewardKey = "live_reward";//是否开启打赏功能
    private static final String inSeatKey = "IN_SEAT";//是否在麦上
    private static final String newcomerSecondDayGiftKey = "NEWCOMER_SECOND_DAY_GIFT";//新手第二天的礼物
    private static final String ktyTeacherIdKey = "KTY_TEACHER_ID";
    private static final String selectedMinuteKey = "SELECTED_MINUTE";//选中的元宝档位的分钟数
    private static final String ktyLiveIdKey = "KTY_LIVE_ID";
    private static final String newComerGiftKey = "KEY_NEW_COMER_GIFT";//新手礼物是否领取
    /**
     * Stored per user: both accessors append the current uid when they are called, the same as the
     * prefix keys declared further down.
     */
    private static final String haveSelectContentTagKey = "haveSelectContentTag";
    private static final String discoverPageIndexKey = "DISCAVER_PAGE_INDEX";
    private static final String teacherIsLivingKey = "TEACHER_IS_LIVING";//老师是否正在直播间
    private static final String autoAnswerCallKey = "AUTO_ANSWER_CALL";//是否自动接通
    /**
     * Also stored per user: getDiscoveryBrowseTask and setDiscoveryBrowseTask append the current
     * uid on every call.
     */
    private static final String discoveryBrowseTaskKey = "discovery_browse_task";
    private static final String platformRecommendDialogKey = "show_platform_recommend_dialog";//是否显示平台推荐
    public static final String vocMinutePriceKey = "voc_minute_price";//通话的分钟价格

    private static final String countDownTimeKey = "count_down_time";//分钟倒计时的时间
    /**
     * Stored per user: setConsultCalling and isConsultCalling append the uid at call time, so a
     * call flag set under one account reads false under another.
     */
    private static final String consultCallingKey = "isConsultCalling";//是否正在通话
    private static final String zeGoSdkKey = "isZeGoSdk";//是否使用zego
    private static final String foldKey = "isFold";//折叠
    /**
     * Has no stored value until setChatKeyboardHeight runs, so getChatKeyboardHeight falls back to
     * a value derived from the screen.
     */
    private static final String chatKeyboardHeightKey = "chat_soft_keyboard_height";//软键盘高度
    private static final String homeNotifyDayKey = "home_need_notify_day";//首页弹出引导开启弹框
    private static final String homeNotifyOperateKey = "home_need_notify_operate";//首页运营弹框
    private static final String homeNotifyShowKey = "home_need_notify_show";
    private static final String rechargeMinuteKey = "recharge_minute";
    private static final String payWxAppIdKey = "pay_wx_pay_appid";
    private static final String appShowProtocolKey = "app_show_protocol";
    private static final String appShowCallProtocolKey = "app_show_call_protocol";
    private static final String homeNewActivityDialogKey = "home_show_new_activity_dialog";//首页活动弹框显示
    private static final String roomNeedSeatUpKey = "room_need_seat_up";
    private static final String roomShowGiftTipKey = "room_show_gift_tip";
    /**
     * Used per user through concat with the uid, while the roomShowGiftTipKey flag beside it is
     * shared by all users.
     */
    private static final String roomGiftTipTimeKey = "room_show_gift_tip_time";
    private static final String roomFreezeNumKey = "room_freeze_num";
    private static final String appLaunchVersionKey = "app_launch_version";//版本号
    private static final String rewardReceiveDialogKey = "show_reward_receive_dialog";//是否弹窗
    private static final String appShowLogKey = "app_show_log";
    private static final String appTestUrlKey = "app_test_url";
    private static final String appChannelKey = "app_channel";//渠道
    private static final String appMaidianDialogKey = "app_maidian_dialog";
    private static final String roomFreeCallTipKey = "room_free_call_tip_show";
    private static final String callTipShownKey = "call_tip_shown";
    private static final String inNewDispatchKey = "in_new_dispatch";
    private static final String welcomeAdDataKey = "welcome_ad_data";
    /**
     * Holds the guide-market JSON with the fields evaluate, version, version_show, live_look,
     * second_fm and second_relax; an empty string means it has not been seeded yet.
     */
    private static final String guideMarketDataKey = "guide_market_data";
    /**
     * Despite being a flag-like name, this key holds a yyyyMMdd date string written by
     * saveOverlayDate and compared by isOverlayExpired.
     */
    private static final String overlayNeededKey = "need_over_lay";
    private static final String clipboardTextKey = "clipboard_text";
    private static final String warmKeyWordCanShowKey = "warm_key_word_can_show";

    /**
     * These key prefixes get UserStore.getUid() added inside each method, so they follow the
     * current uid on every call.
     */
    public static final String ucenterSvipDialogKey = "ucenter_have_show_open_svip_dialog";
    public static final String svipInfoDialogKey = "show_svip_info_dialog";
    public static final String fmBrowseProgressKey = "fm_current_browse_progress_";//fm当前浏览进度
    public static final String newTarotDispatcherKey = "from_new_tarot_dispatcher_";
    private static final String freeInquiryFromHomeKey = "free_inquiry_from_home";
    private static final String todayTimeKey = "KEY_TODAY_TIME";

    /**
     * These uid-suffixed keys are fixed once, when the class loads, and keep that uid for the rest
     * of the process.
     */
    public static final String openSvipKey = "isOpenSvip" + UserStore.getUid();//svip是否可用
    public static final String svipTodayKey = "isSVIPToday" + UserStore.getUid();//今天是否为svip
    private static final String vipLastKey = "KEY_VIP_LAST" + UserStore.getUid();

    public static int getChatKeyboardHeight() {
        DisplayMetrics displayMetrics = AppContextHolder.getInstance().getContext().getApplicationContext().getResources().getDisplayMetrics();
        // The fallback is one third of the screen height in pixels, for example 2340 px gives 780,
        // and it applies until a measured height is stored.
        return MmkvUtils.getInt(getPrefs(), chatKeyboardHeightKey, displayMetrics.heightPixels / 3);
    }

    /**
     * Sets second_fm to true only while shouldShowGuide(null) holds. It seeds the JSON first when
     * it is empty, because updateGuideMarket cannot parse an empty string.
     */
    public static void markSecondFmGuide() {
        if (shouldShowGuide(null)) {
            if (TextUtils.isEmpty(MmkvUtils.getString(getPrefs(), guideMarketDataKey, ""))) {
                initGuideMarketData();
            }

            updateGuideMarket("second_fm", true);
        }
    }

    public static void setRoomFreeCallTipShown(String liveType) {
        // A null or empty liveType writes nothing; otherwise the key is the prefix plus liveType,
        // so each live type keeps its own flag.
        if (!TextUtils.isEmpty(liveType)) {
            MmkvUtils.putBoolean(getPrefs(), roomFreeCallTipKey + liveType, true);
        }
    }

    /** Whether the one-time call tip (CallTipDialog) was shown. */
    public static boolean isCallTipShown() {
        return MmkvUtils.getBoolean(getPrefs(), callTipShownKey, false);
    }

    public static void setCallTipShown() {
        MmkvUtils.putBoolean(getPrefs(), callTipShownKey, true);
    }

    public static String getPayWxAppId() {
        return getString(payWxAppIdKey, "");
    }

    /**
     * Read-modify-write of the guide JSON: it always stamps the current version code and, when
     * isMark is false, also sets version_show to true. It sets guidekey to isMark only when a key
     * is given.
     */
    private static void updateGuideMarket(String guidekey, boolean isMark) {
        try {
            String guideData = MmkvUtils.getString(getPrefs(), guideMarketDataKey, "");
            // An empty stored string makes this constructor throw JSONException, which the catch
            // swallows so nothing is written; this is why callers seed the data first.
            JSONObject jsonObject = new JSONObject(guideData);
            // Storing the installed version code here stops the upgrade branch of shouldShowGuide
            // from firing again on later calls.
            jsonObject.putOpt("version", PackageUtils.getVersionCode(AppContextHolder.getInstance().getContext()));

            // A false isMark means a guide was consumed, so version_show is set and
            // shouldShowGuide(null) returns false until the next version change.
            if (!isMark) {
                jsonObject.putOpt("version_show", true);
            }

            if (!TextUtils.isEmpty(guidekey)) {
                jsonObject.putOpt(guidekey, isMark);
            }

            MmkvUtils.putString(getPrefs(), guideMarketDataKey, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites whatever is stored with every flag false and the installed version code, so
     * callers only run it when the stored string is empty.
     */
    private static void initGuideMarketData() {
        JSONObject jsonObject = new JSONObject();
        try {
            int code = PackageUtils.getVersionCode(AppContextHolder.getInstance().getContext());
            jsonObject.putOpt("evaluate", false);
            jsonObject.putOpt("version", code);
            jsonObject.putOpt("version_show", false);
            jsonObject.putOpt("live_look", false);
            jsonObject.putOpt("second_fm", false);
            jsonObject.putOpt("second_relax", false);
            MmkvUtils.putString(getPrefs(), guideMarketDataKey, jsonObject.toString());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Once evaluate is true, shouldShowGuide returns false for every key until
     * clearGuideMarketData empties the JSON.
     */
    public static void markEvaluateGuide() {
        String guideData = MmkvUtils.getString(getPrefs(), guideMarketDataKey, "");
        if (TextUtils.isEmpty(guideData)) {
            initGuideMarketData();
            // Re-reads after seeding so the parse below starts from the fresh JSON instead of the
            // empty string.
            guideData = MmkvUtils.getString(getPrefs(), guideMarketDataKey, "");
        }
        try {
            JSONObject jsonObject = new JSONObject(guideData);
            jsonObject.putOpt("evaluate", true);
            MmkvUtils.putString(getPrefs(), guideMarketDataKey, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches only by simple class name as a string, so a renamed or additional room activity
     * would not count. A null top activity gives false.
     */
    public static boolean isLiveRoomActivityTop() {
        Activity activity = ActivityProvider.getInstance().getTopActivity();
        if (activity == null) {
            return false;
        }

        return "AudioLiveRoomActivity".equals(activity.getClass().getSimpleName()) || "TeacherLiveMainActivity".equals(activity.getClass().getSimpleName());
    }

    /**
     * Same flow as markSecondFmGuide for live_look, a flag that shouldShowGuide clears again on
     * every version upgrade.
     */
    public static void markLiveLookGuide() {
        if (shouldShowGuide(null)) {
            if (TextUtils.isEmpty(MmkvUtils.getString(getPrefs(), guideMarketDataKey, ""))) {
                initGuideMarketData();
            }

            updateGuideMarket("live_look", true);
        }
    }

    public static void saveNotifyOperateDate() {
        // The yyyyMMdd form makes two strings equal exactly when they fall on the same calendar
        // day, which is what isNotifyOperateExpired relies on.
        String date = TimeUtils.formatDate("yyyyMMdd", System.currentTimeMillis());
        putString(homeNotifyOperateKey, date);
    }

    public static void saveNotifyDayDate() {
        String date = TimeUtils.formatDate("yyyyMMdd", System.currentTimeMillis());
        putString(homeNotifyDayKey, date);
    }

    public static void saveOverlayDate() {
        String date = TimeUtils.formatDate("yyyyMMdd", System.currentTimeMillis());
        putString(overlayNeededKey, date);
    }

    public static void clearNotifyOperate() {
        // An empty string counts as expired in isNotifyOperateExpired, so the operate prompt
        // becomes eligible again the same day.
        putString(homeNotifyOperateKey, "");
    }

    public static void clearNotifyDay() {
        putString(homeNotifyDayKey, "");
    }

    public static void markSecondRelaxGuide() {
        if (shouldShowGuide(null)) {
            if (TextUtils.isEmpty(MmkvUtils.getString(getPrefs(), guideMarketDataKey, ""))) {
                initGuideMarketData();
            }

            updateGuideMarket("second_relax", true);
        }
    }

    /**
     * Returns shouldShowGuide(null) and, when true, stamps version_show and the current version.
     * Example: with no data the first call seeds and returns true, and a second call sees
     * version_show true and the same version, so it returns false.
     */
    public static boolean checkVersionGuide() {
        boolean should = shouldShowGuide(null);
        if (should) {
            if (TextUtils.isEmpty(MmkvUtils.getString(getPrefs(), guideMarketDataKey, ""))) {
                initGuideMarketData();
            }

            updateGuideMarket(null, false);
        }

        return should;
    }

    public static boolean consumeSecondFmGuide() {
        // With no stored JSON this returns false because a non-empty key is passed. When true, it
        // sets only version_show and leaves second_fm as it was.
        boolean should = shouldShowGuide("second_fm");
        if (should) {
            updateGuideMarket(null, false);
        }

        return should;
    }

    public static boolean consumeLiveLookGuide() {
        boolean should = shouldShowGuide("live_look");
        if (should) {
            // Unlike the second_fm and second_relax consumers, this one also sets live_look back
            // to false.
            updateGuideMarket("live_look", false);
        }

        return should;
    }

    public static String getClipboardText() {
        return getString(clipboardTextKey, "");
    }

    /**
     * A null or empty guideKey asks whether the version guide is due; a named key asks about that
     * guide's stored flag. Parse failures and missing fields give false.
     */
    public static boolean shouldShowGuide(String guideKey) {
        String guideData = MmkvUtils.getString(getPrefs(), guideMarketDataKey, "");
        if (TextUtils.isEmpty(guideData)) {
            // With no data, only the keyless query returns true; any named key returns false.
            return TextUtils.isEmpty(guideKey);
        }

        try {
            JSONObject jsonObject = new JSONObject(guideData);

            //已评级则不弹
            boolean evaluate = jsonObject.getBoolean("evaluate");
            if (evaluate) {
                return false;
            }

            // 版本号发生变化，则重置引导状态
            int version = jsonObject.getInt("version");
            int code = PackageUtils.getVersionCode(AppContextHolder.getInstance().getContext());
            // Upgrade branch: it clears version_show and live_look but keeps the old version.
            // Every call repeats this until updateGuideMarket stores the new code. Example: stored
            // version 57 and installed 58 reset the flags here.
            if (code > version) {
                jsonObject.putOpt("version_show", false);
                jsonObject.putOpt("live_look", false);

                MmkvUtils.putString(getPrefs(), guideMarketDataKey, jsonObject.toString());
                // For a named key this returns the stored flag. live_look was just cleared, so it
                // gives false, and a key missing from the JSON throws into the catch.
                return TextUtils.isEmpty(guideKey) || jsonObject.getBoolean(guideKey);
            }

            // When the version has not changed, a false version_show returns true for any
            // guideKey, whatever that key's own flag says.
            boolean isShow = jsonObject.getBoolean("version_show");
            if (!isShow) {
                return true;
            }
        } catch (Exception ex) {
            return false;
        }

        return false;
    }

    public static String getTokenFromClipboard() {
        // The clipboard text must start with "TZ#"; anything else, including empty text, gives an
        // empty token.
        if (TextUtils.isEmpty(getClipboardText()) || !getClipboardText().startsWith("TZ#")) {
            return "";
        }

        // Example: "TZ#TOKEN=abc#x=1" splits into "TZ", "TOKEN=abc" and "x=1", builds the map
        // {TOKEN=abc, x=1} and returns "abc".
        String[] listSplit = getClipboardText().split("#");
        Map<String, String> tokenMap = new HashMap<>();
        for (int j = 0; j < listSplit.length; j++) {
            if (listSplit[j].contains("=")) {
                String[] data = listSplit[j].split("=");
                // Segments that do not split into exactly two parts are dropped. "TOKEN=a=b" gives
                // three parts, and "TOKEN=" gives one because split drops trailing empty strings.
                if (data.length == 2) {
                    // If a name appears twice, the later segment overwrites the earlier one.
                    tokenMap.put(data[0], data[1]);
                }
            }
        }
        if (!TextUtils.isEmpty(tokenMap.get("TOKEN"))) {
            return tokenMap.get("TOKEN");
        }

        return "";
    }

    /**
     * True when no date is stored or the stored day differs from today. Any exception from
     * formatting or reading gives false, so the prompt is held back.
     */
    public static boolean isNotifyDayExpired() {
        try {
            String today = TimeUtils.formatDate("yyyyMMdd", System.currentTimeMillis());
            String date = getString(homeNotifyDayKey, "");
            if (TextUtils.isEmpty(date)) {
                return true;
            } else {
                return !(today.equals(date));
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same day-comparison rule as isNotifyDayExpired, applied to the operate-dialog date.
     */
    public static boolean isNotifyOperateExpired() {
        try {
            String today = TimeUtils.formatDate("yyyyMMdd", System.currentTimeMillis());
            String date = getString(homeNotifyOperateKey, "");
            if (TextUtils.isEmpty(date)) {
                return true;
            } else {
                return !(today.equals(date));
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same day-comparison rule, applied to the date stored by saveOverlayDate.
     */
    public static boolean isOverlayExpired() {
        try {
            String today = TimeUtils.formatDate("yyyyMMdd", System.currentTimeMillis());
            String date = getString(overlayNeededKey, "");
            if (TextUtils.isEmpty(date)) {
                return true;
            } else {
                return !(today.equals(date));
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean consumeSecondRelaxGuide() {
        // Mirrors consumeSecondFmGuide for second_relax: when true, only version_show changes.
        boolean should = shouldShowGuide("second_relax");
        if (should) {
            updateGuideMarket(null, false);
        }

        return should;
    }

    private static MMKV getPrefs() {
        // Every accessor calls this and opens the store by the ID "dashi_base", so all keys in
        // this class live in one MMKV file.
        return MMKV.mmkvWithID("dashi_base", 2);
    }

    public static boolean isRoomFreeCallTipShown(String liveType) {
        // A null or empty liveType returns false without reading the store.
        if (!TextUtils.isEmpty(liveType)) {
            return MmkvUtils.getBoolean(getPrefs(), roomFreeCallTipKey + liveType, false);
        }
        return false;
    }

    /**
     * Lowers the stored version by one so the next shouldShowGuide call takes the upgrade reset.
     * Example: stored 57 and installed 57 become 56, and the check then runs because 57 > 56.
     * Empty data is left alone.
     */
    public static void decrementGuideVersion() {
        String guideData = MmkvUtils.getString(getPrefs(), guideMarketDataKey, "");
        if (!TextUtils.isEmpty(guideData)) {
            try {
                JSONObject jsonObject = new JSONObject(guideData);
                int version = jsonObject.getInt("version");
                jsonObject.putOpt("version", version - 1);
                MmkvUtils.putString(getPrefs(), guideMarketDataKey, jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setPayWxAppId(String payWxAppId) {
        putString(payWxAppIdKey, payWxAppId);
    }

    public static void setSelectedMinute(String minute) {
        putString(selectedMinuteKey, minute);
    }

    public static void setClipboardText(String clipboardText) {
        putString(clipboardTextKey, clipboardText);
    }

    public static boolean isPlatformRecommendDialogShown() {
        return MmkvUtils.getBoolean(getPrefs(), platformRecommendDialogKey, false);
    }

    public static void setConsultCalling(boolean isCalling) {
        // The uid is read at call time, so isConsultCalling only sees this value while the same
        // user is signed in.
        MmkvUtils.putBoolean(getPrefs(), consultCallingKey + UserStore.getUid(), isCalling);
    }

    public static void setCurrentBrowseProgress(int progress) {
        MmkvUtils.putInt(getPrefs(), fmBrowseProgressKey + UserStore.getUid(), progress);
    }

    public static long getTodayTime() {
        return MmkvUtils.getLong(getPrefs(), todayTimeKey + UserStore.getUid(), 0);
    }

    public static void setNewcomerSecondDayGift(boolean isGot) {
        MmkvUtils.putBoolean(getPrefs(), newcomerSecondDayGiftKey, isGot);
    }

    public static String getVocMinutePrice() {
        return MmkvUtils.getString(getPrefs(), vocMinutePriceKey, "");
    }

    public static void setDiscoverPageIndex(boolean discoverPageIndex) {
        MmkvUtils.putBoolean(getPrefs(), discoverPageIndexKey, discoverPageIndex);
    }

    public static String getWarmRecordSharePath() {
        return MmkvUtils.getString(getPrefs(), warmRecordSharePathKey, "");
    }

    public static String getWelcomeAdData() {
        return MmkvUtils.getString(getPrefs(), welcomeAdDataKey, "");
    }

    public static void setNewTarotDispatcher(boolean newTarotDispatcher) {
        MmkvUtils.putBoolean(getPrefs(), newTarotDispatcherKey + UserStore.getUid(), newTarotDispatcher);
    }

    public static boolean isContentTagSelected() {
        return MmkvUtils.getBoolean(getPrefs(), haveSelectContentTagKey + UserStore.getUid(), false);
    }

    public static boolean isConsultCalling() {
        return MmkvUtils.getBoolean(getPrefs(), consultCallingKey + UserStore.getUid(), false);
    }

    public static void setUcenterSvipDialogShown(boolean showVip) {
        MmkvUtils.putBoolean(getPrefs(), ucenterSvipDialogKey + UserStore.getUid(), showVip);
    }

    public static boolean isFold() {
        return MmkvUtils.getBoolean(getPrefs(), foldKey, false);
    }

    public static void setRoomGiftTipShown(boolean shown) {
        MmkvUtils.putBoolean(getPrefs(), roomShowGiftTipKey, shown);
    }

    public static boolean isNewTarotDispatcher() {
        return MmkvUtils.getBoolean(getPrefs(), newTarotDispatcherKey + UserStore.getUid(), false);
    }

    public static void setRoomGiftTipTime(long time) {
        // Stored per user, while the shown flag set by setRoomGiftTipShown is shared by every
        // user.
        MmkvUtils.putLong(getPrefs(), roomGiftTipTimeKey.concat(UserStore.getUid()), time);
    }

    public static boolean isRoomGiftTipShown() {
        return MmkvUtils.getBoolean(getPrefs(), roomShowGiftTipKey, false);
    }

    public static void setInSeat(boolean inSeat) {
        MmkvUtils.putBoolean(getPrefs(), inSeatKey, inSeat);
    }

    public static boolean isInSeat() {
        return MmkvUtils.getBoolean(getPrefs(), inSeatKey, false);
    }

    public static void setFold(boolean fold) {
        MmkvUtils.putBoolean(getPrefs(), foldKey, fold);
    }

    public static boolean isLiveReward() {
        return MmkvUtils.getBoolean(getPrefs(), liveRewardKey, false);
    }

    public static void setZeGoSdk(boolean zeGoSdk) {
        MmkvUtils.putBoolean(getPrefs(), zeGoSdkKey, zeGoSdk);
    }

    public static void setAppLaunchVersion(int launchVersion) {
        MmkvUtils.putInt(getPrefs(), appLaunchVersionKey, launchVersion);
    }

    public static boolean isInNewDispatch() {
        return MmkvUtils.getBoolean(getPrefs(), inNewDispatchKey, false);
    }

    public static boolean isNewcomerGift() {
        return MmkvUtils.getBoolean(getPrefs(), newComerGiftKey, false);
    }

    public static void setLiveReward(boolean liveReward) {
        MmkvUtils.putBoolean(getPrefs(), liveRewardKey, liveReward);
    }

    public static boolean isOpenSvip() {
        return MmkvUtils.getBoolean(getPrefs(), openSvipKey, false);
    }

    public static void setKtyLiveId(String ktyLiveId) {
        MmkvUtils.putString(getPrefs(), ktyLiveIdKey, ktyLiveId);
    }

    public static boolean isSvipToday() {
        return MmkvUtils.getBoolean(getPrefs(), svipTodayKey, false);
    }

    public static void setKtyTeacherId(String ktyTeacherId) {
        MmkvUtils.putString(getPrefs(), ktyTeacherIdKey, ktyTeacherId);
    }

    public static boolean isAppShowCallProtocol() {
        return MmkvUtils.getBoolean(getPrefs(), appShowCallProtocolKey, false);
    }

    public static void setTeacherLiving(boolean living) {
        MmkvUtils.putBoolean(getPrefs(), teacherIsLivingKey, living);
    }

    public static boolean isAppShowLog() {
        // Defaults to true when never stored, unlike most boolean flags here.
        return MmkvUtils.getBoolean(getPrefs(), appShowLogKey, true);
    }

    public static void setRoomNeedSeatUp(boolean roomNeedSeatUp) {
        MmkvUtils.putBoolean(getPrefs(), roomNeedSeatUpKey, roomNeedSeatUp);
    }

    public static boolean isAppMaidianDialog() {
        return MmkvUtils.getBoolean(getPrefs(), appMaidianDialogKey, false);
    }

    public static void setInNewDispatch(boolean isNewDispatch) {
        MmkvUtils.putBoolean(getPrefs(), inNewDispatchKey, isNewDispatch);
    }

    public static boolean isHomeNotifyShow() {
        return MmkvUtils.getBoolean(getPrefs(), homeNotifyShowKey, false);
    }

    public static void setNewComerGift(boolean isGot) {
        MmkvUtils.putBoolean(getPrefs(), newComerGiftKey, isGot);
    }

    public static boolean isUcenterSvipDialogShown() {
        // Defaults to true for a user with no stored value, so the dialog counts as already shown
        // until set otherwise.
        return MmkvUtils.getBoolean(getPrefs(), ucenterSvipDialogKey + UserStore.getUid(), true);
    }

    public static boolean isAppShowProtocol() {
        return MmkvUtils.getBoolean(getPrefs(), appShowProtocolKey, false);
    }

    public static boolean isAutoAnswerCall() {
        return MmkvUtils.getBoolean(getPrefs(), autoAnswerCallKey, false);
    }

    public static boolean isSvipInfoDialogShown() {
        // Same per-user key and true default as isUcenterSvipDialogShown.
        return MmkvUtils.getBoolean(getPrefs(), svipInfoDialogKey + UserStore.getUid(), true);
    }

    public static void setOpenSvip(boolean isOpen) {
        MmkvUtils.putBoolean(getPrefs(), openSvipKey, isOpen);
    }

    public static void clearGuideMarketData() {
        // After clearing, shouldShowGuide(null) returns true and named queries return false; the
        // next mark or checkVersionGuide call seeds fresh data.
        MmkvUtils.putString(getPrefs(), guideMarketDataKey, "");
    }

    public static void setVipLastFlag(boolean flag) {
        MmkvUtils.putBoolean(getPrefs(), vipLastKey, flag);
    }

    public static boolean isVipLastFlag() {
        // Reads the key built with the uid at class load, and defaults to true when unset.
        return MmkvUtils.getBoolean(getPrefs(), vipLastKey, true);
    }

    public static void setRechargeMinute(String time) {
        MmkvUtils.putString(getPrefs(), rechargeMinuteKey, time);
    }

    public static boolean isAppTestUrl() {
        // Defaults to true when never stored.
        return MmkvUtils.getBoolean(getPrefs(), appTestUrlKey, true);
    }

    public static boolean isWarmKeyWordCanShow() {
        return MmkvUtils.getBoolean(getPrefs(), warmKeyWordCanShowKey, false);
    }

    public static void setSvipToday(boolean isSvip) {
        MmkvUtils.putBoolean(getPrefs(), svipTodayKey, isSvip);
    }

    public static boolean isDiscoverPageIndex() {
        // Defaults to true when never stored, so an unset value reads as the first page.
        return MmkvUtils.getBoolean(getPrefs(), discoverPageIndexKey, true);
    }

    public static boolean isWarmMainGuideShow() {
        return MmkvUtils.getBoolean(getPrefs(), warmMainGuideKey, false);
    }

    public static void setHaveSelectContentTag(boolean tag) {
        MmkvUtils.putBoolean(getPrefs(), haveSelectContentTagKey + UserStore.getUid(), tag);
    }

    public static boolean isZeGoSdk() {
        // Defaults to true when never stored.
        return MmkvUtils.getBoolean(getPrefs(), zeGoSdkKey, true);
    }

    public static void setAppShowCallProtocol() {
        MmkvUtils.putBoolean(getPrefs(), appShowCallProtocolKey, true);
    }

    public static String getAppChannel() {
        return MmkvUtils.getString(getPrefs(), appChannelKey, "");
    }

    public static void setAppShowLog(boolean log) {
        MmkvUtils.putBoolean(getPrefs(), appShowLogKey, log);
    }

    public static void setAppMaidianDialog(boolean show) {
        MmkvUtils.putBoolean(getPrefs(), appMaidianDialogKey, show);
    }

    public static void setHomeNewActivityDialogTime(long time) {
        MmkvUtils.putLong(getPrefs(), homeNewActivityDialogKey, time);
    }

    public static int getCountDownTime() {
        return MmkvUtils.getInt(getPrefs(), countDownTimeKey, 0);
    }

    public static void setRechargeMinuteFlag(boolean firstInto) {
        MmkvUtils.putBoolean(getPrefs(), rechargeMinuteKey, firstInto);
    }

    public static int getFmBrowseProgress() {
        return MmkvUtils.getInt(getPrefs(), fmBrowseProgressKey + UserStore.getUid(), 0);
    }

    public static void setAppShowProtocol() {
        MmkvUtils.putBoolean(getPrefs(), appShowProtocolKey, true);
    }

    /**
     * Generic string read on the shared store; the date helpers and the pay and clipboard
     * accessors go through it.
     */
    public static String getString(String prefStringName, String defaultValue) {
        return MmkvUtils.getString(getPrefs(), prefStringName, defaultValue);
    }

    public static boolean isRoomNeedSeatUp() {
        return MmkvUtils.getBoolean(getPrefs(), roomNeedSeatUpKey, false);
    }

    public static void setRewardReceiveDialogShown() {
        MmkvUtils.putBoolean(getPrefs(), rewardReceiveDialogKey, true);
    }

    public static boolean isNewcomerSecondDayGift() {
        return MmkvUtils.getBoolean(getPrefs(), newcomerSecondDayGiftKey, false);
    }

    public static void setSvipInfoDialogShown(boolean b) {
        MmkvUtils.putBoolean(getPrefs(), svipInfoDialogKey + UserStore.getUid(), b);
    }

    public static void setChatKeyboardHeight(int height) {
        MmkvUtils.putInt(getPrefs(), chatKeyboardHeightKey, height);
    }

    public static void setPlatformRecommendDialogShown(boolean show) {
        MmkvUtils.putBoolean(getPrefs(), platformRecommendDialogKey, show);
    }

    public static String getDiscoveryBrowseTask() {
        return MmkvUtils.getString(getPrefs(), discoveryBrowseTaskKey + UserStore.getUid(), "");
    }

    public static void setCountDownTime(int millisInFuture) {
        // Stored as an int even though the parameter name suggests milliseconds, so values above
        // Integer.MAX_VALUE cannot be passed in.
        MmkvUtils.putInt(getPrefs(), countDownTimeKey, millisInFuture);
    }

    public static void setAppTestUrl(boolean b) {
        MmkvUtils.putBoolean(getPrefs(), appTestUrlKey, b);
    }

    /**
     * Generic string write on the shared store; any key passed here shares the namespace with the
     * fixed keys above.
     */
    public static void putString(String prefStringName, String value) {
        MmkvUtils.putString(getPrefs(), prefStringName, value);
    }

    public static void setVocMinutePrice(String price) {
        MmkvUtils.putString(getPrefs(), vocMinutePriceKey, price);
    }

    public static boolean isFreeInquiryFromHome() {
        return MmkvUtils.getBoolean(getPrefs(), freeInquiryFromHomeKey + UserStore.getUid(), false);
    }

    public static void setDiscoveryBrowseTask(String task) {
        MmkvUtils.putString(getPrefs(), discoveryBrowseTaskKey + UserStore.getUid(), task);
    }

    public static void setWarmKeyWordCanShow(boolean canShow) {
        MmkvUtils.putBoolean(getPrefs(), warmKeyWordCanShowKey, canShow);
    }

    public static long getRoomGiftTipTime() {
        return MmkvUtils.getLong(getPrefs(), roomGiftTipTimeKey.concat(UserStore.getUid()), 0);
    }

    public static void setFreeInquiryFromHome(boolean isFreeInquiry) {
        MmkvUtils.putBoolean(getPrefs(), freeInquiryFromHomeKey + UserStore.getUid(), isFreeInquiry);
    }

    public static void setWarmMainGuideShow(boolean show) {
        MmkvUtils.putBoolean(getPrefs(), warmMainGuideKey, show);
    }

    public static int getAppLaunchVersion() {
        return MmkvUtils.getInt(getPrefs(), appLaunchVersionKey, 0);
    }

    public static void setRoomFreezeNum(int roomFreezeNum) {
        MmkvUtils.putInt(getPrefs(), roomFreezeNumKey, roomFreezeNum);
    }

    public static void setWarmRecordSharePath(String sharePath) {
        MmkvUtils.putString(getPrefs(), warmRecordSharePathKey, sharePath);
    }

    public static String getKtyLiveId() {
        return MmkvUtils.getString(getPrefs(), ktyLiveIdKey, "");
    }

    public static void setTodayTime(long time) {
        MmkvUtils.putLong(getPrefs(), todayTimeKey + UserStore.getUid(), time);
    }

    public static String getKtyTeacherId() {
        return MmkvUtils.getString(getPrefs(), ktyTeacherIdKey, "");
    }

    public static void setWelcomeAdData(String callType) {
        MmkvUtils.putString(getPrefs(), welcomeAdDataKey, callType);
    }

    public static String getHomeNotifyShow() {
        return MmkvUtils.getString(getPrefs(), homeNotifyShowKey, "");
    }

    public static int getRoomFreezeNum() {
        return MmkvUtils.getInt(getPrefs(), roomFreezeNumKey, 0);
    }

    public static void setAppChannel(String channel) {
        MmkvUtils.putString(getPrefs(), appChannelKey, channel);
    }

    public static long getHomeNewActivityDialogTime() {
        return MmkvUtils.getLong(getPrefs(), homeNewActivityDialogKey, 0L);
    }

    public static void setAutoAnswerCall(boolean isAutoAnswer) {
        MmkvUtils.putBoolean(getPrefs(), autoAnswerCallKey, isAutoAnswer);
    }

    public static boolean isRewardReceiveDialogShown() {
        return MmkvUtils.getBoolean(getPrefs(), rewardReceiveDialogKey, false);
    }
}
