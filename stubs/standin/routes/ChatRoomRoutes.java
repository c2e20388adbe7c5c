// Stand-in server: the consulting-room chat websocket of ChatConfig (messages stored per room and sent back to the room).
package standin.routes;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import com.google.gson.JsonElement;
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
 * Frames are {"type": command, "room_id", "from_uid", "data": {...}}; commands are the codes of WssCommandType
 * (lower-case names: send_msg, msg_list, heart_beat, withdraw_msg, delete_msg, read_msg, msg_unread_num,
 * room_info, bind_room). A connection (?from_uid= the other side &room_id=) that binds the room (bind_room, what the
 * app sends once connected) gets room_info; send_msg is stored with id, create_time,
 * date_time and from_user and sent to everyone in the room (is_me 1 to the sender); msg_list answers the 20
 * messages before data.prev_id; other commands are passed on to the others in the room. A sent image gets its
 * "img", a service card (service_id) its "service" from "high_services". A voice is uploaded over HTTP
 * (POST /v1/upload/file with chat_room_id, voice_tag, time) and comes to the room as voice_complete; goods and
 * coupons sent over HTTP come through push(...). A room of a paid consult ("consults") whose report is not
 * written yet holds the card that asks the teacher to fill it in.
 */
public final class ChatRoomRoutes implements Routes {
    private static final int PAGE = 20;
    /** The rooms of each running server, for the routes whose HTTP requests put a message into a room. */
    private static final Map<Store, ChatRoomRoutes> SERVERS = Collections.synchronizedMap(new WeakHashMap<>());
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private Store store;

    private static final class Room {
        final String id;
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Set<Peer> peers = new CopyOnWriteArraySet<>();
        final Map<String, Long> readUpTo = new ConcurrentHashMap<>();
        final String client;
        final String teacher;

        Room(String id, String client, String teacher) {
            this.id = id;
            this.client = client;
            this.teacher = teacher;
        }
    }

    private final class Peer extends WebSocketListener {
        final Room room;
        final String uid;
        WebSocket socket;

        Peer(Room room, String uid) {
            this.room = room;
            this.uid = uid;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            room.peers.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            String type = frame.has("type") ? frame.get("type").getAsString() : "";
            Map<String, Object> data = new LinkedHashMap<>();
            if (frame.has("data") && frame.get("data").isJsonObject()) {
                frame.getAsJsonObject("data").entrySet().forEach(e -> data.put(e.getKey(), e.getValue()));
            }
            switch (type) {
                case "bind_room":
                    send("room_info", roomInfo(room, uid));
                    break;
                case "heart_beat":
                    send("heart_beat", Store.obj("time", store.nowSeconds()));
                    break;
                case "send_msg":
                    broadcast(room, "send_msg", store(room, uid, content(data)));
                    break;
                case "msg_list":
                    send("msg_list", page(data.containsKey("prev_id") ? ((JsonElement) data.get("prev_id")).getAsLong() : 0));
                    break;
                case "withdraw_msg":
                case "delete_msg":
                    String id = String.valueOf(data.containsKey("msg_id") ? data.get("msg_id") : data.get("id")).replace("\"", "");
                    synchronized (room.messages) {
                        room.messages.removeIf(m -> String.valueOf(m.get("id")).equals(id));
                    }
                    for (Peer peer : room.peers) {
                        peer.send(type, Store.obj("msg_id", id, "id", id));
                    }
                    break;
                case "read_msg":
                    room.readUpTo.put(uid, Long.MAX_VALUE);
                    for (Peer peer : room.peers) {
                        peer.send("read_msg", Store.obj("is_all", true, "msg_id", data.get("msg_id")));
                    }
                    break;
                case "msg_unread_num":
                    send("msg_unread_num", Store.obj("num", unread()));
                    break;
                default:
                    for (Peer peer : room.peers) {
                        if (peer != this) {
                            peer.send(type, data);
                        }
                    }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            room.peers.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            room.peers.remove(this);
        }

        void send(String type, Object data) {
            socket.send(Router.GSON.toJson(Store.obj("type", type, "room_id", room.id, "from_uid", uid, "data", data)));
        }

        Map<String, Object> view(Map<String, Object> message) {
            Map<String, Object> copy = new LinkedHashMap<>(message);
            copy.put("is_me", uid.equals(message.get("from_uid")) ? 1 : 0);
            long read = room.readUpTo.getOrDefault(otherThan(String.valueOf(message.get("from_uid"))), 0L);
            copy.put("is_read", read >= Long.parseLong(String.valueOf(message.get("id"))) ? 1 : 0);
            return copy;
        }

        private String otherThan(String sender) {
            for (String reader : room.readUpTo.keySet()) {
                if (!reader.equals(sender)) {
                    return reader;
                }
            }
            return "";
        }

        Map<String, Object> page(long prevId) {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (room.messages) {
                for (Map<String, Object> m : room.messages) {
                    if (prevId <= 0 || Long.parseLong(String.valueOf(m.get("id"))) < prevId) {
                        list.add(view(m));
                    }
                }
            }
            List<Map<String, Object>> last = list.subList(Math.max(0, list.size() - PAGE), list.size());
            Object first = last.isEmpty() ? 0 : Long.parseLong(String.valueOf(last.get(0).get("id")));
            return Store.obj("prev_id", first, "list", new ArrayList<>(last));
        }

        int unread() {
            long read = room.readUpTo.getOrDefault(uid, 0L);
            int count = 0;
            synchronized (room.messages) {
                for (Map<String, Object> m : room.messages) {
                    if (!uid.equals(m.get("from_uid")) && Long.parseLong(String.valueOf(m.get("id"))) > read) {
                        count++;
                    }
                }
            }
            return count;
        }
    }

