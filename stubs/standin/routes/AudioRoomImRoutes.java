// Stand-in server: the audio live room's chat (ImComponent): the host recommends goods in the room or withdraws them;
// a user picks a new-year card dropped in the room (AnnualComponent).
package standin.routes;

import java.util.List;
import java.util.Map;

import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "live_goods_recommend" (uid = the host, id = the goods' id), one row a goods the host recommends;
 * "live_new_year_cards" (uid, lid, batch, card), one row a card a user picked (once a batch).
 */
public final class AudioRoomImRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.post("/v1/live/goods/recommend", call -> {
            Store.User host = call.user();
            String id = call.need("id", "缺少商品");
            List<Map<String, Object>> rows = call.store.list("live_goods_recommend");
            rows.removeIf(row -> host.id().equals(row.get("uid")) && id.equals(row.get("id")));
            if (!"remove".equals(call.param("action"))) {
                rows.add(Store.obj("uid", host.id(), "id", id));
            }
            return null;
        });
        router.post("/v1/live/new_year/collect", call -> {
            Store.User user = call.user();
            String lid = call.need("lid", "缺少直播间");
            String batch = call.need("batch", "缺少卡片");
            List<Map<String, Object>> rows = call.store.list("live_new_year_cards");
            synchronized (rows) {
                for (Map<String, Object> row : rows) {
                    if (user.id().equals(row.get("uid")) && lid.equals(row.get("lid")) && batch.equals(row.get("batch"))) {
                        throw new Fail(Fail.BAD_REQUEST, "已经领取过了");
                    }
                }
                rows.add(Store.obj("uid", user.id(), "lid", lid, "batch", batch, "card", call.param("card")));
            }
            return null;
        });
    }
}
