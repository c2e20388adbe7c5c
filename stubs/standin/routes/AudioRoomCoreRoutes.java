// Stand-in server: the audio live room's core requests (LiveRoomViewModel): inviting a user to the seats, a seated
// user's profile, the tarot draw of a seat call and its result, the server's clock, the free call gift's report and
// the check of a paid reward.
package standin.routes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "live_seat_invites" (lid, live_id, uid invited, by), the seat applications of AudioRoomSeatRoutes
 * ("live_seat_applies"), "live_tarot_draws" (lid, uid, cards), "live_tarot_results" (consult_id, result_id, uid),
 * "live_call_rewards" (lid, uid: the free call gift used), "live_reward_verifies" (order_id, uid, content).
 */
public final class AudioRoomCoreRoutes implements Routes {
    private static final String[][] DECK = {
            {"0", "愚者", "新的开始"}, {"1", "魔术师", "创造"}, {"2", "女祭司", "直觉"}, {"3", "皇后", "丰收"},
            {"4", "皇帝", "秩序"}, {"5", "教皇", "信念"}, {"6", "恋人", "选择"}, {"7", "战车", "前进"},
            {"8", "力量", "勇气"}, {"9", "隐士", "内省"}, {"10", "命运之轮", "转变"}, {"11", "正义", "平衡"}};

    @Override
    public void register(Router router) {
        router.post("/v1/live/user/invite", call -> {
            Store.User host = call.user();
            call.store.list("live_seat_invites").add(Store.obj("lid", call.need("lid", "缺少直播"), "live_id", call.param("live_id"),
                    "uid", call.need("uid", "缺少用户"), "by", host.id()));
            return null;
        });
        // The seated (or queued) user's application in this room, with the user's name and avatar.
        router.get("/v1/live/seat/user_profile", call -> {
            String uid = call.need("uid", "缺少用户");
            Store.User user = call.store.users.get(uid);
            if (user == null) {
                throw new Fail(Fail.BAD_REQUEST, "用户不存在");
            }
            Map<String, Object> profile = Store.obj("uid", uid, "username", user.get("nickname"), "avatar", user.get("avatar"));
            for (Map<String, Object> apply : call.store.list("live_seat_applies")) {
                if (uid.equals(String.valueOf(apply.get("uid")))) {
                    profile.put("id", apply.get("id"));
                    profile.put("lid", apply.get("lid"));
                    profile.put("live_id", apply.get("live_id"));
                    profile.put("issue", apply.get("issue"));
                    profile.put("birth_time", apply.get("birth_time"));
                    profile.put("sex", apply.get("sex"));
                    profile.put("sitting_at", apply.get("sitting_at"));
                }
            }
            return profile;
        });
        // Three different cards of the deck, each upright or reversed.
        router.get("/v1/live/tarot/draw", call -> {
            Store.User user = call.user();
            List<String[]> deck = new ArrayList<>(List.of(DECK));
            Collections.shuffle(deck);
            List<Map<String, Object>> cards = new ArrayList<>();
            for (String[] card : deck.subList(0, 3)) {
                boolean upright = Math.random() < 0.5;
                cards.add(Store.obj("id", card[0], "name", card[1], "wen_keyword", card[2], "face", upright ? 1 : 0,
                        "face_text", upright ? "正位" : "逆位", "image", call.store.fileUrl("tarot-" + card[0] + ".png")));
            }
            call.store.list("live_tarot_draws").add(Store.obj("lid", call.param("lid"), "uid", user.id(), "cards", cards));
            return cards;
        });
        // The result is the ids of the caller's last draw, in draw order, joined by commas.
        router.post("/v1/live/tarot/result", call -> {
            Store.User user = call.user();
            String consultId = call.need("consult_id", "缺少咨询");
            String resultId = call.need("result_id", "缺少结果");
            List<String> drawn = null;
            for (Map<String, Object> draw : call.store.list("live_tarot_draws")) {
                if (user.id().equals(draw.get("uid"))) {
                    drawn = new ArrayList<>();
                    for (Object card : (List<?>) draw.get("cards")) {
                        drawn.add(String.valueOf(((Map<?, ?>) card).get("id")));
                    }
                }
            }
            if (drawn == null || !resultId.equals(String.join(",", drawn))) {
                throw new Fail(Fail.BAD_REQUEST, "不是抽到的牌");
            }
            call.store.list("live_tarot_results").add(Store.obj("consult_id", consultId, "result_id", resultId, "uid", user.id()));
            return null;
        });
        router.get("/v1/live/time", call -> Store.obj("time", System.currentTimeMillis() / 1000));
        router.post("/v1/live/call_reward/report", call -> {
            call.store.list("live_call_rewards").add(Store.obj("lid", call.need("lid", "缺少直播"), "uid", call.user().id()));
            return null;
        });
        router.post("/v1/live/call_reward/verify", call -> {
            call.store.list("live_reward_verifies").add(Store.obj("order_id", call.need("order_id", "缺少订单"),
                    "uid", call.user().id(), "content", call.param("content")));
            return null;
        });
    }
}
