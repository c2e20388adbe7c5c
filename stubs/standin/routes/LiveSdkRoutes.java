// Stand-in server: the live rooms (apply, start, the live SDK's room API: info, members, mute/block, close; seats in AudioRoomSeatRoutes) and its IM sender.
package standin.routes;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "lives" (id, live_id, uid of the anchor, title, type, cover, background, status 0 applied /
 * 1 ready / 2 live / 3 over, im_group_id, announcement, forbid_type, is_video, members: uids in the
 * room, online_num_max: the members when it closed, blocked, muted). The seeded teacher has one ready
 * live; starting it puts the seeded client in the room, who greets in its IM group. Room messages are
 * sent over the IM stand-in (imSend).
 */
public final class LiveSdkRoutes implements Routes {
    private static final String CLIENT_PHONE = "13900139000";
    private static final String[] TYPES = {"塔罗", "八字", "情感"};
    private static final AtomicInteger SEQ = new AtomicInteger();

    @Override
    public void register(Router router) {
        Store store = router.store;
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        store.list("lives").add(newLive(store, teacher.id(), "今日运势解读", 1, "", "", 1));
        store.list("live_gifts").add(Store.obj("id", "1", "gift_desc", "小心心", "coin_desc", "免费", "coin", "0", "price", "0",
                "is_free", "1", "duration", 3, "icon", ""));
        store.list("live_gifts").add(Store.obj("id", "14", "gift_desc", "棒棒糖", "coin_desc", "1元宝", "coin", "1", "price", "1",
                "is_free", "0", "duration", 3, "icon", ""));
        store.list("live_gifts").add(Store.obj("id", "15", "gift_desc", "幸运星", "coin_desc", "66元宝", "coin", "66", "price", "66",
                "is_free", "0", "duration", 3, "icon", ""));
        String[][] nums = {{"1", "一心一意"}, {"10", "十全十美"}, {"66", "六六大顺"}, {"520", "我爱你"}};
        for (String[] num : nums) {
            store.list("reward_nums").add(Store.obj("num", num[0], "desc", num[1]));
        }

        router.get("/v1/live/types", call -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (int i = 0; i < TYPES.length; i++) {
                types.add(Store.obj("id", i + 1, "name", TYPES[i]));
            }
            return types;
        });
        // Three background images a type (background_id = type * 10 + n) and the stories told with them.
        router.get("/v1/live/type/background_image", call -> {
            List<Map<String, Object>> images = new ArrayList<>();
            int type = call.intParam("type", 1);
            for (int i = 1; i <= 3; i++) {
                images.add(Store.obj("background_id", type * 10 + i, "background_image", call.store.fileUrl("live-bg-" + type + "-" + i + ".png")));
            }
            return Store.obj("background_image", images, "text", List.of(Store.obj("text_id", 1, "text", "星光下的占卜小屋"),
                    Store.obj("text_id", 2, "text", "山间茶室，静心问道")));
        });
        router.get("/v2/live/config", call -> Store.obj("titles", List.of("今日运势解读", "塔罗答疑时间", "八字看流年")));
        // An application (type, title, cover, background ...) becomes the anchor's next live, waiting for review
        // (status 0; the review sets 1). The app sends the picked background as "background_ident" (its ids).
        router.post("/v2/live/apply", call -> {
            String ident = call.param("background_ident");
            String background = call.param("background");
            if (background == null && ident != null && !ident.isEmpty()) {
                int id = Integer.parseInt(ident.split(",")[0]);
                background = call.store.fileUrl("live-bg-" + id / 10 + "-" + id % 10 + ".png");
            }
            Map<String, Object> live = newLive(call.store, call.user().id(), call.need("title", "请输入直播标题"),
                    call.intParam("type", 1), call.param("cover"), background, 0);
            live.put("background_ident", ident);
            live.put("announcement", call.param("announcement"));
            live.put("is_video", call.intParam("is_video", 0));
            live.put("is_paid_call", call.intParam("is_paid_call", 0));
            live.put("paid_call_price", call.param("paid_call_price"));
            call.store.list("lives").add(live);
            return Store.obj("id", live.get("id"), "status", live.get("status"));
        });
        router.post("/v2/live/edit/apply", call -> {
            Map<String, Object> live = live(call, call.need("id", "缺少直播"));
            for (String key : new String[]{"title", "cover", "background", "announcement"}) {
                if (call.param(key) != null) {
                    live.put(key, call.param(key));
                }
            }
            return Store.obj("id", live.get("id"), "status", live.get("status"));
        });
        router.post("/v1/live/cancel/apply", call -> {
            call.store.list("lives").remove(live(call, call.need("id", "缺少直播")));
            return null;
        });
        // The anchor's latest live that is not over.
        router.any("/v1/live/user/recent", call -> {
            Map<String, Object> live = recent(call, call.user().id());
            return live == null ? null : info(call.store, live);
        });
        // Starts the anchor's ready live ("id", else the latest one): the room opens with the seeded client in it.
        router.post("/v1/live/start", call -> {
            Store.User user = call.user();
            Map<String, Object> live = call.param("id") != null ? live(call, call.param("id"))
                    : call.param("live_id") != null ? byLiveId(call, call.param("live_id")) : recent(call, user.id());
            if (live == null || !user.id().equals(live.get("uid"))) {
                throw new Fail(Fail.BAD_REQUEST, "没有可开播的直播");
            }
            live.put("status", 2);
            live.put("real_start_time", call.store.nowSeconds());
            Store.User client = call.store.userByPhone(CLIENT_PHONE);
            members(live).add(client.id());
            String group = String.valueOf(live.get("im_group_id"));
            imSend(client, null, group, "enter_tip", Store.obj("nickname", client.get("nickname")));
            imSend(client, null, group, null, "老师好，来听直播了！");
            return info(call.store, live);
        });
        router.any("/v1/live/info", call -> room(call, live(call, call.need("id", "缺少直播"))));
        router.get("/v1/live/list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> live : call.store.list("lives")) {
                if (Integer.valueOf(2).equals(live.get("status"))) {
                    rows.add(Store.obj("id", live.get("id"), "uid", live.get("uid"), "title", live.get("title"),
                            "username", call.store.users.get(live.get("uid")).get("nickname")));
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.post("/v1/live/close", call -> {
            Map<String, Object> live = byLiveId(call, call.need("live_id", "缺少直播"));
            if (!call.user().id().equals(live.get("uid"))) {
                throw new Fail(Fail.BAD_REQUEST, "只有主播可以关闭直播");
            }
            live.put("status", 3);
            live.put("end_time", call.store.nowSeconds());
            live.put("online_num_max", members(live).size());
            members(live).clear();
            return null;
        });
        router.get("/v1/live/online_users", call -> {
            Map<String, Object> live = live(call, call.need("lid", "缺少直播"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String uid : members(live)) {
                Store.User u = call.store.users.get(uid);
                rows.add(Store.obj("uid", uid, "nickname", u.get("nickname"), "avatar", u.get("avatar"), "level", "",
                        "sex", 1, "new_user_img", "", "is_can_invite", true));
            }
            return Store.page(rows, 1, 100);
        });
        router.get("/v1/live/user/avatar", call -> user(call.store.users.get(call.need("teacher_uid", "缺少用户")), null));
        router.get("/v1/live/user/info", call -> Store.obj("status", 1));
        router.get("/v1/live/user/status", call -> {
            Map<String, Object> live = live(call, call.need("lid", "缺少直播"));
            Store.User u = call.store.users.get(call.need("uid", "缺少用户"));
            return Store.obj("uid", u.id(), "sit_status", 2, "basic_info", Store.obj("sex", 1, "level_image", "",
                    "avatar", u.get("avatar"), "frame_image", "", "nickname", u.get("nickname"), "care", 0, "fans", 0,
                    "is_live_out", blocked(live).contains(u.id()), "is_group_forbid", muted(live).contains(u.id())), "apply_info", null);
        });
        router.post("/v1/live/mic_state", call -> null);
        router.post("/v1/live/forbid_type", call -> {
            live(call, call.need("lid", "缺少直播")).put("forbid_type", call.need("type", "缺少禁言类型"));
            return null;
        });
        router.post("/v1/live/block", call -> {
            blocked(live(call, call.need("lid", "缺少直播"))).add(call.need("uid", "缺少用户"));
            return null;
        });
        // Answers the blocked members left (the manage list counts a lift done only on data).
        router.post("/v1/live/block/remove", call -> {
            List<String> blocked = blocked(live(call, call.need("lid", "缺少直播")));
            blocked.remove(call.need("uid", "缺少用户"));
            return new ArrayList<>(blocked);
        });
        router.post("/v1/live/taboo", call -> {
            List<String> muted = muted(live(call, call.need("lid", "缺少直播")));
            String uid = call.need("uid", "缺少用户");
            muted.remove(uid);
            if (call.intParam("taboo", 0) == 1) {
                muted.add(uid);
            }
            return new ArrayList<>(muted);
        });
        // type 1: the room's managers (AudioRoomToolsRoutes), 2: blocked members, 3: muted members.
        router.get("/v1/live/black_list", call -> {
            Map<String, Object> live = live(call, call.need("lid", "缺少直播"));
            List<Map<String, Object>> rows = new ArrayList<>();
            int type = call.intParam("type", 2);
            for (String uid : type == 3 ? muted(live) : type == 1 ? AudioRoomToolsRoutes.managers(live) : blocked(live)) {
                Store.User u = call.store.users.get(uid);
                rows.add(Store.obj("id", uid, "nickname", u.get("nickname"), "avatar", u.get("avatar"), "sex", 1, "level", ""));
            }
            return rows;
        });
        router.get("/v1/live/recommend/services", call -> List.of(Store.obj("name", "咨询服务", "list", List.of(
                Store.obj("id", "s1", "name", "一事一测", "intro", "一件事的详细解读", "price", "99.00", "final_price", "66.00", "server_days", 1)))));
        router.get("/v1/live/recommend/goods", call -> Store.page(List.of(), 1, 20));
        router.get("/v1/live/recommend/courses", call -> Store.page(List.of(), 1, 20));
        router.get("/v1/live/goods", call -> Store.page(List.of(), 1, 20));
        // The gift drawer's gifts ("live_gifts") and the user's backpack ("live_backpack": uid, gift_id, number)
        // with the quick counts of the drawer ("reward_nums").
        router.get("/v1/reward/coin_list", call -> Store.page(call.store.list("live_gifts"), 1, 20));
        router.get("/v1/reward/coin_list_new", call -> Store.page(call.store.list("live_gifts"), 1, 50));
        router.get("/v1/backpack", call -> {
            Store.User user = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : call.store.list("live_backpack")) {
                if (user.id().equals(row.get("uid"))) {
                    rows.add(row);
                }
            }
            return Store.obj("uid", user.id(), "list", rows, "like", call.store.list("reward_nums"));
        });
        router.get("/v1/live/result", call -> {
            Map<String, Object> live = byLiveId(call, call.need("live_id", "缺少直播"));
            return Store.obj("id", live.get("id"), "live_id", live.get("live_id"), "title", live.get("title"));
        });
    }

    private static Map<String, Object> newLive(Store store, String uid, String title, int type, String cover, String background, int status) {
        String id = store.newId();
        return Store.obj("id", id, "live_id", "L" + id, "uid", uid, "title", title, "type", type, "cover", cover,
                "background", background, "status", status, "im_group_id", "L" + id, "announcement", "",
                "forbid_type", "off", "is_video", 0, "start_time", store.nowSeconds(), "members", new ArrayList<String>(),
                "blocked", new ArrayList<String>(), "muted", new ArrayList<String>());
    }

    private static Map<String, Object> live(Call call, String id) {
        for (Map<String, Object> live : call.store.list("lives")) {
            if (id.equals(live.get("id"))) {
                return live;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "直播不存在");
    }

    private static Map<String, Object> byLiveId(Call call, String liveId) {
        for (Map<String, Object> live : call.store.list("lives")) {
            if (liveId.equals(live.get("live_id")) || liveId.equals(live.get("id"))) {
                return live;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "直播不存在");
    }

    private static Map<String, Object> recent(Call call, String uid) {
        Map<String, Object> found = null;
        for (Map<String, Object> live : call.store.list("lives")) {
            if (uid.equals(live.get("uid")) && ((Integer) live.get("status")) < 3) {
                found = live;
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static List<String> members(Map<String, Object> live) {
        return (List<String>) live.get("members");
    }

    @SuppressWarnings("unchecked")
    private static List<String> blocked(Map<String, Object> live) {
        return (List<String>) live.get("blocked");
    }

    @SuppressWarnings("unchecked")
    private static List<String> muted(Map<String, Object> live) {
        return (List<String>) live.get("muted");
    }

    private static List<Map<String, Object>> types(Object type) {
        int t = type instanceof Number ? ((Number) type).intValue() : 1;
        return List.of(Store.obj("id", t, "name", TYPES[(t - 1 + TYPES.length) % TYPES.length]));
    }

    /** The live as the app's LiveInfoModel reads it. */
    private static Map<String, Object> info(Store store, Map<String, Object> live) {
        return Store.obj("id", live.get("id"), "uid", live.get("uid"), "live_id", live.get("live_id"), "title", live.get("title"),
                "type", types(live.get("type")), "cover", live.get("cover"), "status", live.get("status"), "live_status", live.get("status"),
                "im_group_id", live.get("im_group_id"), "announcement", live.get("announcement"), "start_time", live.get("start_time"),
                "username", store.users.get(live.get("uid")).get("nickname"), "is_video", live.get("is_video"),
                "is_paid_call", live.get("is_paid_call"), "paid_call_price", live.get("paid_call_price"), "background_ident", live.get("background_ident"),
                "reject_cause", live.get("reject_cause"));
    }

    /** The live as the live SDK's IMRoomInfoModel reads it. */
    private static Map<String, Object> room(Call call, Map<String, Object> live) {
        Store.User host = call.store.users.get(live.get("uid"));
        Map<String, Object> room = info(call.store, live);
        room.put("host_info", user(host, "host"));
        room.put("forbid_type", live.get("forbid_type"));
        room.put("is_video", live.get("is_video"));
        room.put("online_num", String.valueOf(members(live).size()));
        room.put("popularity", String.valueOf(members(live).size() * 10));
        room.put("is_paid_call", 0);
        room.put("recommend_server_id", live.get("recommend_server_id"));
        // The room refuses entry to a viewer the live has blocked (is_live_out, as /v1/live/user/status says it).
        Store.User viewer = call.store.userByToken(call.token());
        room.put("is_live_out", viewer != null && blocked(live).contains(viewer.id()));
        room.put("voc", Store.obj("is_call", false, "voc_status", 1, "conf", Store.obj("voc_minute_price", "1.00")));
        return room;
    }

    /** A user as the live SDK's IMSendUserModel reads it. */
    static Map<String, Object> user(Store.User user, String role) {
        return Store.obj("uid", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                "level", user.get("level"), "level_image", "", "role", role == null ? "normal" : role);
    }

    /**
     * Sends a live SDK message over the IM stand-in as the user: the "send_user" element, then the
     * content (a custom element {type, data} when type is given, else the text data) to the receiver
     * (one user) or the group.
     */
    static void imSend(Store.User from, String receiver, String group, String type, Object data) {
        JsonArray elems = new JsonArray();
        elems.add(custom("send_user", user(from, null)));
        if (type == null) {
            JsonObject text = new JsonObject();
            text.addProperty("type", "text");
            text.addProperty("text", String.valueOf(data));
            elems.add(text);
        } else {
            elems.add(custom(type, data));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("receiver", receiver);
        msg.addProperty("groupID", group);
        msg.add("elems", elems);
        String url = System.getProperty("standin.server").replaceFirst("^http", "ws") + "/im/socket?user="
                + from.get("cloud_username") + "&sig=" + from.get("im_usersig");
        new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, okhttp3.Response response) {
                if (group != null) {
                    socket.send(op("join", "group", group));
                }
                JsonObject send = new JsonObject();
                send.addProperty("op", "send");
                send.addProperty("seq", SEQ.incrementAndGet());
                send.add("msg", msg);
                socket.send(send.toString());
                socket.close(1000, null);
            }
        });
    }

    private static String op(String op, String key, String value) {
        JsonObject json = new JsonObject();
        json.addProperty("op", op);
        json.addProperty("seq", SEQ.incrementAndGet());
        json.addProperty(key, value);
        return json.toString();
    }

    private static JsonObject custom(String type, Object data) {
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("type", type);
        wrapper.add("data", Router.GSON.toJsonTree(data));
        JsonObject elem = new JsonObject();
        elem.addProperty("type", "custom");
        elem.addProperty("data", Base64.getEncoder().encodeToString(wrapper.toString().getBytes(StandardCharsets.UTF_8)));
        return elem;
    }
}
