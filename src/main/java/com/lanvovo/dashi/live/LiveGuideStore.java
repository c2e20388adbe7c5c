package com.lanvovo.dashi.live;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;

import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;

/**
 * The audio live room's remembered guide and tip flags, and the values it keeps between visits
 * (visitor nicknames, the last seat application), in the default MMKV store.
 */
public class LiveGuideStore {
    private static final String KEY_ENTERED = "live_room_entered";
    private static final String KEY_FOLLOW_TIP = "live_foreshow_follow_tip_shown";
    private static final String KEY_MIC_TIP = "live_room_mic_tip_shown";
    private static final String KEY_SVIP_TIP = "live_room_show_svip_tip";
    private static final String KEY_FOLLOW_DAY = "live_room_follow_show_day";
    private static final String KEY_COMMENT_GUIDE = "live_room_comment_guide_shown";
    private static final String KEY_PAID_CALL_TIP = "live_room_paid_call_tip_";
    private static final String KEY_VISITOR_NAME = "live_room_visitor_name_";
    private static final String KEY_GUIDE = "live_room_guide_shown";
    private static final String KEY_HELLO_GUIDE = "live_room_hello_guide_visible";
    private static final String KEY_APPLY_ID = "live_room_apply_id";
    private static final String KEY_APPLY_JSON = "live_room_apply_json_";

    private static MMKV store() {
        return MMKV.defaultMMKV();
    }

    public static void setEntered(boolean entered) {
        store().encode(KEY_ENTERED, entered);
    }

    public static boolean isFollowTipShown() {
        return store().decodeBool(KEY_FOLLOW_TIP, false);
    }

    public static void setFollowTipShown() {
        store().encode(KEY_FOLLOW_TIP, true);
    }

    /** The room's guide page (H5). */
    public static String getGuideUrl() {
        return ApiConstants.LIVE_GUIDE_URL;
    }

    public static boolean isMicTipShown() {
        return store().decodeBool(KEY_MIC_TIP, false);
    }

    public static void setMicTipShown() {
        store().encode(KEY_MIC_TIP, true);
    }

    public static void setShowSvipTip(boolean show) {
        store().encode(KEY_SVIP_TIP, show);
    }

    /** The day of the year the follow card was last shown, 0 when never. */
    public static long getLastFollowShowDay() {
        return store().decodeLong(KEY_FOLLOW_DAY, 0L);
    }

    public static void saveFollowShowDay() {
        store().encode(KEY_FOLLOW_DAY, (long) Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
    }

    public static boolean isCommentGuideShown() {
        return store().decodeBool(KEY_COMMENT_GUIDE, false);
    }

    public static void setCommentGuideShown(boolean shown) {
        store().encode(KEY_COMMENT_GUIDE, shown);
    }

    /** Whether the paid-call tip is still to be shown in the room of this host (on until switched off). */
    public static boolean isPaidCallTipEnabled(String uid) {
        return store().decodeBool(KEY_PAID_CALL_TIP + uid, true);
    }

    public static void setPaidCallTipEnabled(String uid, boolean enabled) {
        store().encode(KEY_PAID_CALL_TIP + uid, enabled);
    }

    public static String getVisitorName(String cloudId) {
        return store().decodeString(KEY_VISITOR_NAME + cloudId, "");
    }

    public static void saveVisitorName(String cloudId, String name) {
        store().encode(KEY_VISITOR_NAME + cloudId, name);
    }

    public static boolean isGuideShown() {
        return store().decodeBool(KEY_GUIDE, false);
    }

    public static void setGuideShown(boolean shown) {
        store().encode(KEY_GUIDE, shown);
    }

    public static boolean isHelloGuideVisible() {
        return store().decodeBool(KEY_HELLO_GUIDE, true);
    }

    public static void setHelloGuideVisible(boolean visible) {
        store().encode(KEY_HELLO_GUIDE, visible);
    }

    public static void saveApplyId(String applyId) {
        store().encode(KEY_APPLY_ID, applyId);
    }

    /** The seat application form the user last filled in, as JSON, per user. */
    public static void saveApplyJson(String json, String userId) {
        store().encode(KEY_APPLY_JSON + userId, json);
    }

    public static String getApplyJson(String userId) {
        return store().decodeString(KEY_APPLY_JSON + userId, "");
    }
}
