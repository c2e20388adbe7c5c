// Stand-in server: the IM store that the Tencent IM stand-in (com.tencent.imsdk.v2) talks to: groups, members, messages, conversations.
package standin.routes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * POST /im/login (user, sig) checks the IM sign the user info gave; the websocket /im/socket?user=&sig= then
 * carries requests {"op", "seq", ...} answered by {"op":"reply","seq","code","desc","data"} and pushes
 * {"op":"push","msg"} of new messages to the online receivers (group members, or the C2C peer).
 * ops: join, quit (group), send (msg with groupID or receiver), history (group or user, count, before seq),
 * conversation (id "group_X" or "c2c_X"), read (group or user).
 */
public final class ImRoutes implements Routes {
    public static final int SIG_INVALID = 70001;
    public static final int NOT_GROUP_MEMBER = 10007;
    public static final String SEED_GROUP = "fans-10001";
    private final AtomicLong seq = new AtomicLong();
    private final Map<String, Set<String>> members = new ConcurrentHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, Long> readSeq = new ConcurrentHashMap<>();
    /** The IM store of each server state, for the routes that create groups on the server side. */
    private static final Map<Store, ImRoutes> BY_STORE = new java.util.WeakHashMap<>();
    private final Map<String, Set<Link>> online = new ConcurrentHashMap<>();
    private Store store;

    @Override
    public void register(Router router) {
        store = router.store;
        synchronized (BY_STORE) {
            BY_STORE.put(store, this);
        }
        seed();
        router.post("/im/login", call -> {
            Store.User user = user(call);
            if (user == null) {
                throw new Fail(SIG_INVALID, "UserSig 无效或已过期");
            }
            return Store.obj("user", user.get("cloud_username"), "nickname", user.get("nickname"), "avatar", user.get("avatar"));
        });
        router.socket("/im/socket", call -> {
            Store.User user = user(call);
            return user == null ? null : new Link(user);
        });
    }

    /** A group the server creates (a fans group), with its owner's IM account as its first member. */
    public static void createGroup(Store store, String group, Store.User owner) {
        synchronized (BY_STORE) {
            BY_STORE.get(store).members.computeIfAbsent(group, k -> new CopyOnWriteArraySet<>()).add(String.valueOf(owner.get("cloud_username")));
        }
    }

    /** One group of the seeded teacher and client, with the client's greeting in it. */
    private void seed() {
        String teacher = String.valueOf(store.userByPhone(Store.TEACHER_PHONE).get("cloud_username"));
        Store.User client = store.userByPhone("13900139000");
        String clientId = String.valueOf(client.get("cloud_username"));
        members.put(SEED_GROUP, new CopyOnWriteArraySet<>(List.of(teacher, clientId)));
        JsonObject text = new JsonObject();
        text.addProperty("type", "text");
        text.addProperty("text", "大家好，欢迎来到粉丝群！");
        JsonObject msg = new JsonObject();
        msg.addProperty("groupID", SEED_GROUP);
        msg.add("elems", new JsonArray());
        msg.getAsJsonArray("elems").add(text);
        msg.addProperty("seq", seq.incrementAndGet());
        msg.addProperty("msgID", store.newId() + "-" + msg.get("seq").getAsLong());
        msg.addProperty("timestamp", store.nowSeconds());
        msg.addProperty("sender", clientId);
        msg.addProperty("nickName", String.valueOf(client.get("nickname")));
        msg.addProperty("faceUrl", String.valueOf(client.get("avatar")));
        messages.add(msg);
    }

    private Store.User user(Call call) {
        return store.userByImSig(call.param("user"), call.param("sig"));
    }

    private final class Link extends WebSocketListener {
        final Store.User user;
        final String id;
        WebSocket socket;

