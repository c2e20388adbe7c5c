// Stand-in server: the rooms' published streams, kept as ZEGO's server keeps them, for the ZEGO Express stand-in (im.zego.zegoexpress).
package standin.routes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "zego_streams" (room_id, stream_id, user_id, user_name): a device that publishes in a room adds its stream,
 * stopping removes it; a device that logs into a room hears the streams already there.
 */
public final class ZegoRoutes implements Routes {
    @Override
    public void register(Router router) {
        router.post("/zego/stream/add", call -> {
            call.store.list("zego_streams").add(Store.obj("room_id", call.need("room_id", "缺少房间"), "stream_id",
                    call.need("stream_id", "缺少流"), "user_id", call.param("user_id"), "user_name", call.param("user_name")));
            return null;
        });
        router.post("/zego/stream/remove", call -> {
            String streamId = call.need("stream_id", "缺少流");
            call.store.list("zego_streams").removeIf(stream -> streamId.equals(stream.get("stream_id")));
            return null;
        });
        router.get("/zego/streams", call -> {
            String roomId = call.need("room_id", "缺少房间");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> stream : call.store.list("zego_streams")) {
                if (roomId.equals(stream.get("room_id"))) {
                    list.add(stream);
                }
            }
            return list;
        });
    }
}
