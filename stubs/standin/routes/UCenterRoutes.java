// Stand-in server: a user's dynamic posts (publish, repost, detail, like, delete, report, share to a fans group),
// their comments, the teacher card under a post, and a user's timeline.
package standin.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "dynamics" (the posts: func_type dynamic_publish or dynamic_repost, with source_id), "dynamic_likes"
 * (dynamic_id, uid), "comments" (shared with CommentRoutes: target_id = the post, targetId = the comment itself,
 * what replies target), "dynamic_reports",
 * "dynamic_group_shares". URLs may carry the post id in the path (/v1/dynamic/{id}/like ...) or as the id param.
 */
public final class UCenterRoutes implements Routes {
    private static final String V1 = "/v1";

    @Override
    public void register(Router router) {
        seed(router.store);
        router.post(V1 + "/publish/dynamic", call -> {
            Store.User user = call.user();
            String content = call.param("content");
            List<Map<String, Object>> images = images(call.param("images"));
            if ((content == null || content.trim().isEmpty()) && images.isEmpty()) {
                throw new Fail(Fail.BAD_REQUEST, "请输入动态内容");
            }
            Map<String, Object> post = newPost(call, user, "dynamic_publish", content, images, atUids(call.param("at_uids")));
            call.store.list("dynamics").add(post);
            return view(call, post);
        });
        router.post(V1 + "/publish/reply", call -> {
            Store.User user = call.user();
            Map<String, Object> source = post(call, call.need("parent_id", "缺少转发的动态"));
            Map<String, Object> post = newPost(call, user, "dynamic_repost", call.param("content"), new ArrayList<>(),
                    atUids(call.param("at_uids")));
            post.put("parent_id", source.get("id"));
            post.put("source_id", call.param("source_id") == null ? source.get("id") : call.param("source_id"));
            source.put("forward", ((Number) source.get("forward")).intValue() + 1);
            call.store.list("dynamics").add(post);
            return view(call, post);
        });
        router.get(V1 + "/topic/all_items", call -> {
            String uid = call.param("uid");
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (call.store.list("dynamics")) {
                for (Map<String, Object> post : call.store.list("dynamics")) {
                    if (uid == null || uid.equals(post.get("uid"))) {
                        rows.add(0, view(call, post));
                    }
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.get(V1 + "/topic/detail", call -> view(call, post(call, call.need("id", "缺少动态"))));
        router.get(V1 + "/dynamic/detail", call -> view(call, post(call, call.need("id", "缺少动态"))));
        router.any(V1 + "/comment", this::comments);
        router.post(V1 + "/delete/comment", call -> deleteComment(call, call.need("id", "缺少动态"), call.need("cid", "缺少评论")));
        router.post(V1 + "/dynamic/like", call -> like(call, call.need("id", "缺少动态")));
        router.post(V1 + "/association/like_dynamic", call -> like(call, call.need("id", "缺少动态")));
        router.post(V1 + "/dynamic/delete", call -> delete(call, call.need("id", "缺少动态")));
        router.post(V1 + "/report/dynamic", call -> {
            Store.User user = call.user();
            post(call, call.need("id", "缺少动态"));
            call.store.list("dynamic_reports").add(Store.obj("dynamic_id", call.param("id"), "uid", user.id(),
                    "create_time", call.store.nowSeconds()));
            return null;
        });
        router.post(V1 + "/share/dynamic_group", call -> {
            Store.User user = call.user();
            post(call, call.need("id", "缺少动态"));
            call.store.list("dynamic_group_shares").add(Store.obj("dynamic_id", call.param("id"),
                    "group_id", call.need("group_id", "缺少粉丝团"), "uid", user.id(), "create_time", call.store.nowSeconds()));
            return null;
        });
        router.get(V1 + "/teacher/card", call -> {
            Store.User teacher = call.store.users.get(call.need("teacher_uid", "缺少老师"));
            if (teacher == null) {
                throw new Fail(Fail.NOT_FOUND, "老师不存在");
            }
            int answers = 0;
            for (Map<String, Object> post : call.store.list("dynamics")) {
                answers += teacher.id().equals(post.get("uid")) ? 1 : 0;
            }
            return Store.obj("id", teacher.id(), "nickname", teacher.get("nickname"), "avatar", teacher.get("avatar"),
                    "score", teacher.get("score"), "job_title", teacher.get("job_title"), "answers", answers,
                    "year", teacher.get("year"), "tag_id", call.param("tag_id"), "options", new ArrayList<>());
        });
        // Placeholder URLs: /v1/dynamic/{id}/detail|like|delete|comment and /v1/dynamic/{id}/comment/{cid}/delete.
        router.any(V1 + "/dynamic/*", call -> {
            String[] parts = call.path.substring((V1 + "/dynamic/").length()).split("/");
            if (parts.length == 2 && "detail".equals(parts[1])) {
                return view(call, post(call, parts[0]));
            } else if (parts.length == 2 && "like".equals(parts[1])) {
                return like(call, parts[0]);
            } else if (parts.length == 2 && "delete".equals(parts[1])) {
                return delete(call, parts[0]);
            } else if (parts.length == 2 && "comment".equals(parts[1])) {
                call.params.put("id", parts[0]);
                return comments(call);
            } else if (parts.length == 4 && "comment".equals(parts[1]) && "delete".equals(parts[3])) {
                return deleteComment(call, parts[0], parts[2]);
            }
            throw new Fail(Fail.NOT_FOUND, "接口不存在: " + call.path);
        });
        router.get(V1 + "/topic/*", call -> {
            String[] parts = call.path.substring((V1 + "/topic/").length()).split("/");
            if (parts.length == 2 && "detail".equals(parts[1])) {
                return view(call, post(call, parts[0]));
            }
            throw new Fail(Fail.NOT_FOUND, "接口不存在: " + call.path);
        });
    }

    /** GET: one page of a post's comments (newest first); POST: a new comment on it. */
    private Object comments(Call call) {
        Map<String, Object> post = post(call, call.need("id", "缺少动态"));
        if ("POST".equals(call.method)) {
            Store.User user = call.user();
            String id = call.store.newId();
            Map<String, Object> comment = Store.obj("id", id, "target_id", post.get("id"),
                    "targetId", id, "global_type", "dynamic", "func_type", "dynamic_comment",
                    "content", call.need("content", "请输入评论内容"), "create_time", call.store.nowSeconds(),
                    "like", 0, "reply_num", 0, "is_like", false, "is_mine_publish", true, "user", author(user));
            call.store.list("comments").add(comment);
            post.put("comment", ((Number) post.get("comment")).intValue() + 1);
            return comment;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (call.store.list("comments")) {
            for (Map<String, Object> comment : call.store.list("comments")) {
                if (post.get("id").equals(comment.get("target_id"))) {
                    rows.add(0, comment);
                }
            }
        }
        Map<String, Object> page = Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        page.put("hot", new ArrayList<>());
        return page;
    }

    private static Object deleteComment(Call call, String postId, String cid) {
        Store.User user = call.user();
        Map<String, Object> post = post(call, postId);
        synchronized (call.store.list("comments")) {
            for (Map<String, Object> comment : call.store.list("comments")) {
                if (cid.equals(comment.get("id")) && postId.equals(comment.get("target_id"))) {
                    Object author = ((Map<?, ?>) comment.get("user")).get("uid");
                    if (!user.id().equals(author) && !user.id().equals(post.get("uid"))) {
                        throw new Fail(Fail.BAD_REQUEST, "只能删除自己的评论");
                    }
                    call.store.list("comments").remove(comment);
                    post.put("comment", Math.max(0, ((Number) post.get("comment")).intValue() - 1));
                    return null;
                }
            }
        }
        throw new Fail(Fail.NOT_FOUND, "评论不存在");
    }

    /** Toggles the caller's like of a post; answers {is_like, like}. */
    private static Object like(Call call, String id) {
        Store.User user = call.user();
        Map<String, Object> post = post(call, id);
        Map<String, Object> mine = likeOf(call, id, user.id());
        boolean like = mine == null;
        if (like) {
            call.store.list("dynamic_likes").add(Store.obj("dynamic_id", id, "uid", user.id()));
        } else {
            call.store.list("dynamic_likes").remove(mine);
        }
        post.put("like", Math.max(0, ((Number) post.get("like")).intValue() + (like ? 1 : -1)));
        return Store.obj("is_like", like, "like", post.get("like"));
    }

    private static Object delete(Call call, String id) {
        Store.User user = call.user();
        Map<String, Object> post = post(call, id);
        if (!user.id().equals(post.get("uid"))) {
            throw new Fail(Fail.BAD_REQUEST, "只能删除自己的动态");
        }
        call.store.list("dynamics").remove(post);
        return null;
    }

    private static Map<String, Object> likeOf(Call call, String id, String uid) {
        synchronized (call.store.list("dynamic_likes")) {
            for (Map<String, Object> like : call.store.list("dynamic_likes")) {
                if (id.equals(like.get("dynamic_id")) && uid.equals(like.get("uid"))) {
                    return like;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> post(Call call, String id) {
        synchronized (call.store.list("dynamics")) {
            for (Map<String, Object> post : call.store.list("dynamics")) {
                if (id.equals(post.get("id"))) {
                    return post;
                }
            }
        }
        throw new Fail(Fail.NOT_FOUND, "动态不存在或已删除");
    }

    /** The post as the caller sees it: is_like / is_mine_publish for the caller, the reposted source inline. */
    private static Map<String, Object> view(Call call, Map<String, Object> post) {
        Store.User user = call.token() == null ? null : call.store.userByToken(call.token());
        Map<String, Object> shown = new java.util.LinkedHashMap<>(post);
        shown.put("is_like", user != null && likeOf(call, (String) post.get("id"), user.id()) != null);
        shown.put("is_mine_publish", user != null && user.id().equals(post.get("uid")));
        Object parent = post.get("parent_id");
        if (parent != null) {
            for (Map<String, Object> source : call.store.list("dynamics")) {
                if (parent.equals(source.get("id"))) {
                    shown.put("source", source);
                }
            }
        }
        return shown;
    }

    private static Map<String, Object> newPost(Call call, Store.User user, String funcType, String content,
                                               List<Map<String, Object>> images, List<Object> atUids) {
        String id = call.store.newId();
        return Store.obj("id", id, "uid", user.id(), "func_type", funcType, "global_type", "dynamic",
                "content", content == null ? "" : content, "images", images, "at_uids", atUids,
                "create_time", call.store.nowSeconds(), "created_at_format", "刚刚", "status", 1,
                "like", 0, "comment", 0, "forward", 0, "view_total", 0, "user_type", user.get("user_type"),
                "user", author(user), "share_url", "https://share.example/dynamic/" + id);
    }

    /** The images of a publish body: a JSON array of {image_url, thumb_url} (Images). */
    private static List<Map<String, Object>> images(String json) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (JsonElement element : array(json)) {
            if (element.isJsonObject()) {
                JsonObject image = element.getAsJsonObject();
                String url = text(image, "image_url");
                if (url != null) {
                    String thumb = text(image, "thumb_url");
                    images.add(Store.obj("image_url", url, "thumb_url", thumb == null ? url : thumb));
                }
            } else if (element.isJsonPrimitive()) {
                images.add(Store.obj("image_url", element.getAsString(), "thumb_url", element.getAsString()));
            }
        }
        return images;
    }

    /** The mentioned users of a publish body (UserModel objects: user_id/user_name, or plain uids). */
    private static List<Object> atUids(String json) {
        List<Object> users = new ArrayList<>();
        for (JsonElement element : array(json)) {
            if (element.isJsonObject()) {
                JsonObject user = element.getAsJsonObject();
                String uid = text(user, "user_id");
                users.add(Store.obj("uid", uid == null ? text(user, "uid") : uid, "nickname",
                        text(user, "user_name") == null ? text(user, "nickname") : text(user, "user_name")));
            } else if (element.isJsonPrimitive()) {
                users.add(Store.obj("uid", element.getAsString()));
            }
        }
        return users;
    }

    private static JsonArray array(String json) {
        if (json == null || json.isEmpty()) {
            return new JsonArray();
        }
        JsonElement parsed = JsonParser.parseString(json);
        return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, Object> author(Store.User user) {
        return Store.obj("uid", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                "user_type", user.get("user_type"));
    }

    private static void seed(Store store) {
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        Store.User client = store.userByPhone("13900139000");
        String id = store.newId();
        store.list("dynamics").add(Store.obj("id", id, "uid", teacher.id(), "func_type", "dynamic_publish",
                "global_type", "dynamic", "content", "今日宜静心，读书一章", "images", new ArrayList<>(),
                "at_uids", new ArrayList<>(), "create_time", store.nowSeconds() - 3600, "created_at_format", "1小时前",
                "status", 1, "like", 1, "comment", 1, "forward", 0, "view_total", 12, "user_type", teacher.get("user_type"),
                "user", author(teacher), "share_url", "https://share.example/dynamic/" + id));
        store.list("dynamic_likes").add(Store.obj("dynamic_id", id, "uid", client.id()));
        String commentId = store.newId();
        store.list("comments").add(Store.obj("id", commentId, "target_id", id, "targetId", commentId,
                "global_type", "dynamic", "func_type", "dynamic_comment", "content", "受教了",
                "create_time", store.nowSeconds() - 1800, "like", 0, "reply_num", 0, "is_like", false,
                "user", author(client)));
    }
}
