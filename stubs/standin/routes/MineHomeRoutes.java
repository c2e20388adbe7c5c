// Stand-in server: a teacher's homepage (ucenter UCenterApi as the mine homepage and the teacher centre call it):
// the teacher's seniority, service cards and groups, fans group, live reward ranking, fans track, pre-sales and price.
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
 * State: a teacher's service cards are the services of the teacher's store on sale (MineRoutes' "services", state 1),
 * as IMServerCardModel reads them (group: 精选服务 for the recommended ones, else 全部服务), and any card kept in
 * "teacher_services" (teacher_uid, group and the card; none seeded); "seniorities" (teacher_uid + TeacherSeniorityModel),
 * "fans_tracks" (teacher_uid, text), "pre_sales" (teacher_uid + PreSales: title, subtitle, images; none seeded).
 * The fans group is the teacher's own group of AssociationRoutes ("fans_groups"); rewards are LiveRoutes' "live_rewards".
 */
public final class MineHomeRoutes implements Routes {
    private static final String V1 = "/v1";

    @Override
    public void register(Router router) {
        seed(router.store);
        router.get(V1 + "/teacher/seniority", call -> {
            String uid = call.need("teacher_uid", "缺少老师");
            for (Map<String, Object> row : call.store.list("seniorities")) {
                if (uid.equals(row.get("teacher_uid"))) {
                    return row;
                }
            }
            return null;
        });
        router.get(V1 + "/im/server_cards", call -> Store.page(services(call, call.need("uid", "缺少老师")), 1, 50));
        router.get(V1 + "/teacher/service_list", call -> {
            Map<String, List<Map<String, Object>>> groups = new java.util.LinkedHashMap<>();
            for (Map<String, Object> card : services(call, call.need("uid", "缺少老师"))) {
                groups.computeIfAbsent(String.valueOf(card.get("group")), g -> new ArrayList<>()).add(card);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            groups.forEach((name, list) -> rows.add(Store.obj("name", name, "list", list)));
            return Store.page(rows, 1, 50);
        });
        // The client-side service page (/ucenter/teacher_service): all of the teacher's cards in one TeaServiceModel.
        router.get(V1 + "/teacher/service", call -> Store.obj("list", services(call, call.need("uid", "缺少老师"))));
        router.get(V1 + "/teacher/service_price", call -> {
            String id = call.need("service_id", "缺少服务");
            for (Map<String, Object> card : services(call, call.need("teacher_id", "缺少老师"))) {
                if (id.equals(card.get("id"))) {
                    return Store.obj("func_type", card.get("func_type"), "order_amount", card.get("price"),
                            "final_price", card.get("final_price"), "coupon_amount", "0", "save_amount", "0");
                }
            }
            throw new Fail(Fail.NOT_FOUND, "服务不存在");
        });
        router.get(V1 + "/im/room_info", call -> {
            String uid = call.need("teacher_uid", "缺少老师");
            Store.User me = call.store.userByToken(call.token());
            for (Map<String, Object> group : call.store.list("fans_groups")) {
                if (uid.equals(group.get("owner"))) {
                    Map<?, ?> members = (Map<?, ?>) group.get("members");
                    return Store.obj("id", group.get("id"), "uid", uid, "im_group_id", group.get("im_group_id"),
                            "title", group.get("title"), "cover", group.get("cover"), "introduction", group.get("introduction"),
                            "users_count", members.size(), "is_join", me != null && members.containsKey(me.id()) ? 1 : 0);
                }
            }
            return null;
        });
        router.get(V1 + "/im/reward_list", LiveRoutes::rewardRanking);
        router.get(V1 + "/teacher/fans_track", call -> {
            String uid = call.need("teacher_uid", "缺少老师");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : call.store.list("fans_tracks")) {
                if (uid.equals(row.get("teacher_uid"))) {
                    rows.add(Store.obj("text", row.get("text")));
                }
            }
            return rows;
        });
        // The pre-sales card of the teacher in the path: the client's service page asks sales_info, the teacher's own pages
        // sales_list; a teacher with none is success with no data. No new-year ranking entry is set up for any teacher.
        router.get(V1 + "/pre/sales_info/*", MineHomeRoutes::preSales);
        router.get(V1 + "/pre/sales_list/*", MineHomeRoutes::preSales);
        router.get(V1 + "/new/year_rank", call -> null);
    }

    private static Map<String, Object> preSales(Call call) {
        String uid = call.path.substring(call.path.lastIndexOf('/') + 1);
        for (Map<String, Object> row : call.store.list("pre_sales")) {
            if (uid.equals(row.get("teacher_uid"))) {
                return row;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> services(Call call, String teacherUid) {
        return cards(call.store, teacherUid);
    }

    /** The service cards of a teacher (of every teacher when teacherUid is null). */
    static List<Map<String, Object>> cards(Store store, String teacherUid) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> service : store.list("services")) {
            if ((teacherUid == null || teacherUid.equals(service.get("teacher_uid"))) && Integer.valueOf(1).equals(service.get("state"))) {
                boolean recommended = Integer.valueOf(1).equals(service.get("is_recommend"));
                List<Object> tags = new ArrayList<>();
                for (Object tag : (List<?>) service.getOrDefault("tags", new ArrayList<>())) {
                    tags.add(((Map<?, ?>) tag).get("tag_name"));
                }
                long created = ((Number) service.get("create_time")).longValue();
                rows.add(Store.obj("teacher_uid", service.get("teacher_uid"), "group", recommended ? "精选服务" : "全部服务",
                        "id", service.get("id"), "name", service.get("name"), "intro", service.get("intro"),
                        "price", service.get("price"), "final_price", service.get("price"), "days", service.get("days"),
                        "tags", tags, "is_top", recommended ? 1 : 0, "is_new", store.nowSeconds() - created < 7 * 86400L ? 1 : 0,
                        "is_recommend", service.get("is_recommend"), "service_report", service.getOrDefault("service_report", 0),
                        "func_type", "setmeal"));
            }
        }
        for (Map<String, Object> card : store.list("teacher_services")) {
            if (teacherUid == null || teacherUid.equals(card.get("teacher_uid"))) {
                rows.add(card);
            }
        }
        return rows;
    }

    private static void seed(Store store) {
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        teacher.putIfAbsent("introduce", "从业十年，擅长八字与婚恋咨询。");
        // a second service on sale in the teacher's store (MineRoutes seeds 八字详批)
        store.list("services").add(Store.obj("id", "502", "teacher_uid", teacher.id(), "name", "流年运势", "intro", "今年每月的运势",
                "price", "99.00", "state", 1, "is_recommend", 0, "sort", 0, "days", 1, "reason", "",
                "create_time", store.nowSeconds() - 86400L, "tags", new ArrayList<>(), "service_report", 0));
        store.list("seniorities").add(Store.obj("teacher_uid", teacher.id(), "id", "1", "answers", "320", "status", 1,
                "experience", List.of(Store.obj("title", "命理研究会会员", "content", "2015 年至今", "images", new ArrayList<>())),
                "predict_examples", List.of(Store.obj("name", "婚恋合盘", "description", "为一对新人合盘择日",
                        "server_predict_duration", "3 天")),
                "service_coperation_project", List.of(Store.obj("logo", store.fileUrl("logo-1.png"), "name", "某文化公司"))));
        store.list("fans_tracks").add(Store.obj("teacher_uid", teacher.id(), "text", "小林 刚刚关注了老师"));
    }
}
