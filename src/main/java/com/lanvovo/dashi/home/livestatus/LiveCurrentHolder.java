/*
 * Keeps one process-wide LiveCurrentModel behind a lazily created singleton; the getter and setter
 * read and write it directly, with no synchronization.
 */
package com.lanvovo.dashi.home.livestatus;

import com.lanvovo.dashi.service.home.LiveCurrentModel;

/**
 * 直播信息
 */
public class LiveCurrentHolder {

    public static LiveCurrentHolder getInstance() {
        return LiveCurrentHolder.LiveCurrentHolderHelper.INSTANCE;
    }

    private LiveCurrentModel currentModel;


    public LiveCurrentModel getCurrentModel() {
        return currentModel;
    }

    public void setCurrentModel(LiveCurrentModel currentModel) {
        this.currentModel = currentModel;
    }

    /**
     * The JVM builds INSTANCE only when getInstance first touches this nested class, and class
     * initialization runs once even under concurrent first calls.
     */
    private static final class LiveCurrentHolderHelper {
        private static final LiveCurrentHolder INSTANCE = new LiveCurrentHolder();
    }
}
