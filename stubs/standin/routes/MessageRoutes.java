// Stand-in server: the message inbox (interactions, system notices, service messages) and its unread counts.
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
 * State: "messages" (each with owner uid, type interact|notice|server, is_read; interactions also carry
 * interact_type comment|like|reply|invite). GET /v1/message/list answers one page of the user's messages of
 * a type (interact_type filters interactions); with v=2 and interact_type=all it answers the interaction
 * summary (unread per kind) that the interaction page's tabs show.
 */
public final class MessageRoutes implements Routes {
    private static final String V1 = "/v1";

    @Override
    public void register(Router router) {
        seed(router.store);
        router.get(V1 + "/message/list", call -> {
            Store.User user = call.user();
            String type = call.need("type", "缺少消息类型");
            String interactType = call.param("interact_type");
            if ("interact".equals(type) && "all".equals(interactType) && call.intParam("v", 0) == 2) {
                return Store.obj("like", count(call, user, "like"), "reply", count(call, user, "comment"),
                        "reply_topic", count(call, user, "reply"), "invitation", count(call, user, "invite"));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> message : mine(call, user)) {
                if (type.equals(message.get("type")) && (interactType == null || "all".equals(interactType)
                        || interactType.equals(message.get("interact_type")))) {
                    rows.add(message);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.post(V1 + "/message/status", call -> {
            Store.User user = call.user();
            String id = call.need("message_id", "缺少消息");
            for (Map<String, Object> message : mine(call, user)) {
                if (id.equals(message.get("id"))) {
                    message.put("is_read", 1);
                    return null;
                }
            }
            throw new Fail(Fail.NOT_FOUND, "消息不存在");
        });
        // Marks all read: type "all" = every interaction, else that interaction kind or message type.
        router.post(V1 + "/message/clear", call -> {
            Store.User user = call.user();
            String type = call.need("type", "缺少消息类型");
            for (Map<String, Object> message : mine(call, user)) {
                if ("all".equals(type) ? "interact".equals(message.get("type"))
                        : type.equals(message.get("type")) || type.equals(message.get("interact_type"))) {
                    message.put("is_read", 1);
                }
            }
            return null;
        });
        // Empties the system notices.
        router.post(V1 + "/notice/clear", call -> {
            Store.User user = call.user();
            call.store.list("messages").removeIf(m -> user.id().equals(m.get("owner")) && "notice".equals(m.get("type")));
            return null;
        });
        router.get(V1 + "/unread/count", call -> {
            Store.User user = call.user();
            int notice = 0;
            int service = 0;
            int interact = 0;
            for (Map<String, Object> message : mine(call, user)) {
                if (((Number) message.get("is_read")).intValue() == 0) {
                    Object type = message.get("type");
                    notice += "notice".equals(type) ? 1 : 0;
                    service += "server".equals(type) ? 1 : 0;
                    interact += "interact".equals(type) ? 1 : 0;
                }
            }
            return Store.obj("notice", notice, "coupon", 0, "free_chat_msg", 0, "service", service,
                    "interact", interact, "ask", 0, "sc", 0, "chat_room", 0);
        });
        // An ignored or appealed notice is handled: it leaves the user's messages.
        router.post(V1 + "/interact/report", call -> {
            Store.User user = call.user();
            String id = call.need("message_id", "缺少消息");
            call.store.list("messages").removeIf(m -> user.id().equals(m.get("owner")) && id.equals(m.get("id")));
            return null;
        });
    }

    private static List<Map<String, Object>> mine(Call call, Store.User user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (call.store.list("messages")) {
            for (Map<String, Object> message : call.store.list("messages")) {
                if (user.id().equals(message.get("owner"))) {
                    rows.add(message);
                }
            }
        }
        return rows;
    }

    private static Map<String, Object> count(Call call, Store.User user, String interactType) {
        int num = 0;
        for (Map<String, Object> message : mine(call, user)) {
            if (interactType.equals(message.get("interact_type")) && ((Number) message.get("is_read")).intValue() == 0) {
                num++;
            }
        }
        return Store.obj("num", num);
    }

    private static void seed(Store store) {
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        Store.User client = store.userByPhone("13900139000");
        Map<String, Object> from = Store.obj("uid", client.id(), "nickname", client.get("nickname"), "avatar", client.get("avatar"));
        long now = store.nowSeconds();
        List<Map<String, Object>> messages = store.list("messages");
        messages.add(Store.obj("id", store.newId(), "owner", teacher.id(), "type", "interact", "interact_type", "comment",
                "global_type", "article", "func_type", "article_comment", "title", "我的第一篇动态", "content", "写得真好",
                "user", from, "is_read", 0, "created_time", "刚刚", "time", now));
        messages.add(Store.obj("id", store.newId(), "owner", teacher.id(), "type", "interact", "interact_type", "like",
                "global_type", "article", "func_type", "like_article", "title", "我的第一篇动态", "user", from,
                "is_read", 0, "created_time", "刚刚", "time", now));
        // A notice's action is what tapping it opens (DeepLinkHandler.handleMessage): 110 a page of the app, here the
        // teacher's homepage; 101 nothing.
        messages.add(Store.obj("id", store.newId(), "owner", teacher.id(), "type", "notice", "title", "系统通知",
                "content", "欢迎入驻，请完善资料", "msg_type", "system", "notice_type", 1, "is_read", 0, "created_time", "今天", "time", now,
                "action", "110", "actioncontent", Store.obj("global_type", "user", "func_type", "user_center",
                        "data", Store.obj("uid", teacher.id()))));
        messages.add(Store.obj("id", store.newId(), "owner", teacher.id(), "type", "server", "title", "服务提醒",
                "ask", "用户向你提问了", "func_type", "ask", "global_type", "ask", "uid", client.id(), "is_read", 0,
                "created_time", "今天", "time", now));
    }
}
