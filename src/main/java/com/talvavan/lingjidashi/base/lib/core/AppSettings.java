package com.talvavan.lingjidashi.base.lib.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.tencent.mmkv.MMKV;

import oms.mmc.util.DeviceUtils;

/**
 * The app's settings: switches and values the host app sets for the base layer, kept in MMKV.
 * A switch nobody has set reads false and a value reads "".
 */
public class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    private UserInfo userInfo = new UserInfo() {
    };
    private LinkRouter linkRouter = new LinkRouter() {
    };

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    private static MMKV store() {
        return MMKV.mmkvWithID("dashi_settings", MMKV.MULTI_PROCESS_MODE);
    }

    private boolean flag(String key) {
        return store().decodeBool(key, false);
    }

    private String value(String key) {
        return store().decodeString(key, "");
    }

    public void setFlag(String key, boolean on) {
        store().encode(key, on);
    }

    public void setValue(String key, String value) {
        store().encode(key, value == null ? "" : value);
    }

    public boolean isChargeEnabled() {
        return flag("charge_enabled");
    }

    /**
     * Dark mode is the overseas (HK) edition: HK$ prices and store billing.
     */
    public boolean isDarkMode() {
        return flag("dark_mode");
    }

    public boolean isHkMarker(String productCode) {
        return isDarkMode() && !TextUtils.isEmpty(productCode);
    }

    public boolean isShareEnabled() {
        return flag("share_enabled");
    }

    public boolean isSdkShareEnabled() {
        return flag("sdk_share_enabled");
    }

    public boolean isLoginRequired() {
        return flag("login_required");
    }

    public boolean isHasAgreed() {
        return flag("has_agreed");
    }

    public boolean isChatEnabled() {
        return flag("chat_enabled");
    }

    public boolean isChatEnabled2() {
        return isChatEnabled();
    }

    public boolean isAuditMode() {
        return flag("audit_mode");
    }

    public boolean isGuestMode() {
        return flag("guest_mode");
    }

    public boolean isDebug() {
        return flag("debug");
    }

    public boolean isDebugUrl() {
        return flag("debug_url");
    }

    public boolean isEnableLog() {
        return flag("log_enabled");
    }

    public boolean isLogEnabled() {
        return isEnableLog();
    }

    public boolean isLinkRouterEnabled() {
        return flag("link_router_enabled");
    }

    public boolean isCallRecording() {
        return flag("call_recording");
    }

    public boolean callRecording() {
        return isCallRecording();
    }

    public boolean shouldRefreshHome() {
        return flag("refresh_home");
    }

    public boolean shouldFinishOnExit() {
        return flag("finish_on_exit");
    }

    public boolean isInSeat() {
        return AppPrefs.isInSeat();
    }

    public boolean isLoggedIn() {
        return UserStore.isLoginValid();
    }

    /**
     * The app id the host app sets (its callers send it as the "AppID" header and the web bridge's appid),
     * not the user's name.
     */
    public String getNickname() {
        return value("nickname");
    }

    public String getChannel() {
        return AppPrefs.getAppChannel();
    }

    public String getDeviceId() {
        return DeviceUtils.getDeviceId(AppContextHolder.getInstance().getContext());
    }

    /**
     * The push token; the push callback stores it through setRemark.
     */
    public String getRemark() {
        return value("push_token");
    }

    public void setRemark(String pushToken) {
        setValue("push_token", pushToken);
    }

    public String getPushToken() {
        return getRemark();
    }

    public String getRegionCode() {
        return value("region_code");
    }

    public String getSelectedTab() {
        return value("selected_tab");
    }

    public String getProvinceName() {
        return value("province_name");
    }

    public String getCityName() {
        return value("city_name");
    }

    public String getInviteCode() {
        return value("invite_code");
    }

    public String getPhone() {
        return value("phone");
    }

    public String getEmail() {
        return value("email");
    }

    public String getBindEmail() {
        return value("bind_email");
    }

    public String getBirthday() {
        return value("birthday");
    }

    public String getSourceChannel() {
        return value("source_channel");
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public LinkRouter getLinkRouter() {
        return linkRouter;
    }

    public void setLinkRouter(LinkRouter linkRouter) {
        this.linkRouter = linkRouter;
    }

    /**
     * What the base layer asks of the host about the user. The defaults log out and open the log-in
     * page on a failed or expired log-in, and open pages by route; a host may set its own.
     */
    public interface UserInfo {

        default void onAuthFailed(Activity activity) {
            handleLoginExpired(activity);
        }

        default void handleLoginExpired(Activity activity) {
            UserStore.logout(true);
        }

        default void openUserHomePage(Activity activity, String userId) {
            Bundle bundle = new Bundle();
            bundle.putString("key_user_id", userId);
            RouterUtils.navigate("/ucenter/user_home_page", bundle);
        }

        default void openHomePage(Activity activity, String userId) {
            openUserHomePage(activity, userId);
        }

        default void openChatRoom(String fromUid, String roomId) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_from_uid", fromUid);
            bundle.putString("extra_room_id", roomId);
            RouterUtils.navigate("/teacher_answer/consulting_room", bundle);
        }

        default void createChatRoom(Context context, String uid) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_room_id", uid);
            RouterUtils.navigate("/teacher_answer/consulting_room", bundle);
        }

        /**
         * The host's message list page, or null when it has none.
         */
        default Fragment getMessageFragment() {
            return null;
        }
    }

    /**
     * Opens a link typed as a route or a URI, through ARouter.
     */
    public interface LinkRouter {

        default void open(Context context, String link) {
            if (TextUtils.isEmpty(link)) {
                return;
            }
            if (link.startsWith("/")) {
                RouterUtils.navigate(link);
            } else {
                ARouter.getInstance().build(Uri.parse(link)).navigation(context);
            }
        }
    }
}