    @Override
    public void register(Router router) {
        store = router.store;
        SERVERS.put(store, this);
        Router.SocketHandler open = this::open;
        router.socket("/free_chat_room/", open);
        router.socket("/free_websocket/", open);
        // ApiVoiceImageClient's chat-room voice (LiveApiConfig.uploadVoiceUrl): kept, then sent to the room.
        router.post("/v1/upload/file", call -> {
            Store.User user = call.user();
            if (call.files.isEmpty()) {
                throw new Fail(Fail.BAD_REQUEST, "请选择语音文件");
            }
            String field = call.files.keySet().iterator().next();
            String url = store.putFile(call.fileNames.get(field), call.files.get(field));
            String roomId = call.need("chat_room_id", "缺少咨询室");
            Map<String, Object> media = Store.obj("media_src", url, "media_time", call.intParam("time", 1),
                    "translate_text", "", "voice_tag", call.param("voice_tag") == null ? "" : call.param("voice_tag"));
            Map<String, Object> message = push(store, roomId, user.id(), "voice_complete", Store.obj("msg_type", 3, "media", media));
            return Store.obj("id", message.get("id"), "url", url);
        });
    }

    /** Puts a message the server makes (a voice, goods, a coupon sent over HTTP) into a room and sends it to everyone there. */
    public static Map<String, Object> push(Store store, String roomId, String fromUid, String command, Map<String, Object> data) {
        ChatRoomRoutes routes = SERVERS.get(store);
        Room room = routes.room(roomId, fromUid);
        Map<String, Object> message = routes.store(room, fromUid, data);
        routes.broadcast(room, command, message);
        return message;
    }

    private void broadcast(Room room, String command, Map<String, Object> message) {
        for (Peer peer : room.peers) {
            peer.send(command, peer.view(message));
        }
    }

    /** A sent message as the room shows it: a text is {content, text_tag}, an image gets its "img", a service card its "service". */
    private Map<String, Object> content(Map<String, Object> data) {
        int type = data.containsKey("msg_type") ? Integer.parseInt(string(data.get("msg_type"))) : 1;
        if (type == 1 && !(data.get("text") instanceof JsonObject)) {
            data.put("text", Store.obj("content", string(data.get("text")), "text_tag",
                    data.containsKey("text_tag") ? string(data.get("text_tag")) : ""));
        } else if (type == 2) {
            data.put("img", Store.obj("img_url", data.get("img_url"), "thumb_url", data.get("thumb_url"),
                    "image_tag", data.get("image_tag"), "thumb_width", data.get("thumb_width"), "thumb_height", data.get("thumb_height")));
        } else if (type == 4 && data.containsKey("service_id")) {
            String id = string(data.get("service_id"));
            for (Map<String, Object> service : store.list("high_services")) {
                if (id.equals(String.valueOf(service.get("high_service_id")))) {
                    data.put("service", Store.obj("id", id, "name", service.get("name"), "intro", service.get("intro"),
                            "price", service.get("price"), "final_price", service.get("final_price"), "order_count",
                            service.get("order_count"), "feedback_rate", service.get("feedback_rate"), "tags", service.get("tags")));
                }
            }
        }
        return data;
    }

