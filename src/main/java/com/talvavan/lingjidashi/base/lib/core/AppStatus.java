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

    /** The live room's stay task: stay STAY_TASK_SECONDS in a room once logged in (the room's login timer). */
    private static final int STAY_TASK_SECONDS = 15 * 60;

    private static volatile boolean inLiveRoom;

    private static volatile boolean stayTaskDone;

    public static void setInLiveRoom(boolean in) {
        inLiveRoom = in;
    }

    /** Seconds the room's ad place counts down for the stay task; 0 once it is done. */
    public static int getAdCountdownSeconds() {
        return stayTaskDone ? 0 : STAY_TASK_SECONDS;
    }

    /** Whether the user owns the live room being entered (the room's uid is the account's). */
    private static volatile boolean roomOwner;

    public static void setRoomOwner(boolean owner) {
        roomOwner = owner;
    }

    /** The room's login timer ran out: the stay task is done for this run of the app. */
    public static void onLoginTimerFinished() {
        stayTaskDone = true;
    }
}
