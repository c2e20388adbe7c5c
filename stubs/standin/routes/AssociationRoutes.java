// Stand-in server: teachers' fans groups — creating one, the groups of a user, a group's room info, members and settings (name, notice, introduction, the member's group nickname).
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
 * State: "fans_groups" (id, im_group_id "fans-ID", owner, title, cover, fan_title, introduction, announcement,
 * members: uid → {identity host|admin|normal, group_nickname}). The seeded group is the IM stand-in's
 * "fans-10001", owned by the seeded teacher with the client as member. Chat messages go through the IM
 * stand-in (ImRoutes); the group's IM id is what the app joins.
 */
public final class AssociationRoutes implements Routes {

    @Override
    public void register(Router router) {
        seed(router.store);
        router.post("/v1/create/fans_group", call -> {
            Store.User user = call.user();
            if (!Integer.valueOf(2).equals(user.get("user_type"))) {
                throw new Fail(Fail.BAD_REQUEST, "只有老师可以创建粉丝群");
            }
            String id = call.store.newId();
            Map<String, Object> group = Store.obj("id", id, "im_group_id", "fans-" + id, "owner", user.id(),
                    "title", call.need("title", "请输入群名称"), "cover", call.need("cover", "请上传群头像"),
                    "fan_title", call.need("fan_title", "请输入粉丝头衔"), "tags", call.param("tags"),
                    "introduction", call.param("introduction"), "announcement", "", "members", new java.util.LinkedHashMap<>());
            members(group).put(user.id(), Store.obj("identity", "host", "group_nickname", ""));
            call.store.list("fans_groups").add(group);
            ImRoutes.createGroup(call.store, (String) group.get("im_group_id"), user);
            return Store.obj("id", id, "im_group_id", group.get("im_group_id"), "title", group.get("title"), "cover", group.get("cover"));
        });
        router.get("/v1/fans/group_list", call -> {
            String uid = call.param("uid") == null ? call.user().id() : call.param("uid");
            String me = call.store.userByToken(call.token()) == null ? "" : call.store.userByToken(call.token()).id();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> group : call.store.list("fans_groups")) {
                if (uid.equals(group.get("owner")) || members(group).containsKey(uid)) {
                    rows.add(item(call, group, me));
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.post("/v1/fans/group_operation", call -> {
            Store.User user = call.user();
            members(group(call, call.need("id", "缺少粉丝群"))).putIfAbsent(user.id(), Store.obj("identity", "normal", "group_nickname", ""));
            return null;
        });
        router.get("/v1/fans/group_users", call -> Store.page(users(call, group(call, call.need("id", "缺少粉丝群"))), 1, 200));
        router.get("/v1/association/group_users", call -> Store.page(users(call, group(call, call.need("id", "缺少粉丝群"))),
                call.intParam("page", 1), call.intParam("size", 200)));
        router.get("/v1/room/info", call -> {
            Store.User user = call.user();
            Map<String, Object> group = group(call, call.need("id", "缺少粉丝群"));
            Map<String, Object> mine = (Map<String, Object>) members(group).get(user.id());
            if (mine == null) {
                throw new Fail(ImRoutes.NOT_GROUP_MEMBER, "你不是本群成员");
            }
            return Store.obj("id", group.get("id"), "im_group_id", group.get("im_group_id"), "title", group.get("title"),
                    "cover", group.get("cover"), "introduction", group.get("introduction"), "announcement", group.get("announcement"),
                    "is_forbid_all", 0, "system_tips", "欢迎来到" + group.get("title"), "user", groupUser(call, user.id(), mine));
        });
        router.get("/v1/group/user", call -> {
            Map<String, Object> group = group(call, call.need("id", "缺少粉丝群"));
            String uid = call.need("uid", "缺少用户");
            Map<String, Object> member = (Map<String, Object>) members(group).get(uid);
            return member == null ? null : groupUser(call, uid, member);
        });
        router.get("/v1/user/frame", call -> {
            Store.User user = call.user();
            return Store.obj("avatar", user.get("avatar"), "nickname", user.get("nickname"), "is_mystery_card", 0);
        });
        router.any("/v1/association/enter_room", call -> {
            call.user();
            group(call, call.need("id", "缺少粉丝群"));
            return Store.obj("status", true);
        });
        // One setting a call: title, announcement, introduction (host or admin), group_nickname (any member).
        router.post("/v1/association/room_setting", call -> {
            Store.User user = call.user();
            Map<String, Object> group = group(call, call.need("id", "缺少粉丝群"));
            Map<String, Object> mine = (Map<String, Object>) members(group).get(user.id());
            if (mine == null) {
                throw new Fail(ImRoutes.NOT_GROUP_MEMBER, "你不是本群成员");
            }
            boolean manager = "host".equals(mine.get("identity")) || "admin".equals(mine.get("identity"));
            for (String key : new String[]{"title", "announcement", "introduction"}) {
                if (call.params.containsKey(key)) {
                    if (!manager) {
                        throw new Fail(Fail.BAD_REQUEST, "只有群主和管理员可以修改");
                    }
                    group.put(key, call.need(key, "内容不能为空"));
                }
            }
            if (call.params.containsKey("group_nickname")) {
                mine.put("group_nickname", call.params.get("group_nickname"));
            }
            return Store.obj("status", true);
        });
    }

    private static Map<String, Object> members(Map<String, Object> group) {
        return (Map<String, Object>) group.get("members");
    }

    private static Map<String, Object> group(Call call, String id) {
        synchronized (call.store.list("fans_groups")) {
            for (Map<String, Object> group : call.store.list("fans_groups")) {
                if (id.equals(group.get("id"))) {
                    return group;
                }
            }
        }
        throw new Fail(Fail.NOT_FOUND, "粉丝群不存在");
    }

    private static Map<String, Object> groupUser(Call call, String uid, Map<String, Object> member) {
        Store.User user = call.store.users.get(uid);
        return Store.obj("uid", uid, "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                "identity", member.get("identity"), "group_nickname", member.get("group_nickname"),
                "user_type", String.valueOf(user.get("user_type")), "level", 1, "fan_title", "", "forbid_end_at", 0);
    }

    private static List<Map<String, Object>> users(Call call, Map<String, Object> group) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Object> entry : members(group).entrySet()) {
            rows.add(groupUser(call, entry.getKey(), (Map<String, Object>) entry.getValue()));
        }
        return rows;
    }

    private static Map<String, Object> item(Call call, Map<String, Object> group, String me) {
        Store.User owner = call.store.users.get(group.get("owner"));
        return Store.obj("id", group.get("id"), "im_group_id", group.get("im_group_id"), "title", group.get("title"),
                "cover", group.get("cover"), "introduction", group.get("introduction"), "users_count", members(group).size(),
                "is_join", members(group).containsKey(me) ? 1 : 0,
                "teacher", Store.obj("uid", owner.id(), "nickname", owner.get("nickname"), "avatar", owner.get("avatar")));
    }

    private static void seed(Store store) {
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        Store.User client = store.userByPhone("13900139000");
        Map<String, Object> members = new java.util.LinkedHashMap<>();
        members.put(teacher.id(), Store.obj("identity", "host", "group_nickname", ""));
        members.put(client.id(), Store.obj("identity", "normal", "group_nickname", ""));
        store.list("fans_groups").add(Store.obj("id", teacher.id(), "im_group_id", ImRoutes.SEED_GROUP, "owner", teacher.id(),
                "title", teacher.get("nickname") + "的粉丝群", "cover", teacher.get("avatar"), "fan_title", "粉丝",
                "introduction", "一起聊聊", "announcement", "", "members", members));
    }
}
