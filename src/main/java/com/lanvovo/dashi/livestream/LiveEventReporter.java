package com.lanvovo.dashi.livestream;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

/**
 * Reports the audio room's and the call's screen events, tagged with the scene they happen in.
 */
public class LiveEventReporter {

    public static final String EVENT_CREATE = "create";
    public static final String EVENT_RESUME = "resume";
    public static final String SCENE_LIVE = "live";
    public static final String SCENE_CALL_PREPARE = "call_prepare";
    public static final String SCENE_CALL_TALKING = "call_talking";

    private static final LiveEventReporter INSTANCE = new LiveEventReporter();

    private String scene = SCENE_LIVE;

    public static LiveEventReporter getInstance() {
        return INSTANCE;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void report(String event) {
        StatisticsReporter.onEvent("live_stream_" + event, scene);
    }

    public void release() {
        scene = SCENE_LIVE;
    }
}
