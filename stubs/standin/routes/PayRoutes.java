// Stand-in server: the pay module's API (ingot packs, coin balance, pay ways, recharge orders, paying with coins, coin records).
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
 * State: "pay_orders" (every order made here: third_order_id, uid, coin, amount, paid) and "coin_records"
 * (type 1 recharge, 2 consume, 3 given). A user's coins are the user field "coin_num". Orders are paid only
 * with coins (/v1/close/order): WeChat and Alipay orders stay unpaid here, as no payment channel answers.
 */
public final class PayRoutes implements Routes {
    static final int ORDER_UNPAID = 4001;
    static final int COINS_SHORT = 4002;

    private final List<Map<String, Object>> packs = new ArrayList<>();

    @Override
    public void register(Router router) {
        seed(router.store);
        router.get("/v1/ingot/list", call -> Store.page(packs, 1, packs.size()));
        router.get("/v1/ingot/rate", call -> Store.obj("rate", 10));
        router.any("/v1/user/coin", call -> coins(call.user()));
        router.get("/v1/pay/ways", call -> {
            List<Map<String, Object>> ways = new ArrayList<>();
            ways.add(Store.obj("id", "1", "type", "app", "mark", "alipay_app", "name", "支付宝", "description", "支付宝支付",
                    "is_recommend", "yes", "icon_url", ""));
            ways.add(Store.obj("id", "2", "type", "h5", "mark", "wechat_h5", "name", "微信支付", "description", "微信支付",
                    "is_recommend", "no", "icon_url", ""));
            ways.add(Store.obj("id", "256", "type", "app", "mark", "gold_coin", "name", "元宝", "description", "元宝支付",
                    "is_recommend", "no", "icon_url", ""));
            return ways;
        });
        router.post("/v1/recharge/order", call -> {
            Map<String, Object> pack = find(call.need("recharge_id", "请选择充值金额"));
            return newOrder(call, String.valueOf(pack.get("coin")), String.valueOf(pack.get("price")), "recharge");
        });
        router.post("/v1/consult/room_order", call -> {
            Map<String, Object> pack = find(call.need("recharge_id", "请选择充值金额"));
            return newOrder(call, String.valueOf(pack.get("coin")), String.valueOf(pack.get("price")), "star_gift");
        });
        // A gift of the live room's drawer (LiveSdkRoutes' "live_gifts") for the live's teacher: a free gift's order
        // is settled at once, any other waits for /v1/close/order.
        router.post("/v1/pay/consult_room", call -> {
            String giftId = call.param("coin_reward_id") != null ? call.param("coin_reward_id") : call.need("gift_id", "请选择礼物");
            for (Map<String, Object> gift : call.store.list("live_gifts")) {
                if (giftId.equals(gift.get("id"))) {
                    Map<String, Object> order = newOrder(call, String.valueOf(gift.get("coin")), String.valueOf(gift.get("price")), "live_gift");
                    order.put("lid", call.param("lid"));
                    order.put("teacher_uid", call.need("teacher_uid", "缺少老师"));
                    order.put("gift_id", giftId);
                    order.put("is_free", "1".equals(gift.get("is_free")));
                    order.put("paid", order.get("is_free"));
                    return order;
                }
            }
            throw new Fail(400, "礼物不存在");
        });
        router.post("/v1/order/detail", call -> {
            Map<String, Object> order = order(call);
            if (!Boolean.TRUE.equals(order.get("paid"))) {
                throw new Fail(ORDER_UNPAID, "订单未支付");
            }
            return order;
        });
        // Settles an order with the user's coins; a live room's gift is then a reward to its live ("live_rewards").
        router.post("/v1/close/order", call -> {
            Store.User user = call.user();
            Map<String, Object> order = order(call);
            if (Boolean.TRUE.equals(order.get("paid"))) {
                return order;
            }
            double price = Double.parseDouble(String.valueOf(order.get("amount")));
            double balance = Double.parseDouble(String.valueOf(user.getOrDefault("coin_num", "0")));
            if (balance < price) {
                throw new Fail(COINS_SHORT, "元宝不足，请先充值");
            }
            user.put("coin_num", format(balance - price));
            order.put("paid", true);
            record(call, user, 2, price, order);
            if ("live_gift".equals(order.get("kind")) && order.get("lid") != null) {
                call.store.list("live_rewards").add(Store.obj("lid", order.get("lid"), "uid", user.id(),
                        "coin", Long.parseLong(String.valueOf(order.get("coin"))), "time", call.store.nowSeconds()));
                AudioRoomAnimRoutes.rewarded(call.store, user, String.valueOf(order.get("lid")));
            }
            return order;
        });
        router.post("/v1/check/order", call -> {
            Map<String, Object> order = order(call);
            if (!Boolean.TRUE.equals(order.get("is_free"))) {
                throw new Fail(ORDER_UNPAID, "订单未支付");
            }
            order.put("paid", true);
            return order;
        });
        router.get("/v1/coin/record", call -> {
            Store.User user = call.user();
            int type = call.intParam("type", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : call.store.list("coin_records")) {
                if (user.id().equals(row.get("uid")) && Integer.valueOf(type).equals(row.get("type"))) {
                    rows.add(row);
                }
            }
            if (type == 3) {
                return rows;
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.get("/v1/star/gift_price", call -> Store.page(packs, 1, packs.size()));
        router.get("/v1/ad/resource", call -> Store.obj("charge", Store.obj("wallet", new ArrayList<>(), "live", new ArrayList<>())));
        router.any("/v1/prize/*", call -> Store.page(new ArrayList<>(), call.intParam("page", 1), 20));
    }

    private void seed(Store store) {
        String[][] rows = {{"1", "60", "6.00"}, {"2", "300", "30.00"}, {"3", "680", "68.00"}, {"4", "1280", "128.00"}};
        for (String[] row : rows) {
            packs.add(Store.obj("id", row[0], "code", "CNY", "coin", row[1], "price", row[2], "minute", row[0],
                    "pay_id", "ingot_" + row[1], "description", row[1] + "元宝", "present_coin", "0", "present_desc", "", "icon", ""));
        }
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        teacher.put("coin_num", "100");
        store.list("coin_records").add(Store.obj("id", store.newId(), "uid", teacher.id(), "type", 1, "amount", "10.00",
                "coin_num", "100", "order_id", "seed", "pay_time", store.nowSeconds(), "type_name", "充值"));
    }

    private Map<String, Object> find(String id) {
        for (Map<String, Object> pack : packs) {
            if (id.equals(pack.get("id"))) {
                return pack;
            }
        }
        throw new Fail(400, "充值金额不存在");
    }

    private static Map<String, Object> coins(Store.User user) {
        String coins = String.valueOf(user.getOrDefault("coin_num", "0"));
        return Store.obj("uc_uid", user.id(), "coin_num", coins, "coin_base", coins, "coin_giving", "0",
                "coin_giving_total", "0", "is_will_expired", 0, "min_will_expired", 0);
    }

    static Map<String, Object> newOrder(Call call, String coin, String price, String kind) {
        Store.User user = call.user();
        String id = "T" + call.store.newId() + call.store.randomDigits(6);
        Map<String, Object> order = Store.obj("third_order_id", id, "out_trade_no", id, "uid", user.id(), "kind", kind,
                "coin", coin, "amount", price, "final_amount", price, "is_free", false, "paid", false,
                "pay_url", "https://pay.wechat.example/h5?order=" + id,
                "alipay_parameters", "app_id=stand-in&biz_content=" + id);
        call.store.list("pay_orders").add(order);
        return order;
    }

    private static Map<String, Object> order(Call call) {
        String id = call.need("order_id", "缺少订单");
        for (Map<String, Object> order : call.store.list("pay_orders")) {
            if (id.equals(order.get("third_order_id"))) {
                return order;
            }
        }
        throw new Fail(400, "订单不存在");
    }

    private static void record(Call call, Store.User user, int type, double amount, Map<String, Object> order) {
        call.store.list("coin_records").add(0, Store.obj("id", call.store.newId(), "uid", user.id(), "type", type,
                "amount", format(amount), "coin_num", format(amount), "order_id", order.get("third_order_id"),
                "pay_time", call.store.nowSeconds(), "type_name", type == 2 ? "消费" : "充值"));
    }

    private static String format(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }
}
