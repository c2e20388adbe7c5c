package com.talvavan.lingjidashi.base.lib.core;

import android.text.TextUtils;

import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.tencent.mmkv.MMKV;

/**
 * The logged-in user: token, uid and profile flags, kept in one MMKV store so they outlive the
 * process. An empty token means nobody is logged in.
 */
public class UserStore {

    private static final String KEY_TOKEN = "token";
    private static final String KEY_UID = "uid";
    private static final String KEY_NAME = "name";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_TEACHER = "is_teacher";
    private static final String KEY_ADVISER = "is_adviser";
    private static final String KEY_LEVEL = "user_level";
    private static final String KEY_DEFAULT_AVATAR = "default_avatar";
    private static final String KEY_CLOUD_ID = "cloud_id";
    private static final String KEY_CLOUD_SIGN = "cloud_sign";
    private static final String KEY_NEW_USER = "new_user";
    private static final String KEY_PERFECTED_INFO = "perfected_info";
    private static final String KEY_POTENTIAL_BIG_R = "potential_big_r";
    private static final String KEY_REGISTER_CHANNEL = "register_channel";
    private static final String KEY_MESS_ID = "mess_id";
    private static final String KEY_MESS_LABEL_NAME = "mess_label_name";
    private static final String KEY_INGOT = "ingot";
    private static final String KEY_INGOT_RATE = "ingot_rate";
    private static final String KEY_VISITOR = "visitor_mode";
    private static final String KEY_SIMPLE_MODE = "simple_mode";
    private static final String KEY_OPERATION_FORBIDDEN = "operation_forbidden";
    private static final String KEY_OPERATION_DISABLED = "operation_disabled";
    private static final String KEY_CALL_QUICK = "enable_call_quick";
    private static final String KEY_PERMISSION_SHOW = "permission_show";
    private static final String KEY_VISITOR_DAILY_INFO = "visitor_daily_info";
    private static final String KEY_TOURIST_SIG = "tourist_im_user_sig_";

    private static MMKV store() {
        return MMKV.mmkvWithID("dashi_user", MMKV.MULTI_PROCESS_MODE);
    }

    private static String getString(String key) {
        return store().decodeString(key, "");
    }

    private static void putString(String key, String value) {
        store().encode(key, value == null ? "" : value);
    }

    private static boolean getBoolean(String key) {
        return store().decodeBool(key, false);
    }

    private static void putBoolean(String key, boolean value) {
        store().encode(key, value);
    }

    public static String getToken() {
        return getString(KEY_TOKEN);
    }

    public static void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public static boolean isLoginValid() {
        return !TextUtils.isEmpty(getToken());
    }

    public static boolean getIsLoginValid() {
        return isLoginValid();
    }

    /**
     * false drops the token, so the user counts as logged out; true keeps whatever token is there.
     */
    public static void setLogin(boolean login) {
        if (!login) {
            setToken("");
        }
    }

    public static void setLoggedIn(boolean loggedIn) {
        setLogin(loggedIn);
    }

    public static void setLoggedOut(boolean loggedOut) {
        setLogin(!loggedOut);
    }

    /**
     * Clears the user and, when toLogin is true, opens the log-in page.
     */
    public static void logout(boolean toLogin) {
        store().clearAll();
        if (toLogin) {
            RouterUtils.navigate("/teacher_login/login");
        }
    }

    public static String getUid() {
        return getString(KEY_UID);
    }

    public static String getUserId() {
        return getUid();
    }

    public static void setUid(String uid) {
        putString(KEY_UID, uid);
    }

    public static String getName() {
        return getString(KEY_NAME);
    }

    public static void setName(String name) {
        putString(KEY_NAME, name);
    }

    public static String getAvatar() {
        return getString(KEY_AVATAR);
    }

    public static void setAvatar(String avatar) {
        putString(KEY_AVATAR, avatar);
    }

    public static boolean isTeacher() {
        return getBoolean(KEY_TEACHER);
    }

