package com.talvavan.lingjidashi.base.lib.account;

import com.talvavan.lingjidashi.base.lib.core.UserStore;

/**
 * The logged-in user's role and account values, read from UserStore.
 */
public class RoleUtils {

    public static boolean isTeacher() {
        return UserStore.isTeacher();
    }

    /**
     * A teacher is the one who hosts a live room.
     */
    public static boolean isAnchor() {
        return UserStore.isTeacher();
    }

    public static boolean isLogin() {
        return UserStore.isLoginValid();
    }

    public static String getUid() {
        return UserStore.getUid();
    }

    public static String getUserId() {
        return UserStore.getUid();
    }

    public static String getToken() {
        return UserStore.getToken();
    }

    public static boolean isNewUser() {
        return UserStore.isNewUser();
    }

    public static int getGrade() {
        return UserStore.getUserLevel();
    }

    public static String getAvatar() {
        return UserStore.getAvatar();
    }

    /**
     * Whether the user's own avatar stands for them (not the default one).
     */
    public static boolean useMeAvatar() {
        return !UserStore.isDefaultAvatar();
    }

    /**
     * Sharing is hidden while the user is in visitor mode.
     */
    public static boolean isShareHidden() {
        return UserStore.isVisitorMode();
    }

    public static String getRemainIngot() {
        return UserStore.getIngot();
    }

    public static void setCoin(String coin) {
        UserStore.setIngot(coin);
    }

    public static void setCoinNum(String coin) {
        setCoin(coin);
    }

    public static void updateCoin(String coin) {
        setCoin(coin);
    }

    public static String getImUserId() {
        return UserStore.getCloudId();
    }

    public static String getImUserSig() {
        return UserStore.getCloudSign();
    }
}