    private static String string(Object value) {
        return value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
    }

    /**
     * The URL's from_uid names the other side of the room (the teacher app names the client, the client app the
     * teacher), so the one connecting is the room's other party.
     */
    private WebSocketListener open(Call call) {
        String roomId = call.param("room_id") == null ? "0" : call.param("room_id");
        String named = call.param("from_uid") == null ? "" : call.param("from_uid");
        Room room = room(roomId, named);
        return new Peer(room, named.equals(room.client) ? room.teacher : room.client);
    }

    /**
     * A room is between a client and a teacher: those of its paid consult or free chat ("consults", "customers"),
     * else the user named and the seeded teacher or client. A new room holds the client's opening question, and a
     * paid consult's room whose report is not written yet the card asking the teacher to fill it in.
     */
    private Room room(String id, String named) {
        return rooms.computeIfAbsent(id, key -> {
            Map<String, Object> record = null;
            for (String list : new String[]{"customers", "consults"}) {
                for (Map<String, Object> r : store.list(list)) {
                    if (id.equals(String.valueOf(r.get("room_id")))) {
                        record = r;
                    }
                }
            }
            Store.User user = store.users.get(named);
            boolean namedClient = user == null || Integer.valueOf(1).equals(user.get("user_type"));
            String client = record != null ? String.valueOf(record.get("ask_uid"))
                    : namedClient ? named : store.userByPhone("13900139000").id();
            String teacher = record != null ? String.valueOf(record.get("teacher_uid"))
                    : namedClient ? store.userByPhone(Store.TEACHER_PHONE).id() : named;
            Room room = new Room(id, client, teacher);
            store(room, client, content(Store.obj("msg_type", 1, "text", "老师您好，我想咨询一下最近的感情问题。")));
            store(room, client, content(Store.obj("msg_type", 1, "text", "我是1995年出生的，方便帮我看看吗？")));
            if (record != null && record.containsKey("service_report_status") && record.get("service_report") == null) {
                store(room, teacher, Store.obj("msg_type", 16, "service_report_tips", Store.obj("consultance_id", id)));
            }
            return room;
        });
    }

    private Map<String, Object> store(Room room, String uid, Map<String, Object> data) {
        Map<String, Object> message = new LinkedHashMap<>(data);
        long now = System.currentTimeMillis();
        message.put("id", store.newId());
        message.put("create_time", now / 1000);
        message.put("date_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        message.put("from_uid", uid);
        message.put("from_user", user(uid));
        synchronized (room.messages) {
            room.messages.add(message);
        }
        return message;
    }

    private Map<String, Object> user(String uid) {
        Store.User user = store.users.get(uid);
        if (user == null) {
            return Store.obj("id", uid, "nickname", "用户" + uid, "avatar", "", "type", 1, "permission", permission(false));
        }
        boolean teacher = !Integer.valueOf(1).equals(user.get("user_type"));
        return Store.obj("id", uid, "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                "type", user.get("user_type"), "level", user.get("level"), "online", user.get("online"),
                "permission", permission(teacher));
    }

    /** A teacher's tools in the room (bazi, tarot, coupons, goods); a client has none. */
    private static Map<String, Object> permission(boolean teacher) {
        return Store.obj("bazi_tool", teacher, "tarot_tool", teacher, "send_coupons", teacher, "send_goods", teacher);
    }

    /** The room's users other than uid: its client and teacher, those who wrote in it and those connected to it. */
    private Map<String, Object> roomInfo(Room room, String uid) {
        Set<String> others = new LinkedHashSet<>(List.of(room.client, room.teacher));
        synchronized (room.messages) {
            for (Map<String, Object> m : room.messages) {
                others.add(String.valueOf(m.get("from_uid")));
            }
        }
        for (Peer peer : room.peers) {
            others.add(peer.uid);
        }
        others.remove(uid);
        List<Map<String, Object>> toUsers = new ArrayList<>();
        for (String other : others) {
            toUsers.add(user(other));
        }
        return Store.obj("room_id", room.id, "from_user", user(uid), "to_user", toUsers.isEmpty() ? null : toUsers.get(0),
                "to_users", toUsers, "status", 1, "end_seconds", 0, "room_open_seconds", 0);
    }
}
