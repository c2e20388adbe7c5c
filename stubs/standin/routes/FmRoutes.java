// Stand-in server: the radio's listener side (/v1/fm/*): an album with its programmes, from the programmes FmRecordRoutes keeps;
// a programme's comments and rewarding its teacher.
package standin.routes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * Reads the state of FmRecordRoutes ("fm_albums", "fm_audios"): album_info gives the album and its published
 * programmes, newest first, each with its teacher and album, as AlbumInfoModel reads them ({album, audio:{list, pager}}).
 * Comments are FmRecordRoutes' "fm_comments" (newest first). A reward is an order in PayRoutes' "pay_orders" (kind
 * "fm_reward", with audio_id): it stays unpaid, as no payment channel answers here; paid ones list their payers.
 * The listener's own state: "fm_favorites" (uid, audio_id), "fm_subscriptions" (uid, album_id), "fm_comment_likes"
 * (uid, comment_id; the comment keeps its zan_total), "fm_plays" (a programme started: its play_total counts them),
 * "fm_enter_records" (enter and quit), "fm_play_durations" (seconds listened) and "fm_ads" (the player's ad place; none seeded).
 */
public final class FmRoutes implements Routes {
    private static final List<Map<String, Object>> REWARDS = new ArrayList<>();

    static {
        String[][] rows = {{"1", "6", "0.60"}, {"2", "18", "1.80"}, {"3", "66", "6.60"}};
        for (String[] row : rows) {
            REWARDS.add(Store.obj("id", row[0], "coin", row[1], "pay_id", "fm_reward_" + row[1], "description", row[1] + "元宝", "price", row[2]));
        }
    }

    @Override
    public void register(Router router) {
        router.get("/v1/fm/album_info", call -> {
            Store.User me = call.store.userByToken(call.token());
            String uid = me == null ? "" : me.id();
            String id = call.need("id", "缺少专辑");
            Map<String, Object> album = null;
            for (Map<String, Object> row : call.store.list("fm_albums")) {
                if (id.equals(row.get("id"))) {
                    album = row;
                }
            }
            if (album == null) {
                throw new Fail(400, "专辑不存在");
            }
            Store.User teacher = call.store.users.get(String.valueOf(album.get("teacher_uid")));
            List<Map<String, Object>> audios = new ArrayList<>();
            for (Map<String, Object> row : call.store.list("fm_audios")) {
                if (id.equals(row.get("album_id"))) {
                    // each programme carries its teacher and album, as the player page reads them
                    Map<String, Object> audio = new LinkedHashMap<>(row);
                    audio.put("teacher", Store.obj("uid", teacher.id(), "nickname", teacher.get("nickname"),
                            "avatar", teacher.get("avatar"), "is_free_chat", 0));
                    audio.put("album", Store.obj("id", id, "name", album.get("name"), "type", call.param("type"),
                            "is_favorite", has(call.store, "fm_subscriptions", uid, "album_id", id)));
                    audio.put("is_favorite", has(call.store, "fm_favorites", uid, "audio_id", row.get("id")));
                    audio.put("favorite_total", count(call.store, "fm_favorites", "audio_id", row.get("id")));
                    audio.put("comment_total", count(call.store, "fm_comments", "audio_id", row.get("id")));
                    audios.add(audio);
                }
            }
            Map<String, Object> answer = Store.obj("id", id, "name", album.get("name"), "type", call.param("type"),
                    "teacher_uid", album.get("teacher_uid"), "background_image", album.get("background_image"),
                    "description", album.get("description"), "audio_total", audios.size());
            return Store.obj("album", answer, "audio", Store.page(audios, call.intParam("page", 1), 20));
        });
        router.get("/v1/fm/hot_comment_list", call -> {
            Store.User me = call.store.userByToken(call.token());
            String uid = me == null ? "" : me.id();
            String id = call.need("id", "缺少节目");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> comment : call.store.list("fm_comments")) {
                if (id.equals(comment.get("audio_id"))) {
                    rows.add(asSeenBy(call.store, comment, uid));
                }
            }
            return Store.page(rows, call.intParam("page", 1), 20);
        });
        // The programme page's comments: those on the album's programmes, each with its programme's name.
        router.get("/v1/fm/comment_list", call -> {
            String uid = call.user().id();
            String albumId = call.need("id", "缺少专辑");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> comment : call.store.list("fm_comments")) {
                Map<String, Object> audio = audio(call.store, String.valueOf(comment.get("audio_id")));
                if (audio != null && albumId.equals(audio.get("album_id"))) {
                    Map<String, Object> row = asSeenBy(call.store, comment, uid);
                    row.put("audio_name", audio.get("name"));
                    rows.add(row);
                }
            }
            return Store.page(rows, call.intParam("page", 1), 20);
        });
        // A comment's like (CommendViewBinder's heart): a second one takes it back.
        router.post("/v1/fm/report_comment", call -> {
            String uid = call.user().id();
            String commentId = call.need("comment_id", "缺少评论");
            Map<String, Object> comment = null;
            for (Map<String, Object> row : call.store.list("fm_comments")) {
                if (commentId.equals(String.valueOf(row.get("id")))) {
                    comment = row;
                }
            }
            if (comment == null) {
                throw new Fail(400, "评论不存在");
            }
            int likes = Integer.parseInt(String.valueOf(comment.get("zan_total")));
            boolean liked = mark(call.store, "fm_comment_likes", uid, "comment_id", commentId,
                    !has(call.store, "fm_comment_likes", uid, "comment_id", commentId));
            comment.put("zan_total", String.valueOf(Math.max(0, likes + (liked ? 1 : -1))));
            return null;
        });
        // The player: a programme's subtitles, favoriting it, subscribing to its album, and what was played.
        router.get("/v1/fm/audio_lyric", call -> {
            Map<String, Object> audio = audio(call.store, call.need("id", "缺少节目"));
            if (audio == null) {
                throw new Fail(400, "节目不存在");
            }
            return Store.obj("alert", "", "lyric", audio.getOrDefault("lyric", ""));
        });
        router.post("/v1/fm/audio_status", call -> {
            String id = call.need("id", "缺少节目");
            if (audio(call.store, id) == null) {
                throw new Fail(400, "节目不存在");
            }
            mark(call.store, "fm_favorites", call.user().id(), "audio_id", id, "1".equals(call.need("status", "缺少状态")));
            return null;
        });
        router.post("/v1/fm/album_status", call -> {
            String id = call.need("id", "缺少专辑");
            mark(call.store, "fm_subscriptions", call.user().id(), "album_id", id, "1".equals(call.need("status", "缺少状态")));
            return null;
        });
        // sendAlbumAction: the programme (under "id") started playing in the album (album_id).
        router.post("/v1/fm/album_action", call -> {
            Map<String, Object> audio = audio(call.store, call.need("id", "缺少节目"));
            if (audio == null) {
                throw new Fail(400, "节目不存在");
            }
            call.store.list("fm_plays").add(Store.obj("uid", call.user().id(), "audio_id", audio.get("id"), "album_id", call.param("album_id"),
                    "album_type", call.param("album_type"), "create_time", call.store.nowSeconds()));
            audio.put("play_total", String.valueOf(count(call.store, "fm_plays", "audio_id", audio.get("id"))));
            return null;
        });
        router.post("/v1/fm/enter_record", call -> {
            call.store.list("fm_enter_records").add(Store.obj("uid", call.user().id(), "audio_id", call.need("id", "缺少节目"),
                    "type", call.need("type", "缺少动作"), "album_type", call.param("album_type"), "create_time", call.store.nowSeconds()));
            return null;
        });
        router.post("/v1/fm/play_duration", call -> {
            call.store.list("fm_play_durations").add(Store.obj("uid", call.user().id(), "audio_id", call.need("id", "缺少节目"),
                    "album_id", call.param("album_id"), "album_type", call.param("album_type"),
                    "seconds", call.intParam("play_duration", 0), "create_time", call.store.nowSeconds()));
            return null;
        });
        router.get("/v1/fm/ad", call -> {
            List<Map<String, Object>> ads = new ArrayList<>(call.store.list("fm_ads"));
            return Store.obj("list", ads, "size", ads.isEmpty() ? null : ads.get(0).get("size"));
        });
        router.post("/v1/fm/submit_content", call -> {
            Store.User user = call.user();
            String id = call.need("id", "缺少节目");
            String content = call.need("content", "请输入评论内容");
            call.store.list("fm_comments").add(0, Store.obj("id", call.store.newId(), "audio_id", id, "uid", user.id(),
                    "nickname", user.get("nickname"), "avatar", user.get("avatar"), "content", content,
                    "popup_time", call.intParam("popup_time", 0), "created_at", call.store.nowSeconds(), "zan_total", "0"));
            return Store.obj();
        });
        router.get("/v1/fm/reward", call -> {
            String audioId = call.need("audio_id", "缺少节目");
            List<Map<String, Object>> payers = new ArrayList<>();
            for (Map<String, Object> order : call.store.list("pay_orders")) {
                if ("fm_reward".equals(order.get("kind")) && audioId.equals(order.get("audio_id")) && Boolean.TRUE.equals(order.get("paid"))) {
                    Store.User payer = call.store.users.get(String.valueOf(order.get("uid")));
                    payers.add(Store.obj("avatar", payer.get("avatar"), "nickname", payer.get("nickname")));
                }
            }
            return Store.obj("zan_count", String.valueOf(payers.size()), "list", REWARDS, "zan_list", payers);
        });
        router.post("/v1/fm/pay_consult_room", call -> {
            String audioId = call.need("audio_id", "缺少节目");
            call.need("teacher_uid", "缺少老师");
            String amount = call.need("amount", "请选择打赏金额");
            for (Map<String, Object> tier : REWARDS) {
                if (amount.equals(tier.get("price")) || amount.equals(tier.get("coin"))) {
                    Map<String, Object> order = PayRoutes.newOrder(call, String.valueOf(tier.get("coin")), String.valueOf(tier.get("price")), "fm_reward");
                    order.put("audio_id", audioId);
                    order.put("teacher_uid", call.param("teacher_uid"));
                    return order;
                }
            }
            throw new Fail(400, "打赏金额不存在");
        });
    }

    private static Map<String, Object> audio(Store store, String id) {
        for (Map<String, Object> row : store.list("fm_audios")) {
            if (id.equals(String.valueOf(row.get("id")))) {
                return row;
            }
        }
        return null;
    }

    /** A comment with the listener's like. */
    private static Map<String, Object> asSeenBy(Store store, Map<String, Object> comment, String uid) {
        Map<String, Object> row = new LinkedHashMap<>(comment);
        row.put("is_zan", has(store, "fm_comment_likes", uid, "comment_id", String.valueOf(comment.get("id"))));
        return row;
    }

    private static boolean has(Store store, String list, String uid, String key, Object value) {
        for (Map<String, Object> row : store.list(list)) {
            if (uid.equals(row.get("uid")) && String.valueOf(value).equals(row.get(key))) {
                return true;
            }
        }
        return false;
    }

    private static int count(Store store, String list, String key, Object value) {
        int n = 0;
        for (Map<String, Object> row : store.list(list)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(key)))) {
                n++;
            }
        }
        return n;
    }

    /** Puts the listener's mark on (or takes it off); answers whether it is on. */
    private static boolean mark(Store store, String list, String uid, String key, String value, boolean on) {
        boolean was = has(store, list, uid, key, value);
        if (on && !was) {
            store.list(list).add(Store.obj("uid", uid, key, value));
        } else if (!on && was) {
            store.list(list).removeIf(row -> uid.equals(row.get("uid")) && value.equals(row.get(key)));
        }
        return on;
    }
}
