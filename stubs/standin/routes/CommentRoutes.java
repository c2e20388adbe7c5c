// Stand-in server: users' evaluations of a teacher (with their tags) and the comments and replies under posts and answers.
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
 * State: "evaluations" (teacher uid, tag id, rank, content), "evaluation_tags", "comments" (target_id = what is
 * commented: a post or an answer; its replies in "replies" by comment_id). Likes toggle per user.
 */
public final class CommentRoutes implements Routes {
    private static final String V1 = "/v1";

    @Override
    public void register(Router router) {
        seed(router.store);
        router.get(V1 + "/teacher/evaluate_tags", call -> {
            String uid = call.need("uid", "缺少老师");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> tag : call.store.list("evaluation_tags")) {
                if (uid.equals(tag.get("teacher_uid"))) {
                    rows.add(tag);
                }
            }
            return Store.page(rows, 1, 50);
        });
        router.get(V1 + "/teacher/evaluate_list", call -> {
            String uid = call.need("uid", "缺少老师");
            String tagId = call.param("tag_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> evaluation : call.store.list("evaluations")) {
                if (uid.equals(evaluation.get("teacher_uid")) && (tagId == null || tagId.equals(evaluation.get("tag_id")))) {
                    rows.add(evaluation);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.get(V1 + "/comment/list", call -> {
            String target = call.need("id", "缺少内容");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> comment : call.store.list("comments")) {
                if (target.equals(comment.get("target_id"))) {
                    rows.add(0, withReplies(call, comment));
                }
            }
            Map<String, Object> page = Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
            page.put("hot", new ArrayList<>());
            return page;
        });
        router.get(V1 + "/comment/reply_list", call -> {
            Map<String, Object> comment = comment(call, call.need("id", "缺少评论"));
            Map<String, Object> page = Store.page(replies(call, comment), call.intParam("page", 1), call.intParam("size", 20));
            page.put("comment", withReplies(call, comment));
            return page;
        });
        router.post(V1 + "/comment/post", call -> {
            Store.User user = call.user();
            Map<String, Object> comment = Store.obj("id", call.store.newId(), "target_id", call.need("target_id", "缺少内容"),
                    "global_type", call.param("global_type"), "func_type", call.param("func_type"),
                    "content", call.need("content", "请输入评论内容"), "create_time", call.store.nowSeconds(),
                    "like", 0, "reply_num", 0, "is_like", false, "user", author(user));
            call.store.list("comments").add(comment);
            return comment;
        });
        router.post(V1 + "/comment/reply_post", call -> {
            Store.User user = call.user();
            Map<String, Object> comment = comment(call, call.need("comment_id", "缺少评论"));
            Map<String, Object> reply = Store.obj("id", call.store.newId(), "comment_id", comment.get("id"),
                    "content", call.need("content", "请输入回复内容"), "create_time", call.store.nowSeconds(),
                    "like_num", 0, "is_like", false, "reply_type", 1, "user", author(user));
            call.store.list("replies").add(reply);
            return reply;
        });
        // status 1 likes, 2 cancels; the answer is the new like count.
        router.post(V1 + "/comment/like", call -> {
            call.user();
            String id = call.need("target_id", "缺少评论");
            Map<String, Object> target = find(call, "comments", id);
            String countKey = "like";
            if (target == null) {
                target = find(call, "replies", id);
                countKey = "like_num";
            }
            if (target == null) {
                throw new Fail(Fail.NOT_FOUND, "评论不存在");
            }
            boolean like = call.intParam("status", 1) != 2;
            if (like != Boolean.TRUE.equals(target.get("is_like"))) {
                target.put("is_like", like);
                target.put(countKey, ((Number) target.get(countKey)).intValue() + (like ? 1 : -1));
            }
            return target.get(countKey);
        });
    }

    private static Map<String, Object> author(Store.User user) {
        return Store.obj("uid", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar"));
    }

    private static Map<String, Object> find(Call call, String list, String id) {
        synchronized (call.store.list(list)) {
            for (Map<String, Object> row : call.store.list(list)) {
                if (id.equals(row.get("id"))) {
                    return row;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> comment(Call call, String id) {
        Map<String, Object> comment = find(call, "comments", id);
        if (comment == null) {
            throw new Fail(Fail.NOT_FOUND, "评论不存在");
        }
        return comment;
    }

    private static List<Map<String, Object>> replies(Call call, Map<String, Object> comment) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> reply : call.store.list("replies")) {
            if (comment.get("id").equals(reply.get("comment_id"))) {
                rows.add(reply);
            }
        }
        return rows;
    }

    /** The comment with its reply count and its first replies, as the list shows them. */
    private static Map<String, Object> withReplies(Call call, Map<String, Object> comment) {
        List<Map<String, Object>> replies = replies(call, comment);
        comment.put("reply_num", replies.size());
        comment.put("targetId", comment.get("id"));
        comment.put("reply_list", Store.page(replies, 1, 3));
        return comment;
    }

    private static void seed(Store store) {
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        Store.User client = store.userByPhone("13900139000");
        String tagId = store.newId();
        store.list("evaluation_tags").add(Store.obj("id", tagId, "teacher_uid", teacher.id(), "tag", "分析透彻", "num", 1));
        store.list("evaluation_tags").add(Store.obj("id", store.newId(), "teacher_uid", teacher.id(), "tag", "耐心", "num", 1));
        store.list("evaluations").add(Store.obj("id", store.newId(), "teacher_uid", teacher.id(), "tag_id", tagId,
                "nickname", client.get("nickname"), "avatar", client.get("avatar"), "rank", 5, "content", "老师分析得很透彻",
                "create_at", "2026-12-01", "reply_content", ""));
        store.list("evaluations").add(Store.obj("id", store.newId(), "teacher_uid", teacher.id(), "tag_id", null,
                "nickname", client.get("nickname"), "avatar", client.get("avatar"), "rank", 4, "content", "很耐心",
                "create_at", "2026-12-02", "reply_content", "谢谢支持"));
    }
}
