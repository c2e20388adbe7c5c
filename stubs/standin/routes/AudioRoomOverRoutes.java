// Stand-in server: the audio live room's end page and recommended services (com.lanvovo.dashi.live: LiveOverFragment,
// RoomServerFragment / RoomRecommendServerFragment, RoomDefaultServerDialogFragment).
package standin.routes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * The end page reads the live of LiveSdkRoutes' "lives" (its times, the host's user row, the lives on air as the
 * recommended teachers). The room's default recommended services are the live's "recommend_server_id" (ids of
 * MineHomeRoutes' service cards or of the platform's own cards, "platform_services", one seeded).
 */
public final class AudioRoomOverRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.store.list("platform_services").add(Store.obj("id", "601", "name", "新人一事一测", "intro", "平台推荐的入门服务",
                "price", "19.90", "final_price", "9.90", "days", 1, "tags", List.of("入门"), "is_recommend", 1,
                "order_number", "120", "evaluate_number", "40", "evaluate_goods_rate", "99%"));
        router.get("/v1/live/over_info", call -> {
            Map<String, Object> live = live(call, call.param("id"), call.param("live_id"));
            Store.User host = call.store.users.get(String.valueOf(live.get("uid")));
            Store.User me = call.store.userByToken(call.token());
            long start = number(live.get("real_start_time"), number(live.get("start_time"), 0));
            long end = number(live.get("end_time"), call.store.nowSeconds());
            long seconds = Math.max(0, end - start);
            Object followers = host.get("followers");
            Map<String, Object> info = Store.obj("id", live.get("id"), "im_group_id", live.get("im_group_id"), "uid", live.get("uid"),
                    "live_id", live.get("live_id"), "title", live.get("title"), "cover", live.get("cover"),
                    "nickname", host.get("nickname"), "avatar", host.get("avatar"),
                    "online_num_max", String.valueOf(live.getOrDefault("online_num_max", ((List<?>) live.get("members")).size())),
                    "end_time", String.valueOf(end), "real_start_time", String.valueOf(start),
                    "live_conclusion", live.getOrDefault("live_conclusion", ""),
                    "is_follow", me != null && followers instanceof List && ((List<?>) followers).contains(me.id()),
                    "follows", String.valueOf(host.getOrDefault("follows", 0)),
                    "popularity", String.valueOf(live.getOrDefault("popularity", 0)),
                    "live_duration", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60),
                    "share_qrcode", call.store.fileUrl("qrcode-" + live.get("id") + ".png"));
            List<Map<String, Object>> teachers = new ArrayList<>();
            for (Map<String, Object> other : call.store.list("lives")) {
                if (Integer.valueOf(2).equals(other.get("status")) && !other.get("id").equals(live.get("id"))) {
                    Store.User teacher = call.store.users.get(String.valueOf(other.get("uid")));
                    teachers.add(Store.obj("id", other.get("id"), "im_group_id", other.get("im_group_id"), "uid", other.get("uid"),
                            "live_id", other.get("live_id"), "title", other.get("title"), "cover", other.get("cover"),
                            "new_cover", other.get("cover"), "nickname", teacher.get("nickname"), "avatar", teacher.get("avatar"),
                            "popularity", String.valueOf(other.getOrDefault("popularity", 0))));
                }
            }
            return Store.obj("info", info, "recommend_teacher", teachers);
        });
        router.get("/v1/live/server_cards", call -> call.store.list("platform_services"));
        router.get("/v1/live/room_server_cards", call -> {
            List<String> ids = Arrays.asList(call.need("server_id", "缺少服务").split(","));
            List<Map<String, Object>> cards = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>(MineHomeRoutes.cards(call.store, null));
            all.addAll(call.store.list("platform_services"));
            for (Map<String, Object> card : all) {
                if (ids.contains(String.valueOf(card.get("id")))) {
                    cards.add(card);
                }
            }
            return cards;
        });
        router.post("/v1/live/recommend_server", call -> {
            Map<String, Object> live = live(call, call.need("id", "缺少直播"), null);
            if (!call.user().id().equals(live.get("uid"))) {
                throw new Fail(Fail.BAD_REQUEST, "只有主播可以设置推荐服务");
            }
            live.put("recommend_server_id", call.need("server_id", "缺少服务"));
            return null;
        });
    }

    private static Map<String, Object> live(Call call, String id, String liveId) {
        for (Map<String, Object> live : call.store.list("lives")) {
            if ((id != null && id.equals(live.get("id"))) || (liveId != null && liveId.equals(live.get("live_id")))) {
                return live;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "直播不存在");
    }

    private static long number(Object value, long fallback) {
        return value instanceof Number ? ((Number) value).longValue() : fallback;
    }
}
