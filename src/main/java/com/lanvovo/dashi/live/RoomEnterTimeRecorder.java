package com.lanvovo.dashi.live;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers when the user last entered each live room (room id -> time in ms) for this process.
 */
public class RoomEnterTimeRecorder {
    private static final RoomEnterTimeRecorder INSTANCE = new RoomEnterTimeRecorder();
    private final Map<String, Long> enterTimes = new ConcurrentHashMap<>();

    public static RoomEnterTimeRecorder getInstance() {
        return INSTANCE;
    }

    public void recordEnterTime(String roomId, long timeMillis) {
        if (roomId != null) {
            enterTimes.put(roomId, timeMillis);
        }
    }
}
