// Stand-in server: the audio live room's seat queue (seat helper): the seat-up applications of a room, who sits on
// the public mic, and the host's moves on the queue (seat up / down, remove, to the front); each change goes to the
// room's IM group as a "seat_list" message.
package standin.routes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "live_seat_applies" (id, lid, live_id, uid, sex, calendar, birth_time, issue, images, seated, sitting_at,
 * queued_at): one open application per user and room, in queue order; a seated one sits on the mic.
 */
public final class AudioRoomSeatRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get("/v1/live/seat/list", call -> seatList(call, call.param("lid")));
        // The seat-up form: creates the user's application in the room, or edits it (by id, or the open one).
        router.post("/v1/live/seat/edit", call -> {
            Store.User user = call.user();
            String lid = call.need("lid", "缺少直播");
            if (call.need("issue", "请填写问题").trim().length() < 2) {
                throw new Fail(Fail.BAD_REQUEST, "问题至少2个字");
            }
            Map<String, Object> apply = find(call, lid, user.id());
            if (apply == null) {
                apply = Store.obj("id", call.store.newId(), "lid", lid, "uid", user.id(), "seated", false,
                        "queued_at", call.store.nowSeconds());
                call.store.list("live_seat_applies").add(apply);
            }
            for (String key : new String[]{"live_id", "sex", "calendar", "birth_time", "issue", "images"}) {
                if (given(call.param(key))) {
                    apply.put(key, call.param(key));
                }
            }
            announce(call, user, lid);
            return row(call.store, apply);
        });
        router.post("/v1/live/seat/up", call -> {
            Map<String, Object> apply = need(call);
            for (Map<String, Object> other : queue(call, String.valueOf(apply.get("lid")))) {
                other.put("seated", false);
            }
            apply.put("seated", true);
            apply.put("sitting_at", call.store.nowSeconds());
            announce(call, call.user(), String.valueOf(apply.get("lid")));
            // IMApplySeatWrapperModel: the seated user's application.
            return Store.obj("apply_info", row(call.store, apply));
        });
        // Leaving the seat ends the application.
        router.post("/v1/live/seat/down", call -> {
            call.store.list("live_seat_applies").remove(need(call));
            announce(call, call.user(), call.param("lid"));
            return null;
        });
        router.post("/v1/live/seat/remove", call -> {
            call.store.list("live_seat_applies").remove(need(call));
            announce(call, call.user(), call.param("lid"));
            return null;
        });
        router.post("/v1/live/seat/top", call -> {
            Map<String, Object> apply = need(call);
            List<Map<String, Object>> all = call.store.list("live_seat_applies");
            all.remove(apply);
            all.add(0, apply);
            announce(call, call.user(), call.param("lid"));
            return null;
        });
    }

    /** IMSeatListModel: "situser" = seated, "list" = the whole queue (seated first), counts, "apply_user" = uids. */
    private static Map<String, Object> seatList(Call call, String lid) {
        List<Map<String, Object>> sitting = new ArrayList<>();
        List<Map<String, Object>> list = new ArrayList<>();
        List<Object> uids = new ArrayList<>();
        for (Map<String, Object> apply : queue(call, lid)) {
            Map<String, Object> row = row(call.store, apply);
            if (Boolean.TRUE.equals(apply.get("seated"))) {
                sitting.add(row);
                list.add(sitting.size() - 1, row);
            } else {
                list.add(row);
            }
            uids.add(apply.get("uid"));
        }
        return Store.obj("situser", sitting, "situser_count", sitting.size(), "list", list, "count", list.size(),
                "mode", 0, "apply_user", uids, "pub_call_duration", 0);
    }

    /** The room's parts learn a change of the queue from the "seat_list" message in the live's IM group. */
    private static void announce(Call call, Store.User user, String lid) {
        for (Map<String, Object> live : call.store.list("lives")) {
            if (lid.equals(live.get("id"))) {
                LiveSdkRoutes.imSend(user, null, String.valueOf(live.get("im_group_id")), "seat_list", seatList(call, lid));
            }
        }
    }

    private static List<Map<String, Object>> queue(Call call, String lid) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> apply : call.store.list("live_seat_applies")) {
            if (lid == null || lid.equals(apply.get("lid"))) {
                rows.add(apply);
            }
        }
        return rows;
    }

    private static Map<String, Object> find(Call call, String lid, String uid) {
        String id = call.param("id");
        for (Map<String, Object> apply : queue(call, lid)) {
            if (given(id) ? id.equals(apply.get("id")) : uid.equals(apply.get("uid"))) {
                return apply;
            }
        }
        return null;
    }

    /** The app sends an unset field as "null". */
    private static boolean given(String value) {
        return value != null && !value.isEmpty() && !"null".equals(value);
    }

    private static Map<String, Object> need(Call call) {
        Map<String, Object> apply = find(call, call.need("lid", "缺少直播"), call.need("uid", "缺少用户"));
        if (apply == null) {
            throw new Fail(Fail.BAD_REQUEST, "该用户不在排麦中");
        }
        return apply;
    }

    /** An application as IMOutSitModel reads it (the user's card plus the apply). */
    private static Map<String, Object> row(Store store, Map<String, Object> apply) {
        Store.User user = store.users.get(String.valueOf(apply.get("uid")));
        return Store.obj("uid", apply.get("uid"), "nickname", user == null ? "" : user.get("nickname"),
                "avatar", user == null ? "" : user.get("avatar"), "apply_id", apply.get("id"), "id", apply.get("id"),
                "lid", apply.get("lid"), "live_id", apply.get("live_id"), "apply_sex", apply.get("sex"),
                "sex", apply.get("sex"), "calendar", apply.get("calendar"), "question", apply.get("issue"),
                "issue", apply.get("issue"), "images", apply.get("images"), "birth_time", apply.get("birth_time"),
                "sitting_at", apply.get("sitting_at"), "role", Boolean.TRUE.equals(apply.get("seated")) ? "speaker" : "normal");
    }
}
