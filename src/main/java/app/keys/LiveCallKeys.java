/*
 * String constants used as keys for a live id, watch-mission duration, ids, teacher id, index,
 * type, data, an auto flag and a calling flag, plus four action strings. The action strings cover
 * showing and closing a mini call and a mini live view.
 */
package app.keys;

import org.jetbrains.annotations.NotNull;

public final class LiveCallKeys {
    @NotNull
    public static final String liveIdKey = "live_id";
    @NotNull
    public static final String watchMissionDurationKey = "watch_mission_duration";
    /**
     * idKey and lIdKey are distinct strings, "id" and "lId", and the case matters when they are
     * matched.
     */
    @NotNull
    public static final String idKey = "id";
    @NotNull
    public static final String lIdKey = "lId";
    @NotNull
    public static final String teacherIdKey = "teacherId";
    @NotNull
    public static final String indexKey = "index";
    @NotNull
    public static final String typeKey = "type";
    @NotNull
    public static final String dataKey = "data";
    @NotNull
    public static final String autoKey = "auto";
    @NotNull
    public static final String isCallingKey = "is_calling";
    @NotNull
    public static final String actionMiniCallShow = "action_mini_call_show";
    @NotNull
    public static final String actionMiniCallClose = "action_mini_call_close";
    @NotNull
    public static final String actionMiniLiveShow = "action_mini_live_show";
    @NotNull
    public static final String actionMiniLiveClose = "action_mini_live_close";
    /**
     * The only instance, since the constructor below is private.
     */
    @NotNull
    public static final LiveCallKeys instance = new LiveCallKeys();

    private LiveCallKeys() {
    }
}
