// Stand-in server: the consulting-room chat websocket of ChatConfig (messages stored per room and sent back to the room).
package standin.routes;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import standin.Call;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * Frames are {"type": command, "room_id", "from_uid", "data": {...}}; commands are the codes of WssCommandType
 * (lower-case names: send_msg, msg_list, heart_beat, withdraw_msg, delete_msg, read_msg, msg_unread_num,
 * room_info). A connection (?from_uid=&room_id=) gets room_info; send_msg is stored with id, create_time,
 * date_time and from_user and sent to everyone in the room (is_me 1 to the sender); msg_list answers the 20
 * messages before data.prev_id; other commands are passed on to the others in the room.
 */
public final class ChatRoomRoutes implements Routes {
    private static final int PAGE = 20;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private Store store;

    private static final class Room {
        final String id;
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Set<Peer> peers = new CopyOnWriteArraySet<>();
        final Map<String, Long> readUpTo = new ConcurrentHashMap<>();

        Room(String id) {
            this.id = id;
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
            send("room_info", roomInfo(room, uid));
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
                case "heart_beat":
                    send("heart_beat", Store.obj("time", store.nowSeconds()));
                    break;
                case "send_msg":
                    Map<String, Object> message = store(room, uid, data);
                    for (Peer peer : room.peers) {
                        peer.send("send_msg", peer.view(message));
                    }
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
        Router.SocketHandler open = this::open;
        router.socket("/free_chat_room/", open);
        router.socket("/free_websocket/", open);
    }

    private WebSocketListener open(Call call) {
        String roomId = call.param("room_id") == null ? "0" : call.param("room_id");
        String uid = call.param("from_uid") == null ? "" : call.param("from_uid");
        return new Peer(rooms.computeIfAbsent(roomId, this::newRoom), uid);
    }

    /** A new room holds the client's opening question, so its list has items. */
    private Room newRoom(String id) {
        Room room = new Room(id);
        Store.User client = store.userByPhone("13900139000");
        store(room, client.id(), Store.obj("msg_type", 1, "text", "老师您好，我想咨询一下最近的感情问题。"));
        store(room, client.id(), Store.obj("msg_type", 1, "text", "我是1995年出生的，方便帮我看看吗？"));
        return room;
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
            return Store.obj("id", uid, "nickname", "用户" + uid, "avatar", "", "type", 1);
        }
        return Store.obj("id", uid, "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                "type", user.get("user_type"), "level", user.get("level"), "online", user.get("online"));
    }

    private Map<String, Object> roomInfo(Room room, String uid) {
        String other = null;
        synchronized (room.messages) {
            for (Map<String, Object> m : room.messages) {
                if (!uid.equals(m.get("from_uid"))) {
                    other = String.valueOf(m.get("from_uid"));
                }
            }
        }
        for (Peer peer : room.peers) {
            if (!peer.uid.equals(uid)) {
                other = peer.uid;
            }
        }
        return Store.obj("room_id", room.id, "from_user", user(uid), "to_user", other == null ? null : user(other),
                "status", 1, "end_seconds", 0, "room_open_seconds", 0);
    }
}
