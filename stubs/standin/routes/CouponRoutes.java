// Stand-in server: the teacher's coupons (create, take off shelf, sync, send into a consulting room).
package standin.routes;

import java.util.ArrayList;
import java.util.Map;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * Coupons are the "coupons" entries MineRoutes lists (GET /teacher/coupons_list, by status; 0 = all):
 * id, teacher_uid, type (1 threshold, 2 none), desc, amount, mininum, expired (days), show_community,
 * is_public, created_time, received_num, use_num, status (1 in use, 2 off shelf). POST
 * /teacher/create_coupons adds one (amount 1 to 500; a threshold coupon's minimum above its amount);
 * /teacher/manage_coupons with status 0 takes one off shelf; /teacher/sync_coupons sets a status;
 * /teacher/send_coupons sends one in use into a room ("sent_coupons", received_num + 1; the room shows it).
 */
public final class CouponRoutes implements Routes {
    private static final String GW = Router.GW;

    @Override
    public void register(Router router) {
        router.post(GW + "/teacher/create_coupons", call -> {
            Store.User user = call.user();
            String desc = call.need("desc", "请填写优惠券名称");
            int type = call.intParam("type", 1);
            int amount = call.intParam("amount", 0);
            int minimum = call.intParam("mininum", 0);
            if (amount < 1 || amount > 500) {
                throw new Fail(Fail.BAD_REQUEST, "优惠金额需在1到500元之间");
            }
            if (type != 2 && minimum <= amount) {
                throw new Fail(Fail.BAD_REQUEST, "使用门槛需高于优惠金额");
            }
            Map<String, Object> coupon = Store.obj("id", call.store.newId(), "teacher_uid", user.id(), "type", type,
                    "amount", String.valueOf(amount), "mininum", type == 2 ? "0" : String.valueOf(minimum),
                    "expired", call.intParam("expire_day", 7), "desc", desc, "show_community", call.intParam("show_community", 0),
                    "is_public", call.intParam("is_public", 1), "created_time", call.store.nowSeconds(),
                    "received_num", "0", "use_num", "0", "status", 1);
            call.store.list("coupons").add(0, coupon);
            return new ArrayList<>();
        });
        router.post(GW + "/teacher/manage_coupons", call -> {
            Map<String, Object> coupon = coupon(call, call.need("coupon_id", "缺少优惠券"));
            // status 0 = take off shelf
            coupon.put("status", call.intParam("status", 0) == 0 ? 2 : 1);
            return new ArrayList<>();
        });
        router.post(GW + "/teacher/sync_coupons", call -> {
            Map<String, Object> coupon = coupon(call, call.need("coupon_id", "缺少优惠券"));
            coupon.put("status", call.intParam("status", 1));
            return new ArrayList<>();
        });
        router.post(GW + "/teacher/send_coupons", call -> {
            Store.User user = call.user();
            String roomId = call.need("room_id", "缺少咨询室");
            Map<String, Object> coupon = coupon(call, call.need("coupon_id", "请选择优惠券"));
            if (!Integer.valueOf(1).equals(coupon.get("status"))) {
                throw new Fail(Fail.BAD_REQUEST, "优惠券已下架");
            }
            int received = Integer.parseInt(String.valueOf(coupon.getOrDefault("received_num", "0")));
            coupon.put("received_num", String.valueOf(received + 1));
            call.store.list("sent_coupons").add(Store.obj("room_id", roomId, "coupon_id", coupon.get("id"), "teacher_uid", user.id(),
                    "room_type", call.intParam("room_type", 1), "create_time", call.store.nowSeconds()));
            ChatRoomRoutes.push(call.store, roomId, user.id(), "send_msg", Store.obj("msg_type", 10, "coupon", Store.obj("amount",
                    coupon.get("amount"), "describe", coupon.get("desc"), "expire_time",
                    call.store.nowSeconds() + 86400L * Integer.parseInt(String.valueOf(coupon.get("expired"))), "mininum",
                    coupon.get("mininum"), "status", 1, "is_advance", false)));
            return new ArrayList<>();
        });
    }

    /** The teacher's coupon of that id. */
    static Map<String, Object> coupon(Call call, String id) {
        Store.User user = call.user();
        for (Map<String, Object> c : call.store.list("coupons")) {
            if (id.equals(String.valueOf(c.get("id"))) && user.id().equals(String.valueOf(c.get("teacher_uid")))) {
                return c;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "优惠券不存在");
    }
}