    public static void setTeacher(boolean teacher) {
        putBoolean(KEY_TEACHER, teacher);
    }

    public static boolean isAdviser() {
        return getBoolean(KEY_ADVISER);
    }

    public static void setAdviser(boolean adviser) {
        putBoolean(KEY_ADVISER, adviser);
    }

    public static int getUserLevel() {
        return store().decodeInt(KEY_LEVEL, 0);
    }

    public static void setUserLevel(int level) {
        store().encode(KEY_LEVEL, level);
    }

    public static boolean isDefaultAvatar() {
        return getBoolean(KEY_DEFAULT_AVATAR);
    }

    public static void setDefaultAvatar(boolean defaultAvatar) {
        putBoolean(KEY_DEFAULT_AVATAR, defaultAvatar);
    }

    public static String getCloudId() {
        return getString(KEY_CLOUD_ID);
    }

    public static void setCloudId(String cloudId) {
        putString(KEY_CLOUD_ID, cloudId);
    }

    public static String getCloudSign() {
        return getString(KEY_CLOUD_SIGN);
    }

    public static void setCloudSign(String cloudSign) {
        putString(KEY_CLOUD_SIGN, cloudSign);
    }

    public static boolean isNewUser() {
        return getBoolean(KEY_NEW_USER);
    }

    public static boolean getIsNewUser() {
        return isNewUser();
    }

    public static void setNewUser(boolean newUser) {
        putBoolean(KEY_NEW_USER, newUser);
    }

    public static void setPerfectedInfo(boolean perfected) {
        putBoolean(KEY_PERFECTED_INFO, perfected);
    }

    public static void setPotentialBigR(boolean potentialBigR) {
        putBoolean(KEY_POTENTIAL_BIG_R, potentialBigR);
    }

    public static String getRegisterChannel() {
        return getString(KEY_REGISTER_CHANNEL);
    }

    public static void setRegisterChannel(String channel) {
        putString(KEY_REGISTER_CHANNEL, channel);
    }

    public static void setMessId(String messId) {
        putString(KEY_MESS_ID, messId);
    }

    public static void setMessLabelName(String name) {
        putString(KEY_MESS_LABEL_NAME, name);
    }

    public static String getIngot() {
        String ingot = getString(KEY_INGOT);
        return TextUtils.isEmpty(ingot) ? "0" : ingot;
    }

    public static void setIngot(String ingot) {
        putString(KEY_INGOT, ingot);
    }

    /**
     * Money per ingot; 1 until the server gives another rate.
     */
    public static double getIngotRate() {
        return store().decodeDouble(KEY_INGOT_RATE, 1d);
    }

    public static boolean isVisitorMode() {
        return getBoolean(KEY_VISITOR);
    }

    public static boolean isVisitor() {
        return isVisitorMode();
    }

    public static String getVisitorDailyInfo() {
        return getString(KEY_VISITOR_DAILY_INFO);
    }

    public static boolean isSimpleMode() {
        return getBoolean(KEY_SIMPLE_MODE);
    }

    public static boolean isOperationForbidden() {
        return getBoolean(KEY_OPERATION_FORBIDDEN);
    }

    public static boolean isOperationDisabled() {
        return getBoolean(KEY_OPERATION_DISABLED);
    }

    public static boolean isEnableCallQuick() {
        return getBoolean(KEY_CALL_QUICK);
    }

    public static boolean isPermissionShow() {
        return getBoolean(KEY_PERMISSION_SHOW);
    }

    /**
     * Tourist users are cached per device id in their own store, which logout leaves alone.
     */
    public static String getTouristImUserSig(String cloudId) {
        return MMKV.mmkvWithID("dashi_tourist", MMKV.MULTI_PROCESS_MODE).decodeString(KEY_TOURIST_SIG + cloudId, "");
    }

    public static void setTouristImUserSig(String cloudId, String userJson) {
        MMKV.mmkvWithID("dashi_tourist", MMKV.MULTI_PROCESS_MODE).encode(KEY_TOURIST_SIG + cloudId, userJson);
    }
}
