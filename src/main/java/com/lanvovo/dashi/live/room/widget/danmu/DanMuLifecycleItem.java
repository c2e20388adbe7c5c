package com.lanvovo.dashi.live.room.widget.danmu;

/**
 * A danmu lane or card of the room. interrupt() stops what it shows: a lane hides its road, the
 * notice flow resets; dismiss() takes a pop card away.
 */
public interface DanMuLifecycleItem {

    default void hideRoad() {
    }

    default void reset() {
    }

    default void dismiss() {
    }

    default void interrupt() {
        hideRoad();
        reset();
    }
}
