// Stand-in server: the workbench and customers (paid consults, private-chat leads, customer categories and details, smart orders).
package standin.routes;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "customers" (a teacher's private-chat customers: ask_uid, room, last message, unread notice,
 * tag_ids, is_black, remarks), "customer_tags" (categories: id, name, is_platform, teacher_uid),
 * "consults" (paid consult orders, also the order screen's consult tab) and "customer_orders" (what a
 * customer bought of the teacher). Smart orders are entries of the order pool "ask_pool" that carry a
 * drafted answer ("machine"), so taking one goes through the pool's /ask/grab/order; the questions taken
 * ("asks", ask_status 1 until answered) are the teacher's questions to answer.
 */
public final class WorkRoutes implements Routes {
    /** ConsultStatus.RUNNING: consults not yet evaluated. */
    private static final int RUNNING = 1;
    /** A consult the client has evaluated. */
    private static final int EVALUATED = 3;

    @Override
    public void register(Router router) {
        seed(router.store);

        router.get(Router.GW + "/ask/consultant/list", call -> {
            String uid = call.user().id();
            int type = call.intParam("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> consult : mine(call, "consults", uid)) {
                if (type != RUNNING || !Integer.valueOf(EVALUATED).equals(consult.get("status"))) {
                    rows.add(consult);
                }
            }
            Map<String, Object> page = Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
            page.put("user_type", call.user().get("user_type"));
            return page;
        });
        router.post(Router.GW + "/ask/consultant/remark", call -> {
            Map<String, Object> consult = find(mine(call, "consults", call.user().id()), "room_id", call.need("room_id", "缺少咨询室"));
            consult.put("remark", call.need("remark", "请备注服务变动相关信息"));
            return null;
        });

        router.get(Router.GW + "/free_chat/cate_tag/user_list", call -> {
            String name = call.param("nickname");
            int type = call.intParam("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> customer : mine(call, "customers", call.user().id())) {
                if (name != null ? String.valueOf(customer.get("nickname")).contains(name) : inGroup(customer, type)) {
                    rows.add(row(call, customer));
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.get(Router.GW + "/free_chat/tag/list_and_num", call -> {
            String uid = call.user().id();
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> tag : tags(call, uid)) {
                long num = mine(call, "customers", uid).stream().filter(c -> tagIds(c).contains(tag.get("id"))).count();
                groups.add(Store.obj("id", tag.get("id"), "name", tag.get("name"), "num", num));
            }
            return Store.page(groups, 1, Math.max(1, groups.size()));
        });
        router.get(Router.GW + "/free_chat/client/not_tag/list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> customer : mine(call, "customers", call.user().id())) {
                if (tagIds(customer).isEmpty()) {
                    rows.add(row(call, customer));
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.get(Router.GW + "/free_chat/client/tag/list", call -> {
            String tagId = call.need("free_chat_tag_id", "缺少分类");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> customer : mine(call, "customers", call.user().id())) {
                if (tagIds(customer).contains(tagId)) {
                    rows.add(row(call, customer));
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });

        // Customer categories of the teacher; is_select marks those the customer (uid) is in.
        router.get(Router.GW + "/free_chat/tag/list", call -> {
            String uid = call.user().id();
            Map<String, Object> customer = customer(call, uid, call.param("uid"));
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> tag : tags(call, uid)) {
                boolean platform = Integer.valueOf(1).equals(tag.get("is_platform"));
                result.add(Store.obj("id", tag.get("id"), "name", tag.get("name"), "is_platform", platform,
                        "is_edit", !platform, "is_select", customer != null && tagIds(customer).contains(tag.get("id"))));
            }
            return result;
        });
        router.post(Router.GW + "/free_chat/add/tag", call -> {
            String uid = call.user().id();
            String name = call.need("name", "请输入分类名称");
            if (tags(call, uid).stream().anyMatch(t -> name.equals(t.get("name")))) {
                throw new Fail(Fail.BAD_REQUEST, "分类已存在");
            }
            Map<String, Object> tag = Store.obj("id", call.store.newId(), "name", name, "is_platform", 0, "teacher_uid", uid);
            call.store.list("customer_tags").add(tag);
            return tag;
        });
        router.post(Router.GW + "/free_chat/edit/tag", call -> {
            String uid = call.user().id();
            Map<String, Object> tag = find(tags(call, uid), "id", call.need("id", "缺少分类"));
            if (Integer.valueOf(1).equals(tag.get("is_platform"))) {
                throw new Fail(Fail.BAD_REQUEST, "平台分类不可修改");
            }
            if (call.intParam("is_delete", 0) == 1) {
                call.store.list("customer_tags").remove(tag);
                for (Map<String, Object> customer : mine(call, "customers", uid)) {
                    tagIds(customer).remove(tag.get("id"));
                }
            } else {
                tag.put("name", call.need("name", "请输入分类名称"));
            }
            return null;
        });
        router.post(Router.GW + "/free_chat/bind/tag", call -> {
            String uid = call.user().id();
            Map<String, Object> customer = needCustomer(call, uid);
            Set<String> ids = tagIds(customer);
            ids.clear();
            String tagIds = call.param("tag_ids");
            if (tagIds != null) {
                for (String id : tagIds.split(",")) {
                    find(tags(call, uid), "id", id.trim());
                    ids.add(id.trim());
                }
            }
            return null;
        });
        // action 1 puts the customer on the black list, 0 takes them off.
        router.post(Router.GW + "/free_chat/black/user", call -> {
            Map<String, Object> customer = needCustomer(call, call.user().id());
            customer.put("is_black", call.intParam("action", 0) == 1);
            return null;
        });

        router.get(Router.GW + "/user/customer_info", call -> {
            String uid = call.user().id();
            Map<String, Object> customer = needCustomer(call, uid);
            Store.User user = call.store.users.get(String.valueOf(customer.get("ask_uid")));
            List<Object> tagNames = new ArrayList<>();
            for (Map<String, Object> tag : tags(call, uid)) {
                if (tagIds(customer).contains(tag.get("id"))) {
                    tagNames.add(tag.get("name"));
                }
            }
            return Store.obj("uid", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                    "birthday", user.getOrDefault("birthday", "1995-06-18"), "chinese_zodiac", user.getOrDefault("chinese_zodiac", "猪"),
                    "sex", user.getOrDefault("sex", 2), "level", user.get("level"), "level_image", customer.get("level_image"),
                    "user_marks", customer.getOrDefault("user_marks", ""), "nickname_remark", customer.getOrDefault("nickname_remark", ""),
                    "order_total", mine(call, "customer_orders", uid).stream().filter(o -> user.id().equals(o.get("ask_uid"))).count(),
                    "is_black", customer.get("is_black"), "free_chat_room_id", customer.get("room_id"),
                    "free_chat_tag_list", tagNames, "teacher_coupon_total", 0, "platform", "android");
        });
        router.post(Router.GW + "/user/teacher/set_user_mark", call -> {
            Map<String, Object> customer = needCustomer(call, call.user().id());
            customer.put("user_marks", call.params.getOrDefault("remark", ""));
            customer.put("nickname_remark", call.params.getOrDefault("nickname_remark", ""));
            return null;
        });
        router.get(Router.GW + "/order/customer_order_count", call -> {
            List<Map<String, Object>> orders = ordersOf(call);
            return Store.obj("consultance_count", orders.stream().filter(o -> Integer.valueOf(1).equals(o.get("order_type"))).count(),
                    "ask_count", orders.stream().filter(o -> Integer.valueOf(2).equals(o.get("order_type"))).count(), "sc_count", 0);
        });
        // type: OrderTypeEnum (1 consult orders, 2 question and fast-test orders); the answer is the page's rows.
        router.get(Router.GW + "/order/customer_order", call -> {
            int type = call.intParam("type", 2);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : ordersOf(call)) {
                if (Integer.valueOf(type).equals(order.get("order_type"))) {
                    rows.add(order);
                }
            }
            return Store.page(rows, call.intParam("page", 1), 20).get("list");
        });
        router.get(Router.GW + "/user/teacher/get_user_coupons", call -> {
            needCustomer(call, call.user().id());
            return Store.page(new ArrayList<>(), call.intParam("page", 1), 20);
        });

        // The questions the teacher took from the pool and has not answered yet.
        router.get(Router.GW + "/answer/unanswered_mingshu_list", call -> {
            String uid = call.user().id();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> ask : new ArrayList<>(call.store.list("asks"))) {
                if (uid.equals(ask.get("teacher_uid")) && Integer.valueOf(1).equals(ask.getOrDefault("ask_status", 1))) {
                    rows.add(Store.obj("id", ask.get("ask_id"), "title", ask.get("title"), "ask", ask.get("content"),
                            "ask_money", ask.get("amount"), "ask_uid", ask.get("uid"), "ask_nickname", ask.get("nickname"),
                            "ask_avatar", ask.get("avatar"), "ask_time", "", "ask_type", ask.getOrDefault("ask_type", 0), "status", 1));
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        // New teachers are shown once how to turn new customers; others get no image.
        router.get(Router.GW + "/teacher/newcomer/transform_popups", call -> {
            Store.User user = call.user();
            boolean show = Boolean.TRUE.equals(user.get("is_new_user")) && !user.containsKey("transform_pop_shown");
            user.put("transform_pop_shown", true);
            return Store.obj("content_image", show ? call.store.fileUrl("transform-pop.png") : "", "conversion_rate", 0);
        });
        router.get(Router.GW + "/answer/machine/list", call -> {
            call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> ask : new ArrayList<>(call.store.list("ask_pool"))) {
                if (ask.containsKey("machine")) {
                    rows.add(Store.obj("user", Store.obj("uid", ask.get("uid"), "nickname", ask.get("nickname"), "avatar", ask.get("avatar"), "level", ""),
                            "ask", Store.obj("id", ask.get("ask_id"), "info", ask.get("content")), "first_msg_time", ask.get("create_time")));
                }
            }
            return rows;
        });
        router.get(Router.GW + "/answer/machine/detail", call -> {
            call.user();
            String id = call.need("ask_id", "缺少订单");
            for (Map<String, Object> ask : new ArrayList<>(call.store.list("ask_pool"))) {
                if (id.equals(ask.get("ask_id")) && ask.containsKey("machine")) {
                    return Store.obj("user", Store.obj("uid", ask.get("uid"), "nickname", ask.get("nickname"), "avatar", ask.get("avatar"), "level", ""),
                            "ask", Store.obj("id", id, "info", ask.get("content"), "tarot", ask.get("tarot")), "answer", ask.get("machine"));
                }
            }
            throw new Fail(Fail.BAD_REQUEST, "订单已被接走");
        });
    }

    private void seed(Store store) {
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        Store.User client = store.userByPhone("13900139000");
        Store.User second = store.newUser("13900139001", 1);
        second.put("nickname", "阿青");
        Store.User third = store.newUser("13900139002", 1);
        third.put("nickname", "木木");
        long now = store.nowSeconds();

        String intent = store.newId();
        List<Map<String, Object>> tags = store.list("customer_tags");
        tags.add(Store.obj("id", intent, "name", "意向客户", "is_platform", 0, "teacher_uid", teacher.id()));
        tags.add(Store.obj("id", store.newId(), "name", "老客户", "is_platform", 0, "teacher_uid", teacher.id()));
        tags.add(Store.obj("id", store.newId(), "name", "平台推荐", "is_platform", 1, "teacher_uid", teacher.id()));

        List<Map<String, Object>> customers = store.list("customers");
        Object[][] chats = {{client, "老师，我想再问问感情的事", 2, true, intent}, {second, "谢谢老师，已经好多了", 0, false, null},
                {third, "请问什么时候有空？", 1, true, null}};
        for (Object[] chat : chats) {
            Store.User user = (Store.User) chat[0];
            Set<String> ids = new LinkedHashSet<>();
            if (chat[4] != null) {
                ids.add((String) chat[4]);
            }
            customers.add(Store.obj("teacher_uid", teacher.id(), "ask_uid", user.id(), "from_uid", user.id(),
                    "room_id", "fc" + user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                    "level_image", "", "text", chat[1], "create_time", now - 600, "is_read", (int) chat[2] == 0 ? 1 : 0,
                    "is_top", 0, "is_black", false, "notice", chat[2], "unanswer", chat[3], "tag_ids", ids));
        }

        List<Map<String, Object>> consults = store.list("consults");
        Object[][] paid = {{client, "八字感情详批", "99.00", RUNNING}, {second, "事业运势咨询", "59.00", EVALUATED}};
        for (Object[] order : paid) {
            Store.User user = (Store.User) order[0];
            String roomId = store.newId();
            consults.add(Store.obj("teacher_uid", teacher.id(), "order_id", store.newId(), "room_id", roomId,
                    "from_uid", user.id(), "ask_uid", user.id(), "to_uid", teacher.id(), "nickname", user.get("nickname"),
                    "avatar", user.get("avatar"), "level_image", "", "service_name", order[1], "ask_money", order[2],
                    "coupon_money", "0.00", "settle_price", order[2], "settle_comission", "70%", "divided_money", "41.30",
                    "create_time", now - 7200, "pay_time", "今天", "status", order[3], "priority", 0, "notice", 0,
                    "chat_source", 1, "service_report_status", 0, "show_service_remark", true, "remark", "",
                    "services", List.of(Store.obj("id", store.newId(), "name", order[1], "service_type", 1, "settle_price", order[2]))));
            store.list("customer_orders").add(Store.obj("teacher_uid", teacher.id(), "id", roomId, "order_type", 1,
                    "ask_uid", user.id(), "from_uid", user.id(), "room_id", roomId, "ask_nickname", user.get("nickname"),
                    "ask_avatar", user.get("avatar"), "info", order[1], "high_service_name", order[1], "order_amount", order[2],
                    "settle_price", order[2], "created_time", now - 7200, "pay_time", "今天", "consultance_status", order[3], "is_read", 1));
        }
        store.list("customer_orders").add(Store.obj("teacher_uid", teacher.id(), "id", store.newId(), "order_type", 2,
                "ask_uid", client.id(), "ask_nickname", client.get("nickname"), "ask_avatar", client.get("avatar"),
                "info", "今年的财运怎么样？", "ask_type", 1, "ask_status", 4, "order_amount", "29.00", "settle_price", "20.30",
                "created_time", now - 86400, "ask_time", "昨天", "detail_id", store.newId(), "is_read", 1));

        // Smart orders: pool questions with the answer the machine drafted.
        List<Map<String, Object>> pool = store.list("ask_pool");
        pool.add(Store.obj("ask_id", store.newId(), "title", "塔罗感情", "content", "他还会回来找我吗？", "amount", "19.90",
                "is_newcomer", "0", "uid", third.id(), "nickname", third.get("nickname"), "avatar", third.get("avatar"),
                "create_time", now - 300, "status", 0,
                "tarot", List.of(Store.obj("name", "恋人", "img", store.fileUrl("tarot-lovers.png")),
                        Store.obj("name", "星星", "img", store.fileUrl("tarot-star.png"))),
                "machine", "恋人牌正位说明你们之间仍有牵挂，星星牌提示耐心等待，近期对方有主动联系的可能。"));
    }

    /** A customer of the teacher is in the group GroupingDialog numbers: 0 all, 1 new messages, 2 unreplied, 3 important, 4 history, 5 unread. */
    private static boolean inGroup(Map<String, Object> customer, int type) {
        switch (type) {
            case 1:
                return ((Number) customer.get("notice")).intValue() > 0;
            case 2:
                return Boolean.TRUE.equals(customer.get("unanswer"));
            case 3:
                return Integer.valueOf(1).equals(customer.get("is_top"));
            case 4:
                return ((Number) customer.get("notice")).intValue() == 0 && !Boolean.TRUE.equals(customer.get("unanswer"));
            case 5:
                return Integer.valueOf(0).equals(customer.get("is_read"));
            default:
                return true;
        }
    }

    /** A customer as the app's FreeConsultModel.ListModel reads it, with its category names. */
    private static Map<String, Object> row(Call call, Map<String, Object> customer) {
        Map<String, Object> row = Store.obj();
        row.putAll(customer);
        row.remove("tag_ids");
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> tag : tags(call, String.valueOf(customer.get("teacher_uid")))) {
            if (tagIds(customer).contains(tag.get("id"))) {
                names.add(tag.get("name"));
            }
        }
        row.put("tags_list", names);
        return row;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> tagIds(Map<String, Object> customer) {
        return (Set<String>) customer.get("tag_ids");
    }

    private static List<Map<String, Object>> tags(Call call, String teacherUid) {
        return mine(call, "customer_tags", teacherUid);
    }

    private static List<Map<String, Object>> ordersOf(Call call) {
        String uid = call.user().id();
        String customer = String.valueOf(needCustomer(call, uid).get("ask_uid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : mine(call, "customer_orders", uid)) {
            if (customer.equals(order.get("ask_uid"))) {
                rows.add(order);
            }
        }
        return rows;
    }

    private static Map<String, Object> customer(Call call, String teacherUid, String uid) {
        for (Map<String, Object> customer : mine(call, "customers", teacherUid)) {
            if (customer.get("ask_uid").equals(uid)) {
                return customer;
            }
        }
        return null;
    }

    private static Map<String, Object> needCustomer(Call call, String teacherUid) {
        Map<String, Object> customer = customer(call, teacherUid, call.need("uid", "缺少客户"));
        if (customer == null) {
            throw new Fail(Fail.BAD_REQUEST, "不是你的客户");
        }
        return customer;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> item : list) {
            if (value.equals(String.valueOf(item.get(key)))) {
                return item;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "记录不存在");
    }

    /** The entries of a shared list that belong to the teacher (teacher_uid). */
    static List<Map<String, Object>> mine(Call call, String list, String teacherUid) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : new ArrayList<>(call.store.list(list))) {
            if (teacherUid.equals(item.get("teacher_uid"))) {
                result.add(item);
            }
        }
        return result;
    }
}