        Link(Store.User user) {
            this.user = user;
            this.id = String.valueOf(user.get("cloud_username"));
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            online.computeIfAbsent(id, k -> new CopyOnWriteArraySet<>()).add(this);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            online.getOrDefault(id, new CopyOnWriteArraySet<>()).remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            online.getOrDefault(id, new CopyOnWriteArraySet<>()).remove(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject request = JsonParser.parseString(text).getAsJsonObject();
            JsonObject reply = new JsonObject();
            reply.addProperty("op", "reply");
            reply.add("seq", request.get("seq"));
            try {
                reply.add("data", Router.GSON.toJsonTree(handle(request)));
                reply.addProperty("code", 0);
            } catch (Fail fail) {
                reply.addProperty("code", fail.code);
                reply.addProperty("desc", fail.getMessage());
            }
            socket.send(reply.toString());
        }

        private Object handle(JsonObject request) {
            String op = request.get("op").getAsString();
            String group = string(request, "group");
            String peer = string(request, "user");
            switch (op) {
                case "join":
                    members.computeIfAbsent(group, k -> new CopyOnWriteArraySet<>()).add(id);
                    return null;
                case "quit":
                    if (!members.getOrDefault(group, new CopyOnWriteArraySet<>()).remove(id)) {
                        throw new Fail(NOT_GROUP_MEMBER, "不是群成员");
                    }
                    return null;
                case "send":
                    return send(request.getAsJsonObject("msg"));
                case "history":
                    return history(group, peer, request.get("count").getAsInt(), request.has("before") ? request.get("before").getAsLong() : Long.MAX_VALUE);
                case "read":
                    readSeq.put(id + "|" + conversation(group, peer), seq.get());
                    return null;
                case "conversation":
                    String conversationId = request.get("id").getAsString();
                    boolean isGroup = conversationId.startsWith("group_");
                    String target = conversationId.substring(conversationId.indexOf('_') + 1);
                    List<JsonObject> all = history(isGroup ? target : null, isGroup ? null : target, Integer.MAX_VALUE, Long.MAX_VALUE);
                    long read = readSeq.getOrDefault(id + "|" + conversationId, 0L);
                    int unread = 0;
                    for (JsonObject m : all) {
                        unread += m.get("seq").getAsLong() > read && !id.equals(m.get("sender").getAsString()) ? 1 : 0;
                    }
                    return Store.obj("conversationID", conversationId, "type", isGroup ? 2 : 1, "groupID", isGroup ? target : null,
                            "userID", isGroup ? null : target, "unreadCount", unread, "lastMessage", all.isEmpty() ? null : all.get(0));
                default:
                    throw new Fail(Fail.NOT_FOUND, "未知操作: " + op);
            }
        }

        private JsonObject send(JsonObject msg) {
            String group = string(msg, "groupID");
            String receiver = string(msg, "receiver");
            if (group != null && !members.getOrDefault(group, new CopyOnWriteArraySet<>()).contains(id)) {
                throw new Fail(NOT_GROUP_MEMBER, "不是群成员，不能发言");
            }
            msg.addProperty("seq", seq.incrementAndGet());
            msg.addProperty("msgID", store.newId() + "-" + msg.get("seq").getAsLong());
            msg.addProperty("timestamp", store.nowSeconds());
            msg.addProperty("sender", id);
            msg.addProperty("nickName", String.valueOf(user.get("nickname")));
            msg.addProperty("faceUrl", String.valueOf(user.get("avatar")));
            synchronized (messages) {
                messages.add(msg);
            }
            Set<String> receivers = group != null ? members.get(group) : Set.of(receiver);
            JsonObject push = new JsonObject();
            push.addProperty("op", "push");
            push.add("msg", msg);
            for (String to : receivers) {
                for (Link link : online.getOrDefault(to, new CopyOnWriteArraySet<>())) {
                    if (!to.equals(id)) {
                        link.socket.send(push.toString());
                    }
                }
            }
            return msg;
        }

        /** Newest first, before the given seq. */
        private List<JsonObject> history(String group, String peer, int count, long before) {
            List<JsonObject> result = new ArrayList<>();
            synchronized (messages) {
                for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                    JsonObject m = messages.get(i);
                    boolean inGroup = group != null && group.equals(string(m, "groupID"));
                    boolean inChat = peer != null && string(m, "groupID") == null
                            && (id.equals(string(m, "sender")) && peer.equals(string(m, "receiver"))
                            || peer.equals(string(m, "sender")) && id.equals(string(m, "receiver")));
                    if ((inGroup || inChat) && m.get("seq").getAsLong() < before) {
                        result.add(m);
                    }
                }
            }
            return result;
        }
    }

    private static String conversation(String group, String peer) {
        return group != null ? "group_" + group : "c2c_" + peer;
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }
}
