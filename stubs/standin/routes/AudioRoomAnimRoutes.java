// Stand-in server: the audio live room's PK lists, treasure (pb) rounds and floating ads, and the live ranking
// (anim helper's pages: PKTeacherListFragment, PKContributeListFragment, ViewComponent, RankingChildFragment).
package standin.routes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "lives" (LiveSdkRoutes), "live_rewards" (LiveRoutes: lid, uid, coin, time; PayRoutes adds a paid gift),
 * "live_conn_invites" (from_lid, to_lid, from_uid, status 0 waiting), "live_pk" (id, from_uid, to_uid, start_at, end_at;
 * a side's contributions are the rewards to its teacher's live between them; its end tells each side its result), "live_pb_received" (lid, round, uid, number),
 * "live_ads" (banners of the live room's floating ad place).
 * Teachers connect and PK only from the older audio room, which reads a live's status as 0 waiting, 1 live, 2 closed
 * (README): a live on air here is one in status 1 (ON_AIR), not the livesdk's 2.
 * A live's pb (treasure) rounds follow its start: each round lasts ROUND s — WAIT s of waiting, CRAZED s filling up,
 * then the rest open for taking; after ROUNDS rounds it has ended.
 */
public final class AudioRoomAnimRoutes implements Routes {
    private static final int ROUNDS = 3;
    private static final long ROUND = 600;
    private static final long WAIT = 300;
    private static final long CRAZED = 120;
    private static final long PK_SECONDS = 300;
    /** The PK result's animation: missing art, a plain placeholder .svga kept beside the stand-in. */
    private static final Path PK_RESULT_ANIMATION = Paths.get("stubs", "standin", "pk_result.svga");
    /** LiveStatusEnum.LIVE_ING of the older audio room. */
    private static final Integer ON_AIR = 1;

    @Override
    public void register(Router router) {
        router.get("/v1/live/teacher_conn/teacher_list", call -> {
            Store.User user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> live : call.store.list("lives")) {
                if (!user.id().equals(String.valueOf(live.get("uid"))) && ON_AIR.equals(live.get("status"))) {
                    Store.User teacher = call.store.users.get(String.valueOf(live.get("uid")));
                    list.add(Store.obj("id", live.get("id"), "uid", live.get("uid"), "live_id", live.get("live_id"),
                            "title", live.get("title"), "cover", live.get("cover"), "im_group_id", live.get("im_group_id"),
                            "is_video", live.get("is_video"), "status", live.get("status"),
                            "action_status", invited(call.store, user.id(), String.valueOf(live.get("id"))) ? 1 : 0,
                            "username", teacher == null ? "" : teacher.get("nickname"),
                            "avatar", teacher == null ? "" : teacher.get("avatar"),
                            "teacher", Store.obj("uid", live.get("uid"), "nickname", teacher == null ? "" : teacher.get("nickname"),
                                    "avatar", teacher == null ? "" : teacher.get("avatar"),
                                    "job_title", teacher == null ? "" : teacher.get("job_title"))));
                }
            }
            return Store.page(list, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.post("/v1/live/teacher_conn/invite", call -> {
            Store.User user = call.user();
            String toLid = call.need("to_lid", "缺少直播间");
            Map<String, Object> own = null;
            for (Map<String, Object> live : call.store.list("lives")) {
                if (user.id().equals(String.valueOf(live.get("uid"))) && ON_AIR.equals(live.get("status"))) {
                    own = live;
                }
            }
            if (own == null) {
                throw new Fail(Fail.BAD_REQUEST, "你不在直播中");
            }
            if (invited(call.store, user.id(), toLid)) {
                throw new Fail(Fail.BAD_REQUEST, "已发出邀请");
            }
            Map<String, Object> target = liveOf(call.store, toLid);
            // Inviting a room already connected with this one is an invitation to a PK.
            String type = conn(call.store, String.valueOf(own.get("id"))) != null ? "pk" : "default";
            call.store.list("live_conn_invites").add(Store.obj("from_lid", own.get("id"), "to_lid", toLid,
                    "from_uid", user.id(), "type", type, "status", 0, "time", call.store.nowSeconds()));
            LiveSdkRoutes.imSend(user, null, String.valueOf(target.get("im_group_id")), "live_teacher_conn_invitation",
                    Store.obj("type", type, "content", user.get("nickname"), "to_teacher", teacherInfo(user),
                            "live_info", liveInfo(own)));
            return null;
        });
        router.post("/v1/live/teacher_conn/respond", call -> {
            Store.User user = call.user();
            String fromLid = call.need("lid", "缺少直播间");
            Map<String, Object> invite = null;
            for (Map<String, Object> row : call.store.list("live_conn_invites")) {
                if (fromLid.equals(String.valueOf(row.get("from_lid"))) && Integer.valueOf(0).equals(row.get("status"))) {
                    Map<String, Object> to = find(call.store, String.valueOf(row.get("to_lid")));
                    if (to != null && user.id().equals(String.valueOf(to.get("uid")))) {
                        invite = row;
                    }
                }
            }
            if (invite == null) {
                throw new Fail(Fail.BAD_REQUEST, "邀请已失效");
            }
            boolean agree = call.intParam("agree", 0) == 1;
            invite.put("status", agree ? 1 : 2);
            Map<String, Object> from = liveOf(call.store, fromLid);
            Map<String, Object> to = liveOf(call.store, String.valueOf(invite.get("to_lid")));
            Store.User inviter = call.store.users.get(String.valueOf(invite.get("from_uid")));
            String type = String.valueOf(invite.get("type"));
            long endTime = 0;
            if (agree) {
                Map<String, Object> conn = conn(call.store, fromLid);
                if (conn == null) {
                    conn = Store.obj("id", call.store.newId(), "from_lid", fromLid, "to_lid", to.get("id"), "type", "default",
                            "status", 1, "pk_id", null, "pk_end_at", 0L);
                    call.store.list("live_conns").add(conn);
                }
                if ("pk".equals(type)) {
                    String pkId = call.store.newId();
                    endTime = call.store.nowSeconds() + PK_SECONDS;
                    call.store.list("live_pk").add(Store.obj("id", pkId, "from_uid", from.get("uid"), "to_uid", to.get("uid"),
                            "start_at", call.store.nowSeconds(), "end_at", endTime, "status", 1));
                    conn.put("type", "pk");
                    conn.put("pk_id", pkId);
                    conn.put("pk_end_at", endTime);
                }
            }
            // Each room hears the answer, with the other room as its connection.
            LiveSdkRoutes.imSend(user, null, String.valueOf(from.get("im_group_id")), "live_teacher_conn_respond",
                    Store.obj("ok", agree, "type", type, "end_time", endTime, "result", connInfo(call.store, from, to)));
            LiveSdkRoutes.imSend(inviter == null ? user : inviter, null, String.valueOf(to.get("im_group_id")), "live_teacher_conn_respond",
                    Store.obj("ok", agree, "type", type, "end_time", endTime, "result", connInfo(call.store, to, from)));
            return null;
        });
        router.post("/v1/live/teacher_conn/sound", call -> {
            Map<String, Object> own = ownLive(call);
            Map<String, Object> conn = conn(call.store, String.valueOf(own.get("id")));
            if (conn == null) {
                throw new Fail(Fail.BAD_REQUEST, "没有连线");
            }
            // The host turns the other room's sound on or off in its own room.
            conn.put("sound_" + own.get("id"), call.intParam("enable", 1));
            return null;
        });
        router.post("/v1/live/teacher_conn/end", call -> {
            Store.User user = call.user();
            Map<String, Object> own = ownLive(call);
            Map<String, Object> conn = conn(call.store, String.valueOf(own.get("id")));
            if (conn == null) {
                throw new Fail(Fail.BAD_REQUEST, "没有连线");
            }
            conn.put("status", 2);
            Map<String, Object> a = liveOf(call.store, String.valueOf(conn.get("from_lid")));
            Map<String, Object> b = liveOf(call.store, String.valueOf(conn.get("to_lid")));
            LiveSdkRoutes.imSend(user, null, String.valueOf(a.get("im_group_id")), "live_teacher_conn_end",
                    Store.obj("type", "default", "exit_room_id", b.get("live_id")));
            LiveSdkRoutes.imSend(user, null, String.valueOf(b.get("im_group_id")), "live_teacher_conn_end",
                    Store.obj("type", "default", "exit_room_id", a.get("live_id")));
            return null;
        });
        router.post("/v1/live/pk/end", call -> {
            Store.User user = call.user();
            String pkId = call.need("pk_id", "缺少PK");
            Map<String, Object> pk = null;
            for (Map<String, Object> row : call.store.list("live_pk")) {
                if (pkId.equals(String.valueOf(row.get("id"))) && Integer.valueOf(1).equals(row.get("status"))) {
                    pk = row;
                }
            }
            if (pk == null) {
                throw new Fail(Fail.BAD_REQUEST, "PK已结束");
            }
            pk.put("status", 2);
            pk.put("end_at", Math.min(((Number) pk.get("end_at")).longValue(), call.store.nowSeconds()));
            Map<String, Object> conn = null;
            for (Map<String, Object> row : call.store.list("live_conns")) {
                if (pkId.equals(row.get("pk_id")) && Integer.valueOf(1).equals(row.get("status"))) {
                    conn = row;
                }
            }
            if (conn == null) {
                return null;
            }
            // Back to a plain connection; each side hears whether it won (1) by the PK's contributions.
            conn.put("type", "default");
            conn.put("pk_id", null);
            Map<String, Object> a = liveOf(call.store, String.valueOf(conn.get("from_lid")));
            Map<String, Object> b = liveOf(call.store, String.valueOf(conn.get("to_lid")));
            long va = ((Number) side(call.store, pk, String.valueOf(a.get("uid"))).get("value")).longValue();
            long vb = ((Number) side(call.store, pk, String.valueOf(b.get("uid"))).get("value")).longValue();
            pk.put("winner", va > vb ? String.valueOf(a.get("uid")) : vb > va ? String.valueOf(b.get("uid")) : "");
            // The result's animation (PK_RESULT_ANIMATION, served as a stand-in file) and, for the winner, the tip.
            String animation;
            try {
                animation = call.store.putFile("pk_result.svga", Files.readAllBytes(PK_RESULT_ANIMATION));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            LiveSdkRoutes.imSend(user, null, String.valueOf(a.get("im_group_id")), "live_teacher_conn_end",
                    Store.obj("type", "pk", "pk_result_value", va > vb ? 1 : 0, "pk_result_animation", animation,
                            "pop_tip", va > vb ? pkTip(va, vb) : "", "result", connInfo(call.store, a, b)));
            LiveSdkRoutes.imSend(user, null, String.valueOf(b.get("im_group_id")), "live_teacher_conn_end",
                    Store.obj("type", "pk", "pk_result_value", vb > va ? 1 : 0, "pk_result_animation", animation,
                            "pop_tip", vb > va ? pkTip(vb, va) : "", "result", connInfo(call.store, b, a)));
            return null;
        });
        router.get("/v1/live/teacher_conn/info", call -> {
            Map<String, Object> live = liveOf(call.store, call.need("lid", "缺少直播间"));
            Map<String, Object> conn = conn(call.store, String.valueOf(live.get("id")));
            if (conn == null) {
                return null;
            }
            String other = live.get("id").equals(conn.get("from_lid")) ? String.valueOf(conn.get("to_lid")) : String.valueOf(conn.get("from_lid"));
            return connInfo(call.store, live, liveOf(call.store, other));
        });
        router.get("/v1/live/pk/rank", call -> {
            String pkId = call.need("pk_id", "缺少PK");
            for (Map<String, Object> pk : call.store.list("live_pk")) {
                if (pkId.equals(String.valueOf(pk.get("id")))) {
                    return Store.obj("from_info", side(call.store, pk, String.valueOf(pk.get("from_uid"))),
                            "to_info", side(call.store, pk, String.valueOf(pk.get("to_uid"))));
                }
            }
            throw new Fail(Fail.BAD_REQUEST, "PK不存在");
        });
        router.get("/v1/pb/state", call -> pbState(call.store, liveOf(call.store, call.need("lid", "缺少直播间")), call.user()));
        router.post("/v1/pb/receive", call -> {
            Store.User user = call.user();
            Map<String, Object> live = liveOf(call.store, call.need("lid", "缺少直播间"));
            Map<String, Object> state = pbState(call.store, live, user);
            if (!"extract".equals(state.get("state")) || Boolean.TRUE.equals(state.get("isPicked"))) {
                throw new Fail(Fail.BAD_REQUEST, "现在不能领取");
            }
            int number = 1 + Integer.parseInt(call.store.randomDigits(1));
            call.store.list("live_pb_received").add(Store.obj("lid", live.get("id"), "round", state.get("round"),
                    "uid", user.id(), "number", number));
            return Store.obj("number", number);
        });
        router.get("/v1/live/ad", call -> Store.obj("list", new ArrayList<>(call.store.list("live_ads"))));
        // The room's rank badge of its host (AdvStartTeacherModel): the host's place in the week's live ranking.
        router.get("/v1/adv/start_teacher", call -> {
            Store.User teacher = call.store.users.get(call.need("uid", "缺少老师"));
            if (teacher == null) {
                throw new Fail(Fail.NOT_FOUND, "老师不存在");
            }
            Map<String, Long> coins = rewardsByTeacher(call.store, 7 * 86_400L);
            long mine = coins.getOrDefault(teacher.id(), 0L);
            return Store.obj("rank", 1 + coins.values().stream().filter(c -> c > mine).count(), "cover", teacher.get("avatar"),
                    "action", "", "actioncontent", null);
        });
        router.get("/v1/ranking/list", call -> {
            long span = "day".equals(call.param("sort")) ? 86_400L : "month".equals(call.param("sort")) ? 30 * 86_400L : 7 * 86_400L;
            Map<String, Long> coins = rewardsByTeacher(call.store, span);
            List<Map<String, Object>> list = new ArrayList<>();
            coins.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                    .limit(call.intParam("limit", 20)).forEach(e -> {
                Store.User teacher = call.store.users.get(e.getKey());
                if (teacher == null) {
                    return;
                }
                Map<String, Object> onAir = null;
                for (Map<String, Object> live : call.store.list("lives")) {
                    if (e.getKey().equals(String.valueOf(live.get("uid"))) && ON_AIR.equals(live.get("status"))) {
                        onAir = live;
                    }
                }
                list.add(Store.obj("uid", e.getKey(), "nickname", teacher.get("nickname"), "avatar", teacher.get("avatar"),
                        "job_title", teacher.get("job_title"), "year", teacher.get("year"), "live_status", onAir == null ? 0 : 1,
                        "live", onAir == null ? null : Store.obj("id", onAir.get("id"), "uid", onAir.get("uid"),
                                "title", onAir.get("title"), "status", onAir.get("status"), "cover", onAir.get("cover"))));
            });
            return Store.page(list, 1, Math.max(1, list.size()));
        });
    }

    /** Each teacher's coins of the rewards to the teacher's lives in the last span seconds. */
    private static Map<String, Long> rewardsByTeacher(Store store, long span) {
        Map<String, Long> coins = new LinkedHashMap<>();
        for (Store.User user : store.users.values()) {
            if (Integer.valueOf(2).equals(user.get("user_type"))) {
                coins.put(user.id(), 0L);
            }
        }
        for (Map<String, Object> row : store.list("live_rewards")) {
            if (((Number) row.get("time")).longValue() >= store.nowSeconds() - span) {
                Map<String, Object> live = find(store, String.valueOf(row.get("lid")));
                if (live != null) {
                    coins.merge(String.valueOf(live.get("uid")), ((Number) row.get("coin")).longValue(), Long::sum);
                }
            }
        }
        return coins;
    }

    /** The live the caller hosts now. */
    private static Map<String, Object> ownLive(standin.Call call) {
        Store.User user = call.user();
        for (Map<String, Object> live : call.store.list("lives")) {
            if (user.id().equals(String.valueOf(live.get("uid"))) && ON_AIR.equals(live.get("status"))) {
                return live;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "你不在直播中");
    }

    /** The live room's running connection ("live_conns", status 1), or null. */
    private static Map<String, Object> conn(Store store, String lid) {
        for (Map<String, Object> row : store.list("live_conns")) {
            if (Integer.valueOf(1).equals(row.get("status")) && (lid.equals(row.get("from_lid")) || lid.equals(String.valueOf(row.get("to_lid"))))) {
                return row;
            }
        }
        return null;
    }

    /** A reward to the live (in "live_rewards"): while its teacher's PK runs, both rooms hear both sides (live_pk_rank). */
    static void rewarded(Store store, Store.User from, String lid) {
        Map<String, Object> conn = conn(store, lid);
        if (conn == null) {
            return;
        }
        for (Map<String, Object> pk : store.list("live_pk")) {
            if (String.valueOf(pk.get("id")).equals(conn.get("pk_id"))) {
                Map<String, Object> rank = Store.obj("from_info", side(store, pk, String.valueOf(pk.get("from_uid"))),
                        "to_info", side(store, pk, String.valueOf(pk.get("to_uid"))));
                LiveSdkRoutes.imSend(from, null, String.valueOf(liveOf(store, String.valueOf(conn.get("from_lid"))).get("im_group_id")), "live_pk_rank", rank);
                LiveSdkRoutes.imSend(from, null, String.valueOf(liveOf(store, String.valueOf(conn.get("to_lid"))).get("im_group_id")), "live_pk_rank", rank);
            }
        }
    }

    /** The winner's tip (pop_tip) with both sides' tickets. */
    private static String pkTip(long won, long lost) {
        return "恭喜你以 " + won + " : " + lost + " 赢得本场PK";
    }

    private static Map<String, Object> teacherInfo(Store.User teacher) {
        return teacher == null ? null : Store.obj("uid", teacher.id(), "nickname", teacher.get("nickname"),
                "avatar", teacher.get("avatar"), "job_title", teacher.get("job_title"));
    }

    private static Map<String, Object> liveInfo(Map<String, Object> live) {
        return Store.obj("id", live.get("id"), "live_id", live.get("live_id"), "uid", live.get("uid"),
                "im_group_id", live.get("im_group_id"), "is_video", live.get("is_video"));
    }

    /** TeacherConnInfoModel's shape, for room `self`: the other room's teacher and live, and the running PK if any. */
    private static Map<String, Object> connInfo(Store store, Map<String, Object> self, Map<String, Object> other) {
        Map<String, Object> conn = conn(store, String.valueOf(self.get("id")));
        Map<String, Object> info = Store.obj("to_teacher", teacherInfo(store.users.get(String.valueOf(other.get("uid")))),
                "to_live_info", liveInfo(other), "is_from_lid", conn != null && self.get("id").equals(conn.get("from_lid")));
        if (conn != null && conn.get("pk_id") != null) {
            // The teacher's current streak of won PKs.
            int wins = 0;
            String uid = String.valueOf(self.get("uid"));
            for (Map<String, Object> pk : store.list("live_pk")) {
                if (Integer.valueOf(2).equals(pk.get("status")) && (uid.equals(String.valueOf(pk.get("from_uid"))) || uid.equals(String.valueOf(pk.get("to_uid"))))) {
                    wins = uid.equals(pk.get("winner")) ? wins + 1 : 0;
                }
            }
            info.put("pk_info", Store.obj("id", conn.get("pk_id"), "duration", PK_SECONDS, "pk_win_count", wins,
                    "pk_end_at", conn.get("pk_end_at")));
        }
        return info;
    }

    private static boolean invited(Store store, String fromUid, String toLid) {
        for (Map<String, Object> row : store.list("live_conn_invites")) {
            if (fromUid.equals(row.get("from_uid")) && toLid.equals(String.valueOf(row.get("to_lid")))
                    && Integer.valueOf(0).equals(row.get("status"))) {
                return true;
            }
        }
        return false;
    }

    /** One side of a PK: the rewards to the teacher's lives while the PK ran, their total and rewarders, biggest first. */
    private static Map<String, Object> side(Store store, Map<String, Object> pk, String teacherUid) {
        long start = ((Number) pk.get("start_at")).longValue();
        long end = ((Number) pk.get("end_at")).longValue();
        Map<String, Long> values = new LinkedHashMap<>();
        for (Map<String, Object> row : store.list("live_rewards")) {
            Map<String, Object> live = find(store, String.valueOf(row.get("lid")));
            long time = ((Number) row.get("time")).longValue();
            if (live != null && teacherUid.equals(String.valueOf(live.get("uid"))) && time >= start && time <= end) {
                values.merge(String.valueOf(row.get("uid")), ((Number) row.get("coin")).longValue(), Long::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        long total = 0;
        for (Map.Entry<String, Long> e : values.entrySet()) {
            total += e.getValue();
        }
        values.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
            Store.User user = store.users.get(e.getKey());
            list.add(Store.obj("uid", e.getKey(), "nickname", user == null ? "" : user.get("nickname"),
                    "avatar", user == null ? "" : user.get("avatar"), "value", e.getValue()));
        });
        return Store.obj("uid", teacherUid, "value", total, "list", list);
    }

    private static Map<String, Object> find(Store store, String lid) {
        for (Map<String, Object> live : store.list("lives")) {
            if (lid.equals(String.valueOf(live.get("id")))) {
                return live;
            }
        }
        return null;
    }

    private static Map<String, Object> liveOf(Store store, String lid) {
        Map<String, Object> live = find(store, lid);
        if (live == null) {
            throw new Fail(Fail.BAD_REQUEST, "直播不存在");
        }
        return live;
    }

    /** The live's pb round now (IMPbStateUpdateModel's shape), with whether this user took it. */
    private static Map<String, Object> pbState(Store store, Map<String, Object> live, Store.User user) {
        long start = ((Number) live.get("start_time")).longValue();
        long elapsed = Math.max(0, store.nowSeconds() - start);
        int round = (int) (elapsed / ROUND) + 1;
        if (round > ROUNDS) {
            return Store.obj("state", "end", "round", ROUNDS, "total_round", ROUNDS, "begin", start, "end", start + ROUNDS * ROUND,
                    "isSellOut", false, "isPicked", false);
        }
        long roundStart = start + (round - 1) * ROUND;
        long inRound = elapsed - (round - 1) * ROUND;
        String state = inRound < WAIT ? "wait" : inRound < WAIT + CRAZED ? "crazed" : "extract";
        long begin = "wait".equals(state) ? roundStart : "crazed".equals(state) ? roundStart + WAIT : roundStart + WAIT + CRAZED;
        long end = "wait".equals(state) ? roundStart + WAIT : "crazed".equals(state) ? roundStart + WAIT + CRAZED : roundStart + ROUND;
        boolean picked = false;
        for (Map<String, Object> row : store.list("live_pb_received")) {
            if (live.get("id").equals(row.get("lid")) && Integer.valueOf(round).equals(row.get("round")) && user.id().equals(row.get("uid"))) {
                picked = true;
            }
        }
        return Store.obj("state", state, "round", round, "total_round", ROUNDS, "begin", begin, "end", end,
                "isSellOut", false, "isPicked", picked);
    }
}
