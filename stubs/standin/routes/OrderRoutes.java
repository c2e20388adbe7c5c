// Stand-in server: the teacher's orders (question orders and their search, live-room, reward and shop orders, shop goods to recommend).
package standin.routes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Call;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: the question orders are the questions a teacher took ("asks", AnswerRoutes; seeded with an answered, an
 * expired and a rejected one: ask_status 4, 6, 8), each with its own ask_type; "live_orders"
 * (type 1 paid mic calls, type 2 gifts), "reward_orders", "shop_orders" and "goods" (the shop's goods a
 * teacher can recommend). A paid consult's report is kept on its "consults" entry (WorkRoutes).
 */
public final class OrderRoutes implements Routes {

    @Override
    public void register(Router router) {
        seed(router.store);
        router.get(Router.GW + "/answer/anwered_list", call -> {
            Map<String, Object> page = Store.page(questions(call), call.intParam("page", 1), call.intParam("size", 20));
            page.put("teacher", Store.obj("uid", call.user().id(), "nickname", call.user().get("nickname")));
            return page;
        });
        // By the client's name ("name") or the question's text ("search").
        router.get(Router.GW + "/order/name/search", call -> {
            String name = call.param("name");
            String text = call.param("search");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : questions(call)) {
                if ((name != null && String.valueOf(order.get("ask_nickname")).contains(name))
                        || (text != null && String.valueOf(order.get("ask")).contains(text))) {
                    rows.add(order);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.get(Router.GW + "/order/teacher/live/list", call -> mine(call, "live_orders"));
        router.get(Router.GW + "/order/teacher/reward/list", call -> mine(call, "reward_orders"));
        router.get(Router.GW + "/shop/order/list", call -> mine(call, "shop_orders"));
        // The consult report of a paid consult (its room id): the consult, client, teacher, saved report and goods.
        router.get(Router.GW + "/consultation/service/report/info", call -> {
            Map<String, Object> consult = consult(call);
            Store.User teacher = call.user();
            Store.User client = call.store.users.get(String.valueOf(consult.get("ask_uid")));
            Map<String, Object> report = (Map<String, Object>) consult.get("service_report");
            return Store.obj("consultance", Store.obj("id", consult.get("room_id"), "order_id", consult.get("order_id"),
                            "ask_uid", client.id(), "answer_uid", teacher.id(), "service_name", consult.get("service_name"),
                            "pay_time", consult.get("create_time"), "end_time", (Long) consult.get("create_time") + 86400, "service_days", 1),
                    "user", Store.obj("id", client.id(), "nickname", client.get("nickname"), "avatar", client.get("avatar"), "level", client.get("level"), "level_image", ""),
                    "teacher", Store.obj("id", teacher.id(), "nickname", teacher.get("nickname"), "avatar", teacher.get("avatar"), "level", teacher.get("level"), "tags", teacher.getOrDefault("tags", "八字,塔罗,情感")),
                    "service_report", report, "goods", report == null ? null : goods(call, report.get("goods_id")));
        });
        router.post(Router.GW + "/consultation/service/report", call -> {
            Map<String, Object> consult = consult(call);
            String goodsId = call.param("goods_id");
            if (goodsId != null && goods(call, goodsId) == null) {
                throw new standin.Fail(standin.Fail.BAD_REQUEST, "商品不存在");
            }
            consult.put("service_report", Store.obj("id", call.store.newId(), "consultance_id", consult.get("room_id"),
                    "explain", call.need("explain", "请填写解读"), "suggest", call.need("suggest", "请填写建议"), "goods_id", goodsId,
                    "tags", "", "create_time", call.store.nowSeconds(), "status", 1));
            consult.put("service_report_status", 1);
            return null;
        });
        router.get(Router.GW + "/shop/goods/search", call -> {
            call.user();
            String name = call.param("goods_name");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> goods : call.store.list("goods")) {
                if (name == null || String.valueOf(goods.get("title")).contains(name)) {
                    rows.add(goods);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
    }

    private void seed(Store store) {
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        Store.User client = store.userByPhone("13900139000");
        long now = store.nowSeconds();
        Map<String, Object> user = Store.obj("id", client.id(), "nickname", client.get("nickname"), "avatar", client.get("avatar"), "level", "");
        // {question, ask_status, amount, ask_type (QuestionTypeEnum), the voice answer's seconds or the reject reason}
        Object[][] questions = {{"最近工作压力很大，想知道下半年的事业运。", 4, "59.00", 0, 52},
                {"想问问孩子的学业。", 6, "29.00", 0, null}, {"帮我看看这段感情还有没有希望。", 8, "39.00", 4, "老师已拒绝"}};
        for (Object[] question : questions) {
            long asked = now - 30 * 86400;
            Map<String, Object> ask = Store.obj("ask_id", store.newId(), "title", "问答", "content", question[0], "amount", question[2],
                    "is_newcomer", "0", "uid", client.id(), "nickname", client.get("nickname"), "avatar", client.get("avatar"),
                    "create_time", asked, "teacher_uid", teacher.id(), "grab_time", asked + 60, "ask_status", question[1],
                    "ask_type", question[3]);
            if (Integer.valueOf(4).equals(question[1])) {
                ask.put("answer", store.fileUrl("answer-" + ask.get("ask_id") + ".aac"));
                ask.put("media_time", question[4]);
                ask.put("answer_time", asked + 600);
            } else if (question[4] != null) {
                ask.put("cause_des", question[4]);
            }
            store.list("asks").add(ask);
        }
        store.list("live_orders").add(Store.obj("teacher_uid", teacher.id(), "user", user, "type", 1, "minute", 12,
                "settle_desc", "连麦12分钟 × 3.00", "gift_name", "", "pay_time", now - 3600, "amount", "36.00"));
        store.list("live_orders").add(Store.obj("teacher_uid", teacher.id(), "user", user, "type", 2, "minute", 0,
                "settle_desc", "", "gift_name", "玫瑰", "pay_time", now - 1800, "amount", "6.60"));
        store.list("reward_orders").add(Store.obj("teacher_uid", teacher.id(), "user", user, "desc", "问答打赏",
                "pay_time", now - 7200, "amount", "8.80"));
        Map<String, Object> goods = Store.obj("id", store.newId(), "title", "开运水晶手串", "image", store.fileUrl("goods-crystal.png"),
                "price", "199.00", "yqw_price", "159.00", "sold_num", "128", "detail_url", "https://shop.example/goods/crystal");
        store.list("goods").add(goods);
        store.list("goods").add(Store.obj("id", store.newId(), "title", "年度运势报告", "image", store.fileUrl("goods-report.png"),
                "price", "99.00", "yqw_price", "69.00", "sold_num", "512", "detail_url", "https://shop.example/goods/report"));
        store.list("shop_orders").add(Store.obj("teacher_uid", teacher.id(),
                "user_info", Store.obj("id", client.id(), "nickname", client.get("nickname"), "avatar", client.get("avatar"), "level_image", ""),
                "goods_info", Store.obj("id", goods.get("id"), "title", goods.get("title"), "image", goods.get("image"), "detail_url", goods.get("detail_url")),
                "settle_price", "159.00", "pay_time", "2024-05-02 20:15", "discount", "0.00", "settle_rate", "20%",
                "rate_amount", "31.80", "settle_amount", "31.80"));
    }

    private static Map<String, Object> consult(Call call) {
        String id = call.need("consultance_id", "缺少咨询单");
        for (Map<String, Object> consult : WorkRoutes.mine(call, "consults", call.user().id())) {
            if (id.equals(String.valueOf(consult.get("room_id")))) {
                return consult;
            }
        }
        throw new standin.Fail(standin.Fail.BAD_REQUEST, "咨询单不存在");
    }

    private static Map<String, Object> goods(Call call, Object id) {
        for (Map<String, Object> goods : call.store.list("goods")) {
            if (goods.get("id").equals(id)) {
                return goods;
            }
        }
        return null;
    }

    /** The teacher's question orders (the questions taken), newest first, with the money their detail shows. */
    private static List<Map<String, Object>> questions(Call call) {
        String uid = call.user().id();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> ask : new ArrayList<>(call.store.list("asks"))) {
            if (uid.equals(ask.get("teacher_uid"))) {
                double amount = Double.parseDouble(String.valueOf(ask.getOrDefault("amount", "0")));
                String asked = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)
                        .format(new java.util.Date(((Number) ask.getOrDefault("create_time", 0L)).longValue() * 1000));
                rows.add(Store.obj("id", ask.get("ask_id"), "ask_uid", ask.get("uid"), "ask_nickname", ask.get("nickname"),
                        "ask_avatar", ask.get("avatar"), "level_image", "", "ask", ask.get("content"), "ask_money", ask.get("amount"),
                        "ask_status", ask.getOrDefault("ask_status", 1), "ask_type", ask.getOrDefault("ask_type", 0),
                        "service_name", ask.get("title"), "ask_time", asked, "settle_price", String.format(java.util.Locale.US, "%.2f", amount),
                        "settle_comission", "50%", "divided_money", String.format(java.util.Locale.US, "%.2f", amount / 2),
                        "coupon_money", "0.00", "is_evaluate", 0, "is_delete", 0, "status", ask.getOrDefault("cause_des", "")));
            }
        }
        return rows;
    }

    private static Map<String, Object> mine(Call call, String list) {
        return Store.page(WorkRoutes.mine(call, list, call.user().id()), call.intParam("page", 1), call.intParam("size", 20));
    }
}
