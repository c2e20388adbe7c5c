// Stand-in server: topic Q&A — topics (list, publish, follow, collect, report, delete), their answers ("viewpoints", written in the rich editor) and the teachers invited to answer.
package standin.routes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "topics" and "viewpoints" (answers: topic_id, content HTML, likes); per user the followed topics,
 * collected answers and invitations. A topic shows its answer count ("viewpoint") and followers ("follow").
 */
public final class TopicRoutes implements Routes {
    private static final String T = "/v1/topic/";
    private static final String V = "/v1/viewpoint/";
    private static final List<Map<String, Object>> TAGS = List.of(Store.obj("id", "1", "name", "情感"),
            Store.obj("id", "2", "name", "事业"), Store.obj("id", "3", "name", "财运"));
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> collects = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> invitations = new ArrayList<>();

    @Override
    public void register(Router router) {
        seed(router.store);
        router.get(T + "list", call -> Store.page(topics(call, null), call.intParam("page", 1), call.intParam("size", 20)));
        router.get(T + "answers", call -> {
            Map<String, Object> topic = topic(call, call.need("id", "缺少话题"));
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map<String, Object> answer : call.store.list("viewpoints")) {
                if (topic.get("id").equals(answer.get("topic_id"))) {
                    answers.add(0, answer);
                }
            }
            Map<String, Object> page = Store.page(answers, call.intParam("page", 1), call.intParam("size", 20));
            page.put("topic", withState(call, topic));
            return page;
        });
        router.post(T + "publish", call -> {
            Store.User user = call.user();
            Map<String, Object> topic = Store.obj("id", call.store.newId(), "title", call.need("title", "请输入问题"),
                    "description", call.param("description"), "tag_id", call.param("tag_id"), "tags", tagNames(call.param("tags")),
                    "status", 1, "viewpoint", 0, "follow", 0, "create_time", call.store.nowSeconds(), "user", author(user),
                    "owner", user.id());
            call.store.list("topics").add(topic);
            return withState(call, topic);
        });
        router.post(T + "update", call -> {
            Map<String, Object> topic = topic(call, call.need("id", "缺少话题"));
            if (!call.user().id().equals(topic.get("owner"))) {
                throw new Fail(Fail.BAD_REQUEST, "只能修改自己的话题");
            }
            topic.put("title", call.need("title", "请输入问题"));
            topic.put("description", call.param("description"));
            return withState(call, topic);
        });
        router.get(T + "tags", call -> TAGS);
        router.post(T + "follow", call -> {
            Set<String> mine = follows.computeIfAbsent(call.user().id(), k -> ConcurrentHashMap.newKeySet());
            Map<String, Object> topic = topic(call, call.need("id", "缺少话题"));
            String id = (String) topic.get("id");
            boolean follow = mine.add(id) || !mine.remove(id);
            topic.put("follow", ((Number) topic.get("follow")).intValue() + (follow ? 1 : -1));
            return Store.obj("is_follow", follow);
        });
        router.get(T + "follow_list", call -> {
            Set<String> mine = follows.getOrDefault(call.user().id(), Set.of());
            return Store.page(topics(call, mine), call.intParam("page", 1), call.intParam("size", 20));
        });
        router.get(T + "follow_teachers", call -> {
            call.user();
            return List.of(author(call.store.userByPhone(Store.TEACHER_PHONE)));
        });
        router.get(T + "collect_list", call -> {
            Set<String> mine = collects.getOrDefault(call.user().id(), Set.of());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> answer : call.store.list("viewpoints")) {
                if (mine.contains(answer.get("id"))) {
                    rows.add(answer);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.post(T + "report", call -> {
            call.user();
            topic(call, call.need("id", "缺少话题"));
            return null;
        });
        router.post(T + "delete", call -> {
            Map<String, Object> topic = topic(call, call.need("id", "缺少话题"));
            if (!call.user().id().equals(topic.get("owner"))) {
                throw new Fail(Fail.BAD_REQUEST, "只能删除自己的话题");
            }
            call.store.list("topics").remove(topic);
            return null;
        });
        router.get(T + "invite_teachers", call -> {
            call.user();
            String keyword = call.param("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.User user : call.store.users.values()) {
                if (Integer.valueOf(2).equals(user.get("user_type"))
                        && (keyword == null || String.valueOf(user.get("nickname")).contains(keyword))) {
                    rows.add(Store.obj("uid", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                            "user_type", 2, "answers", 0, "fans", 0, "is_invite", invited(user.id(), call.param("topic_id"))));
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.get(T + "recommend_teachers", call -> List.of(author(call.store.userByPhone(Store.TEACHER_PHONE))));
        router.post(T + "invite", call -> {
            call.user();
            String uid = call.need("uid", "缺少老师");
            String topicId = (String) topic(call, call.need("topic_id", "缺少话题")).get("id");
            if (!invited(uid, topicId)) {
                synchronized (invitations) {
                    invitations.add(Store.obj("uid", uid, "topic_id", topicId));
                }
            }
            return null;
        });
        router.get(T + "teacher_card", call -> {
            Store.User teacher = call.store.users.get(call.need("uid", "缺少老师"));
            if (teacher == null) {
                throw new Fail(Fail.NOT_FOUND, "老师不存在");
            }
            return Store.obj("id", teacher.id(), "nickname", teacher.get("nickname"), "avatar", teacher.get("avatar"),
                    "score", teacher.get("score"), "answerCount", 0);
        });
        router.post(V + "publish", call -> {
            Store.User user = call.user();
            Map<String, Object> topic = topic(call, call.need("topic_id", "缺少话题"));
            Map<String, Object> answer = Store.obj("id", call.store.newId(), "topic_id", topic.get("id"), "title", topic.get("title"),
                    "content", call.need("content", "请输入回答内容"), "description", call.param("content"), "user", author(user),
                    "user_type", user.get("user_type"), "uid", user.id(), "like", 0, "comment", 0, "status", 1,
                    "create_time", call.store.nowSeconds(), "func_type", "publish_viewpoint", "global_type", "topic");
            call.store.list("viewpoints").add(answer);
            topic.put("viewpoint", ((Number) topic.get("viewpoint")).intValue() + 1);
            return answer;
        });
        router.post(V + "update", call -> {
            Map<String, Object> answer = answer(call, call.need("id", "缺少回答"));
            if (!call.user().id().equals(answer.get("uid"))) {
                throw new Fail(Fail.BAD_REQUEST, "只能修改自己的回答");
            }
            answer.put("content", call.need("content", "请输入回答内容"));
            return answer;
        });
        router.get(V + "detail", call -> {
            Map<String, Object> answer = answer(call, call.need("id", "缺少回答"));
            String uid = call.user().id();
            Map<String, Object> topic = topic(call, (String) answer.get("topic_id"));
            return Store.obj("id", answer.get("id"), "title", topic.get("title"), "content", answer.get("content"),
                    "description", answer.get("description"), "user", answer.get("user"), "user_type", answer.get("user_type"),
                    "topic", withState(call, topic), "reply", answer, "like_total", answer.get("like"),
                    "is_like", likes.getOrDefault(uid, Set.of()).contains(answer.get("id")),
                    "is_collect", collects.getOrDefault(uid, Set.of()).contains(answer.get("id")),
                    "comment_total", answer.get("comment"), "status", 1, "cover", new ArrayList<>(), "created_at", answer.get("create_time"));
        });
        router.post(V + "like", call -> {
            Map<String, Object> answer = answer(call, call.need("id", "缺少回答"));
            Set<String> mine = likes.computeIfAbsent(call.user().id(), k -> ConcurrentHashMap.newKeySet());
            boolean like = call.intParam("type", 1) == 1;
            if (like ? mine.add((String) answer.get("id")) : mine.remove(answer.get("id"))) {
                answer.put("like", ((Number) answer.get("like")).intValue() + (like ? 1 : -1));
            }
            return Store.obj("num", answer.get("like"));
        });
        router.post(V + "collect", call -> {
            Map<String, Object> answer = answer(call, call.need("id", "缺少回答"));
            Set<String> mine = collects.computeIfAbsent(call.user().id(), k -> ConcurrentHashMap.newKeySet());
            if (call.intParam("type", 1) == 1) {
                mine.add((String) answer.get("id"));
            } else {
                mine.remove(answer.get("id"));
            }
            return null;
        });
        router.post(V + "cai", call -> {
            call.user();
            answer(call, call.need("id", "缺少回答"));
            return null;
        });
        router.post(V + "delete", call -> {
            Map<String, Object> answer = answer(call, call.need("id", "缺少回答"));
            if (!call.user().id().equals(answer.get("uid"))) {
                throw new Fail(Fail.BAD_REQUEST, "只能删除自己的回答");
            }
            call.store.list("viewpoints").remove(answer);
            return null;
        });
    }

    private boolean invited(String uid, String topicId) {
        synchronized (invitations) {
            for (Map<String, Object> invitation : invitations) {
                if (uid.equals(invitation.get("uid")) && invitation.get("topic_id").equals(topicId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<Map<String, Object>> topics(Call call, Set<String> only) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> topic : call.store.list("topics")) {
            if (only == null || only.contains(topic.get("id"))) {
                rows.add(0, withState(call, topic));
            }
        }
        return rows;
    }

    /** The topic as the calling user sees it: whether they follow it and whether it is theirs. */
    private Map<String, Object> withState(Call call, Map<String, Object> topic) {
        String uid = call.store.userByToken(call.token()) == null ? "" : call.store.userByToken(call.token()).id();
        topic.put("is_follow", follows.getOrDefault(uid, Set.of()).contains(topic.get("id")));
        topic.put("is_mine_publish", uid.equals(topic.get("owner")));
        return topic;
    }

    private static Map<String, Object> find(Call call, String list, String id) {
        synchronized (call.store.list(list)) {
            for (Map<String, Object> row : call.store.list(list)) {
                if (id.equals(row.get("id"))) {
                    return row;
                }
            }
        }
        throw new Fail(Fail.NOT_FOUND, "内容不存在");
    }

    private static Map<String, Object> topic(Call call, String id) {
        return find(call, "topics", id);
    }

    private static Map<String, Object> answer(Call call, String id) {
        return find(call, "viewpoints", id);
    }

    /** The names of the tags whose ids the publish sends, comma-joined. */
    private static List<Object> tagNames(String ids) {
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> tag : TAGS) {
            if (ids != null && Arrays.asList(ids.split(",")).contains(tag.get("id"))) {
                names.add(tag.get("name"));
            }
        }
        return names;
    }

    private static Map<String, Object> author(Store.User user) {
        return Store.obj("uid", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar"), "user_type", user.get("user_type"));
    }

    private static void seed(Store store) {
        Store.User client = store.userByPhone("13900139000");
        store.list("topics").add(Store.obj("id", store.newId(), "title", "最近总是失眠怎么办？", "description", "工作压力大，晚上睡不着",
                "tags", List.of("情感"), "status", 1, "viewpoint", 0, "follow", 0, "create_time", store.nowSeconds(),
                "user", author(client), "owner", client.id()));
    }
}
