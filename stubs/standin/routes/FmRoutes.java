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
                    audio.put("album", Store.obj("id", id, "name", album.get("name"), "type", call.param("type"), "is_favorite", false));
                    audios.add(audio);
                }
            }
            Map<String, Object> answer = Store.obj("id", id, "name", album.get("name"), "type", call.param("type"),
                    "teacher_uid", album.get("teacher_uid"), "background_image", album.get("background_image"),
                    "description", album.get("description"), "audio_total", audios.size());
            return Store.obj("album", answer, "audio", Store.page(audios, call.intParam("page", 1), 20));
        });
        router.get("/v1/fm/hot_comment_list", call -> {
            String id = call.need("id", "缺少节目");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> comment : call.store.list("fm_comments")) {
                if (id.equals(comment.get("audio_id"))) {
                    rows.add(comment);
                }
            }
            return Store.page(rows, call.intParam("page", 1), 20);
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
}
