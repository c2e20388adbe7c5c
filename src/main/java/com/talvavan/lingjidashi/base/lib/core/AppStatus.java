package com.talvavan.lingjidashi.base.lib.core;

/**
 * What the running app is doing now (not persisted): whether the home screen is running, so a
 * screen opened from outside (a push, a link) knows whether "back" leads home or must open it.
 * The home activity sets it in onCreate (true) and onDestroy (false).
 */
public final class AppStatus {

    private static final AppStatus INSTANCE = new AppStatus();

    private volatile boolean homeStarted;

    /** Whether the current call's audio runs on Zego (the call instruct's pt is "zego") rather than TRTC. */
    private static volatile boolean useZego;

    private AppStatus() {
    }

    public static AppStatus getInstance() {
        return INSTANCE;
    }

    public boolean isHomeStarted() {
        return homeStarted;
    }

    public void setHomeStarted(boolean homeStarted) {
        this.homeStarted = homeStarted;
    }

    public static boolean isUseZego() {
        return useZego;
    }

    public static void setUseZego(boolean use) {
        useZego = use;
    }
}
