// Stand-in server: the audio live room's manage list (tools helper): the room's managers, kept on the live as
// "managers" (the blacklist and the muted users are LiveSdkRoutes' "blocked" / "muted"; GET /v1/live/black_list
// answers type 1 with the managers).
package standin.routes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;

public final class AudioRoomToolsRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.post("/v1/live/manager/add", call -> {
            List<String> managers = managers(live(call, call.need("lid", "缺少直播")));
            String uid = call.need("uid", "缺少用户");
            if (!managers.contains(uid)) {
                managers.add(uid);
            }
            return null;
        });
        // Answers the managers left (the manage list counts a cancel done only on data).
        router.post("/v1/live/manager/cancel", call -> {
            List<String> managers = managers(live(call, call.need("lid", "缺少直播")));
            managers.remove(call.need("uid", "缺少用户"));
            return new ArrayList<>(managers);
        });
    }

    /** The room's managers (uids), kept on the live. */
    @SuppressWarnings("unchecked")
    static List<String> managers(Map<String, Object> live) {
        return (List<String>) live.computeIfAbsent("managers", key -> new ArrayList<String>());
    }

    private static Map<String, Object> live(Call call, String id) {
        for (Map<String, Object> live : call.store.list("lives")) {
            if (id.equals(live.get("id"))) {
                return live;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "直播不存在");
    }
}
