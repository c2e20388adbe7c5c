// Stand-in server: the audio live room's current question (CurrentQuestionComponent): a user's remaining free connect
// time, and the host adding connect time to the seated user's apply.
package standin.routes;

import java.util.List;
import java.util.Map;

import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "live_free_time" (uid, free_time in s: the free connect time a user has left; no row = none left) and
 * "live_seat_add_time" (apply_id, uid = who added, seconds = the total added to that apply).
 */
public final class AudioRoomQuestionRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get("/v1/live/remain_free_time", call -> {
            String uid = call.need("uid", "缺少用户");
            long left = 0;
            for (Map<String, Object> row : call.store.list("live_free_time")) {
                if (uid.equals(row.get("uid"))) {
                    left = ((Number) row.get("free_time")).longValue();
                }
            }
            // RemainFreeTimeModel reads "free_time" as a string of whole seconds.
            return Store.obj("free_time", String.valueOf(left));
        });
        router.post("/v1/live/seat_up/add_time", call -> {
            Store.User user = call.user();
            String applyId = call.need("apply_id", "缺少上麦申请");
            int seconds = call.intParam("seconds", 0);
            if (seconds <= 0) {
                throw new Fail(Fail.BAD_REQUEST, "增加的时长无效");
            }
            List<Map<String, Object>> rows = call.store.list("live_seat_add_time");
            for (Map<String, Object> row : rows) {
                if (applyId.equals(row.get("apply_id"))) {
                    row.put("seconds", ((Number) row.get("seconds")).intValue() + seconds);
                    return null;
                }
            }
            rows.add(Store.obj("apply_id", applyId, "uid", user.id(), "seconds", seconds));
            return null;
        });
    }
}
