package com.talvavan.lingjidashi.base.lib.account;

import android.app.Activity;

import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.tencent.mmkv.MMKV;

/**
 * What the live and call pages need to know of the account and this client: this is the teacher
 * client; the role and log-in come from UserStore; the host may set the switches and the consult
 * and chat entries (none by default).
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();
    private static final String KEY_SVIP_OPEN = "svip_open";

    private ConsultService consultService;
    private ChatLauncher chatLauncher;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    private static MMKV store() {
        return MMKV.mmkvWithID("dashi_account", MMKV.MULTI_PROCESS_MODE);
    }

    public static boolean isSvipOpen() {
        return store().decodeBool(KEY_SVIP_OPEN, false);
    }

    public static void setSvipOpen(boolean open) {
        store().encode(KEY_SVIP_OPEN, open);
    }

    public void setFlag(String key, boolean on) {
        store().encode(key, on);
    }

    private boolean flag(String key) {
        return store().decodeBool(key, false);
    }

    public boolean isTeacherClient() {
        return true;
    }

    public String getPlatform() {
        return "android";
    }

    public boolean isTeacher() {
        return UserStore.isTeacher();
    }

    public boolean isDashiUser() {
        return UserStore.isTeacher();
    }

    public boolean isAdmin() {
        return UserStore.isAdviser();
    }

    public boolean isLogin() {
        return UserStore.isLoginValid();
    }

    public boolean isRecommendEnabled() {
        return flag("recommend_enabled");
    }

    public boolean isIngotRecharge() {
        return flag("ingot_recharge");
    }

    public boolean isConsultEnabled() {
        return consultService != null;
    }

    public boolean usesCoin() {
        return flag("uses_coin");
    }

    public boolean isVideoRoom() {
        return flag("video_room");
    }

    public boolean isImmersiveStatusBar() {
        return flag("immersive_status_bar");
    }

    public boolean isGmMode() {
        return flag("gm_mode");
    }

    public boolean isFmHidden() {
        return flag("fm_hidden");
    }

    public boolean isCloseEnabled() {
        return flag("close_enabled");
    }

    public boolean isCameraEnabled() {
        return flag("camera_enabled");
    }

    public int getTopOffsetDp() {
        return store().decodeInt("top_offset_dp", 0);
    }

    public ConsultService getConsultService() {
        return consultService;
    }

    public void setConsultService(ConsultService consultService) {
        this.consultService = consultService;
    }

    public ChatLauncher getChatLauncher() {
        return chatLauncher;
    }

    public void setChatLauncher(ChatLauncher chatLauncher) {
        this.chatLauncher = chatLauncher;
    }

    /**
     * Starts a paid consultation with a teacher.
     */
    public interface ConsultService {
        void startConsult(Activity activity, String uid);
    }

    /**
     * Opens a private chat with a user.
     */
    public interface ChatLauncher {
        void openChat(Activity activity, String uid);
    }
}
