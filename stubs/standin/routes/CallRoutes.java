// Stand-in server: 1-to-1 voice and video calls (create, ring, answer, keep, hang up, records) and their IM instructions.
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
 * State: "vocs", one entry per call: id, voc_roomid, uid (the user), teacher_id, caller_id (set when the teacher
 * calls the user, the call page /call/call), call_type (1 video),
 * voc_status (1 ringing, 2 connected, 3 over, 4 cancelled), created_at, connected_at, closed_at,
 * duration (s), voc_minute_price. A call's parties get its instructions over IM:
 * user_voc_call_instruct (both, when it rings), voc_connected_instruct (the caller, when answered),
 * up_voc_instruct (the other party, when it is cancelled or hung up). The teacher's call settings
 * (voc_status, vid_status, prices) are kept on the user. One finished call of the seeded client is
 * seeded.
 */
public final class CallRoutes implements Routes {
    static final int RINGING = 1;
    static final int CONNECTED = 2;
    static final int OVER = 3;
    static final int CANCELLED = 4;
    /** The per-minute prices a teacher may set for calls (the home tab's price dialog). */
    static final List<String> PRICES = List.of("1.00", "2.00", "3.00", "5.00", "8.00", "10.00");

    @Override
    public void register(Router router) {
        Store store = router.store;
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        teacher.putIfAbsent("voc_status", 1);
        teacher.putIfAbsent("vid_status", 1);
        teacher.putIfAbsent("voc_minute_price", "2.00");
        teacher.putIfAbsent("vid_minute_price", "5.00");
        // A teacher's call price (call_type 0 voice, 1 video), one of PRICES.
        router.post(Router.GW + "/voc/change/price", call -> {
            Store.User user = call.user();
            String price = call.need("price", "请选择价格");
            if (!PRICES.contains(price)) {
                throw new Fail(Fail.BAD_REQUEST, "价格不可选");
            }
            user.put(call.intParam("call_type", 0) == 1 ? "vid_minute_price" : "voc_minute_price", price);
            return null;
        });
        Map<String, Object> seeded = newCall(store, store.userByPhone("13900139000"), teacher, 0);
        seeded.put("voc_status", OVER);
        seeded.put("connected_at", store.nowSeconds() - 600);
        seeded.put("closed_at", store.nowSeconds() - 300);
        seeded.put("duration", 300);

        // The caller calls a teacher: it rings on both sides, unless the teacher takes no calls or is live.
        // A teacher calls a user (is_teacher=1, the call page /call/call): it rings on both sides; from_teacher
        // marks each copy as a teacher's call (the teacher's own copy is no incoming call).
        router.post("/v1/voc/call", call -> {
            Store.User caller = call.user();
            Store.User to = call.store.users.get(call.need("to_uid", "缺少老师"));
            if (to == null) {
                throw new Fail(Fail.BAD_REQUEST, "老师不存在");
            }
            int callType = call.intParam("call_type", 0);
            if (call.intParam("is_teacher", 0) == 1) {
                Map<String, Object> voc = newCall(call.store, to, caller, callType);
                voc.put("caller_id", caller.id());
                Map<String, Object> instruct = instruct(call.store, voc, "call");
                instruct.put("from_teacher", 1);
                LiveSdkRoutes.imSend(caller, String.valueOf(to.get("cloud_username")), null, "user_voc_call_instruct", instruct);
                LiveSdkRoutes.imSend(to, String.valueOf(caller.get("cloud_username")), null, "user_voc_call_instruct", instruct);
                return instruct;
            }
            if (Integer.valueOf(0).equals(to.get(callType == 1 ? "vid_status" : "voc_status"))) {
                return instruct(call.store, Store.obj("teacher_id", to.id(), "uid", caller.id()), "disabled");
            }
            for (Map<String, Object> live : call.store.list("lives")) {
                if (to.id().equals(live.get("uid")) && Integer.valueOf(2).equals(live.get("status"))) {
                    return instruct(call.store, Store.obj("teacher_id", to.id(), "uid", caller.id()), "live");
                }
            }
            Map<String, Object> voc = newCall(call.store, caller, to, callType);
            Map<String, Object> instruct = instruct(call.store, voc, "call");
            LiveSdkRoutes.imSend(caller, String.valueOf(to.get("cloud_username")), null, "user_voc_call_instruct", instruct);
            LiveSdkRoutes.imSend(to, String.valueOf(caller.get("cloud_username")), null, "user_voc_call_instruct", instruct);
            return instruct;
        });
        // The called party (the teacher, or the user a teacher calls) answers a ringing call; the caller
        // gets voc_connected_instruct (teacher_platform "0": not answered on another device of the caller).
        router.post("/v1/voc/call/create_connected", call -> {
            Map<String, Object> voc = byId(call, call.need("id", "缺少通话"));
            boolean teacherCalls = voc.get("teacher_id").equals(voc.get("caller_id"));
            if (!call.user().id().equals(voc.get(teacherCalls ? "uid" : "teacher_id")) || !Integer.valueOf(RINGING).equals(voc.get("voc_status"))) {
                throw new Fail(Fail.BAD_REQUEST, "通话已结束");
            }
            voc.put("voc_status", CONNECTED);
            voc.put("connected_at", call.store.nowSeconds());
            voc.put("keep_at", call.store.nowSeconds());
            Store.User caller = call.store.users.get(voc.get(teacherCalls ? "teacher_id" : "uid"));
            Map<String, Object> connected = new java.util.LinkedHashMap<>(voc);
            connected.put("teacher_platform", teacherCalls ? "0" : call.param("platform") == null ? "0" : call.param("platform"));
            LiveSdkRoutes.imSend(call.user(), String.valueOf(caller.get("cloud_username")), null, "voc_connected_instruct", connected);
            return null;
        });
        router.post("/v1/voc/call/connected", call -> {
            Map<String, Object> voc = byRoom(call, call.need("voc_roomid", "缺少通话"));
            return Store.obj("status", Integer.valueOf(CONNECTED).equals(voc.get("voc_status")), "voc",
                    Store.obj("id", voc.get("id"), "voc_roomid", voc.get("voc_roomid"), "voc_status", voc.get("voc_status"),
                            "called_at", voc.get("created_at"), "called_wait_close_at", (Long) voc.get("created_at") + 60, "tip_type", ""));
        });
        router.post("/v1/voc/call/keep", call -> {
            Map<String, Object> voc = byId(call, call.need("voc_id", "缺少通话"));
            if (!Integer.valueOf(CONNECTED).equals(voc.get("voc_status"))) {
                throw new Fail(Fail.BAD_REQUEST, "通话已结束");
            }
            voc.put("keep_at", call.store.nowSeconds());
            return null;
        });
        // Either party cancels a call that rings.
        router.post("/v1/voc/call/cancel", call -> end(call, byId(call, call.need("id", "缺少通话")), CANCELLED));
        router.post("/v1/voc/call/up", call -> end(call, byId(call, call.need("id", "缺少通话")), CANCELLED));
        // Either party hangs up a connected call.
        router.post("/v1/voc/call/close", call -> end(call, byRoom(call, call.need("voc_roomid", "缺少通话")), OVER));
        router.get("/v1/voc/teacher/info", call -> {
            Store.User t = call.store.users.get(call.need("teacher_uid", "缺少老师"));
            if (t == null) {
                throw new Fail(Fail.BAD_REQUEST, "老师不存在");
            }
            return Store.obj("teacher", Store.obj("id", t.id(), "nickname", t.get("nickname"), "avatar", t.get("avatar"), "job_title", ""),
                    "voc_status", t.get("voc_status"), "vid_status", t.get("vid_status"), "voc_minute_price", t.get("voc_minute_price"),
                    "vid_minute_price", t.get("vid_minute_price"), "is_call", active(call.store, t.id()) != null,
                    "voc_freecall_time", 0, "is_first_pay", false);
        });
        router.get("/v1/voc/recent_call/info", call -> {
            String uid = call.user().id();
            Map<String, Object> recent = null;
            for (Map<String, Object> voc : call.store.list("vocs")) {
                if (uid.equals(voc.get("uid")) || uid.equals(voc.get("teacher_id"))) {
                    recent = voc;
                }
            }
            return recent == null ? null : Store.obj("id", Integer.parseInt(String.valueOf(recent.get("id"))), "uid", recent.get("uid"),
                    "teacher_id", recent.get("teacher_id"), "voc_roomid", recent.get("voc_roomid"), "voc_duration", recent.get("duration"),
                    "voc_minute_price", recent.get("voc_minute_price"));
        });
        router.get("/v1/voc/tip_popup", call -> Store.obj("title", "通话提示", "content", "通话按分钟计费，余额不足时通话会自动结束。", "pop_type", "tip"));
        router.post("/v1/voc/ding/log", call -> null);
        // The balance tip of a running call: none while the stand-in's calls are not billed by the minute.
        router.get("/v1/voc/call/left_time_tip", call -> {
            Map<String, Object> voc = byRoom(call, call.need("voc_roomid", "缺少通话"));
            return Store.obj("called_wait_close_at", (Long) voc.get("created_at") + 60, "tip_type", "");
        });
        router.get("/v1/stream/info", call -> Store.obj("stream_id", "s-" + call.need("id", "缺少通话") + "-" + call.param("type"), "uid", call.user().id()));
        router.get("/v1/zego/generate/stream_id", call -> Store.obj("stream_id", "s-" + call.need("id", "缺少通话") + "-" + call.param("type"), "uid", call.user().id()));
        // The teacher opens a consulting room with a room member.
        router.post("/v1/voc/teacher/call", call -> Store.obj("from_uid", call.need("to_uid", "缺少用户"), "room_id", "room-" + call.store.newId()));
        // The teacher's calls (newest first), with the other party.
        router.get("/v1/voc/teacher/records", call -> {
            String uid = call.user().id();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> voc : call.store.list("vocs")) {
                if (uid.equals(voc.get("teacher_id"))) {
                    Store.User caller = call.store.users.get(voc.get("uid"));
                    Map<String, Object> row = Store.obj("nickname", caller.get("nickname"), "avatar", caller.get("avatar"));
                    row.putAll(voc);
                    rows.add(0, row);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        // The teacher's call list of the order pages (order CallListModel): calls that were talked, newest first.
        router.get(Router.GW + "/voc/list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> voc : call.store.list("vocs")) {
                if (call.user().id().equals(voc.get("teacher_id")) && Integer.valueOf(OVER).equals(voc.get("voc_status"))) {
                    Store.User caller = call.store.users.get(voc.get("uid"));
                    rows.add(0, Store.obj("voc_duration", voc.get("duration"), "created_at", voc.get("created_at"),
                            "user", Store.obj("id", caller.id(), "nickname", caller.get("nickname"), "avatar", caller.get("avatar")),
                            "settle_price", price(voc), "settle_desc", "通话结算", "is_comment", 0,
                            "is_video_call", Integer.valueOf(1).equals(voc.get("call_type")), "server_status", 1, "is_first_pay", false));
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        // The caller's evaluation page after a call: the call's time and price (per started minute).
        router.get("/v1/voc/evaluate_tags", call -> {
            Map<String, Object> voc = callersCall(call);
            return Store.obj("score_tags", Store.obj("lessthan_3", List.of("答非所问", "态度冷淡"), "morethan_3", List.of("专业", "耐心")),
                    "voc", Store.obj("id", voc.get("id"), "uid", voc.get("uid"), "teacher_id", voc.get("teacher_id"),
                            "voc_roomid", voc.get("voc_roomid"), "voc_total_price", price(voc), "voc_duration", voc.get("duration"),
                            "voc_status", voc.get("voc_status"), "called_at", voc.getOrDefault("connected_at", voc.get("created_at")),
                            "close_called_at", voc.getOrDefault("closed_at", call.store.nowSeconds()), "svip_giving_amount", "0"));
        });
        router.get("/v1/voc/pkg/evaluate", call -> {
            Map<String, Object> voc = callersCall(call);
            return Store.obj("voc", Store.obj("id", voc.get("id"), "uid", voc.get("uid"), "teacher_uid", voc.get("teacher_id"),
                    "status", voc.get("voc_status"), "type", voc.get("call_type"), "duration", voc.get("duration"),
                    "order_price", price(voc), "voc_minute_price", voc.get("voc_minute_price")));
        });
        // The teachers who take voice calls, sorted by price or by calls ("answers"); other sorts keep the order.
        router.get("/v1/voc/teacher_list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.User user : call.store.users.values()) {
                if (Integer.valueOf(2).equals(user.get("user_type")) && !Integer.valueOf(0).equals(user.get("voc_status"))) {
                    long calls = call.store.list("vocs").stream().filter(v -> user.id().equals(v.get("teacher_id")) && Integer.valueOf(OVER).equals(v.get("voc_status"))).count();
                    rows.add(Store.obj("uid", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar"), "job_title", "",
                            "voc_minute_price", user.get("voc_minute_price"), "online", user.get("online"), "call_count", String.valueOf(calls),
                            "call_comment_score", "5.0", "call_comment_count", "0", "call_comment_tags", List.of("专业", "耐心")));
                }
            }
            String sort = String.valueOf(call.param("sort"));
            java.util.Comparator<Map<String, Object>> by = "price".equals(sort) ? java.util.Comparator.comparingDouble(r -> Double.parseDouble(String.valueOf(r.get("voc_minute_price"))))
                    : "answers".equals(sort) ? java.util.Comparator.comparingLong(r -> Long.parseLong(String.valueOf(r.get("call_count")))) : null;
            if (by != null) {
                rows.sort("asc".equals(call.param("order")) ? by : by.reversed());
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        // What a user can reward a teacher with after a call, and the reward's order (paid by the pay stand-ins).
        // The order is one of PayRoutes' orders, for the amount asked (the option's price, or its coins when the app pays in coins).
        store.list("call_rewards").add(Store.obj("id", 1, "price", "6", "coin", "60", "description", "一杯茶"));
        store.list("call_rewards").add(Store.obj("id", 2, "price", "18", "coin", "180", "description", "一束花"));
        router.get("/v1/reward/list", call -> call.param("lid") != null ? LiveRoutes.rewardRanking(call)
                : Store.page(call.store.list("call_rewards"), 1, 20));
        router.post("/v1/reward/order", call -> {
            String teacherUid = call.need("teacher_uid", "缺少老师");
            String amount = call.need("amount", "缺少金额");
            for (Map<String, Object> reward : call.store.list("call_rewards")) {
                if (amount.equals(reward.get("price")) || amount.equals(reward.get("coin"))) {
                    Map<String, Object> order = PayRoutes.newOrder(call, String.valueOf(reward.get("coin")), amount, "call_reward");
                    order.put("teacher_uid", teacherUid);
                    order.put("tag", call.param("tag"));
                    return order;
                }
            }
            throw new Fail(Fail.BAD_REQUEST, "打赏金额不存在");
        });
    }

    /** A user's call prices as the user models read them: the current ones and those to choose from. */
    static void putPrices(Map<String, Object> user) {
        user.put("last_voc_price", user.get("voc_minute_price"));
        user.put("last_vid_price", user.get("vid_minute_price"));
        user.put("voc_price_list", PRICES);
        user.put("vid_price_list", PRICES);
    }

    private static Map<String, Object> callersCall(Call call) {
        Map<String, Object> voc = byRoom(call, call.need("voc_roomid", "缺少通话"));
        if (!call.user().id().equals(voc.get("uid"))) {
            throw new Fail(Fail.BAD_REQUEST, "不是本次通话的用户");
        }
        return voc;
    }

    private static String price(Map<String, Object> voc) {
        long minutes = (((Number) voc.get("duration")).longValue() + 59) / 60;
        return String.format(java.util.Locale.ROOT, "%.2f", minutes * Double.parseDouble(String.valueOf(voc.get("voc_minute_price"))));
    }

    private static Map<String, Object> newCall(Store store, Store.User caller, Store.User teacher, int callType) {
        String id = store.newId();
        Map<String, Object> voc = Store.obj("id", id, "voc_roomid", "voc-" + id, "uid", caller.id(), "teacher_id", teacher.id(),
                "call_type", callType, "voc_status", RINGING, "created_at", store.nowSeconds(), "duration", 0,
                "voc_minute_price", teacher.get(callType == 1 ? "vid_minute_price" : "voc_minute_price"));
        store.list("vocs").add(voc);
        return voc;
    }

    /** A call as the live SDK's IMUserVocCallInstructModel reads it, with the status of the request. */
    private static Map<String, Object> instruct(Store store, Map<String, Object> voc, String status) {
        Map<String, Object> instruct = new java.util.LinkedHashMap<>(voc);
        instruct.put("status", status);
        instruct.put("voc_end_time", store.nowSeconds() + 60);
        Store.User teacher = store.users.get(voc.get("teacher_id"));
        Store.User caller = store.users.get(voc.get("uid"));
        instruct.put("teacher", party(teacher));
        instruct.put("user", party(caller));
        return instruct;
    }

    private static Map<String, Object> party(Store.User user) {
        return user == null ? null : Store.obj("id", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar"), "job_title", "");
    }

    private static Map<String, Object> active(Store store, String teacherId) {
        for (Map<String, Object> voc : store.list("vocs")) {
            if (teacherId.equals(voc.get("teacher_id")) && ((Integer) voc.get("voc_status")) <= CONNECTED) {
                return voc;
            }
        }
        return null;
    }

    /** Ends a call for both parties; the other party gets up_voc_instruct. */
    private static Object end(Call call, Map<String, Object> voc, int status) {
        Store.User user = call.user();
        boolean isTeacher = user.id().equals(voc.get("teacher_id"));
        if (!isTeacher && !user.id().equals(voc.get("uid"))) {
            throw new Fail(Fail.BAD_REQUEST, "不是本次通话的用户");
        }
        if (((Integer) voc.get("voc_status")) >= OVER) {
            return null;
        }
        voc.put("voc_status", Integer.valueOf(CONNECTED).equals(voc.get("voc_status")) ? OVER : status);
        voc.put("closed_at", call.store.nowSeconds());
        if (voc.get("connected_at") != null) {
            voc.put("duration", call.store.nowSeconds() - (Long) voc.get("connected_at"));
        }
        Store.User other = call.store.users.get(isTeacher ? voc.get("uid") : voc.get("teacher_id"));
        LiveSdkRoutes.imSend(user, String.valueOf(other.get("cloud_username")), null, "up_voc_instruct",
                Store.obj("id", voc.get("id"), "voc_roomid", voc.get("voc_roomid"), "uid", voc.get("uid"), "teacher_id", voc.get("teacher_id"),
                        "handle_uid", user.id(), "handle_cause", status == CANCELLED ? "cancel" : "close", "voc_status", voc.get("voc_status")));
        return null;
    }

    private static Map<String, Object> byId(Call call, String id) {
        for (Map<String, Object> voc : call.store.list("vocs")) {
            if (id.equals(voc.get("id"))) {
                return voc;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "通话不存在");
    }

    private static Map<String, Object> byRoom(Call call, String room) {
        for (Map<String, Object> voc : call.store.list("vocs")) {
            if (room.equals(voc.get("voc_roomid"))) {
                return voc;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "通话不存在");
    }
}
