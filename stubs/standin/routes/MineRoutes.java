// Stand-in server: the teacher's "mine" area (income and settlement, flowing water, refunds, evaluations and complaints, store services, mass messages, profile and QR card, announcements, assistant).
package standin.routes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

import okhttp3.mockwebserver.MockResponse;
import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State, per teacher (teacher_uid): "settle_orders" (paid orders with their category, price, commission and
 * what the teacher got, date yyyy-MM-dd, settled or not), "refund_orders", "evaluations", "complaints",
 * "services" (the store: state 1 on sale, 2 in review, 3 refused, 4 off sale), "service_tags",
 * "market_sends" (mass messages; 5 a month), "coupons", "notices" (announcements, read per teacher) and
 * "profiles" (the teacher data sent for review). Customer categories are WorkRoutes' "customer_tags".
 */
public final class MineRoutes implements Routes {
    private static final String GW = Router.GW;
    private static final int MASS_PER_MONTH = 5;
    private static final String[] CATES = {"sc", "consult", "reward", "voc", "live", "goods", "other"};
    private static final String[] CATE_NAMES = {"闪测", "高级服务", "打赏", "连线", "直播", "商品", "其他"};

    @Override
    public void register(Router router) {
        seed(router.store);
        registerMoney(router);
        registerEvaluations(router);
        registerStore(router);
        registerMarketing(router);
        registerProfile(router);
    }

    // ---- income, settlement, flowing water, refunds ----

    private void registerMoney(Router router) {
        router.get(GW + "/teacher/settle", call -> {
            List<Map<String, Object>> orders = mine(call, "settle_orders");
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            for (Map<String, Object> order : orders) {
                String date = String.valueOf(order.get("date"));
                String month = date.substring(0, 7);
                double amount = num(order.get("settle_amount"));
                Map<String, Object> m = months.computeIfAbsent(month, k -> Store.obj("year", k.substring(0, 4), "date", k,
                        "total_amount", 0.0, "service_amount", 0.0, "extra_amount", 0.0, "extra_pay", "0.00", "back_amount", 0.0,
                        "is_settle", 1));
                // a month is settled once every one of its orders is
                if (!Boolean.TRUE.equals(order.get("settled"))) {
                    m.put("is_settle", 0);
                }
                add(m, "total_amount", amount);
                add(m, "consult".equals(order.get("settle_cate")) ? "service_amount" : "extra_amount", amount);
                Map<String, Object> d = days.computeIfAbsent(date, k -> Store.obj("date", k, "total_amount", 0.0, "sub_amount", new ArrayList<>()));
                add(d, "total_amount", amount);
                subAmount(d, String.valueOf(order.get("settle_cate")), amount, num(order.get("comission_rate")));
            }
            for (Map<String, Object> refund : mine(call, "refund_orders")) {
                Map<String, Object> m = months.get(String.valueOf(refund.get("date")).substring(0, 7));
                if (m != null) {
                    add(m, "back_amount", num(refund.get("order_amount")));
                }
            }
            Store.User teacher = call.user();
            return Store.obj("count", orders.size(), "month", money(months.values()), "day", money(days.values()),
                    "teacher", Store.obj("uid", teacher.id(), "nickname", teacher.get("nickname"), "avatar", teacher.get("avatar"), "settle_type", 1),
                    "pager", Store.obj("current_page", 1, "total_page", 1, "total_count", days.size(), "page_size", days.size()));
        });
        router.get(GW + "/teacher/settle/order_list", call -> {
            String cate = call.param("settle_cate");
            String date = call.param("date");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : mine(call, "settle_orders")) {
                if ((cate == null || cate.equals(order.get("settle_cate"))) && (date == null || String.valueOf(order.get("date")).startsWith(date))) {
                    rows.add(withUser(call, order, "uid"));
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        // The refunded orders of a month: an HttpListModel answer (list and pager beside code and msg).
        router.get(GW + "/teacher/order/back", call -> {
            String month = call.param("month");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> refund : mine(call, "refund_orders")) {
                if (month == null || String.valueOf(refund.get("date")).startsWith(month)) {
                    rows.add(withUser(call, refund, "uid"));
                }
            }
            return flat(Store.page(rows, call.intParam("page", 1), 50));
        });
        // One month ("2024-5") of flowing water: the month's totals and each day's amount per category.
        router.get(GW + "/teacher/order_settle", call -> {
            String month = month(call.need("date", "缺少月份"));
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            double total = 0;
            for (Map<String, Object> order : mine(call, "settle_orders")) {
                String date = String.valueOf(order.get("date"));
                if (!date.startsWith(month)) {
                    continue;
                }
                double amount = num(order.get("amount"));
                total += amount;
                Map<String, Object> day = days.computeIfAbsent(date, k -> {
                    Map<String, Object> row = Store.obj("date", k, "day_amount", 0.0);
                    for (String cate : CATES) {
                        row.put(cate + "_amount", 0.0);
                    }
                    return row;
                });
                add(day, "day_amount", amount);
                add(day, order.get("settle_cate") + "_amount", amount);
            }
            double refunded = 0;
            for (Map<String, Object> refund : mine(call, "refund_orders")) {
                if (String.valueOf(refund.get("date")).startsWith(month)) {
                    refunded += num(refund.get("order_amount"));
                }
            }
            return Store.obj("total", Store.obj("month_amount", fmt(total), "month_refund_amount", fmt(refunded)),
                    "list", money(days.values()));
        });
        router.get(GW + "/teacher/settle/order_details", call -> {
            String date = call.need("date", "缺少日期");
            String type = call.param("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : mine(call, "settle_orders")) {
                if (date.equals(order.get("date")) && (type == null || type.equals(order.get("settle_cate")))) {
                    rows.add(flow(call, order, order.get("amount")));
                }
            }
            return rows;
        });
        router.get(GW + "/teacher/settle/refund_details", call -> {
            String month = month(call.need("date", "缺少月份"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> refund : mine(call, "refund_orders")) {
                if (String.valueOf(refund.get("date")).startsWith(month)) {
                    rows.add(flow(call, refund, refund.get("order_amount")));
                }
            }
            return rows;
        });
    }

    // ---- evaluations and complaints ----

    private void registerEvaluations(Router router) {
        router.get(GW + "/evaluate/mine", call -> {
            int type = call.intParam("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> evaluation : mine(call, "evaluations")) {
                double score = num(evaluation.getOrDefault("score", evaluation.get("rank")));
                if (type == 0 || (type == 1 && score >= 4) || (type == 2 && score == 3) || (type == 3 && score <= 2)) {
                    rows.add(asMineEvaluation(evaluation));
                }
            }
            rows.sort((a, b) -> Boolean.compare(Boolean.TRUE.equals(b.get("is_top")), Boolean.TRUE.equals(a.get("is_top"))));
            return Store.page(rows, call.intParam("page", 1), 20);
        });
        router.post(GW + "/evaluate/reply", call -> {
            Map<String, Object> evaluation = evaluation(call);
            if (evaluation.get("reply_content") != null && !"".equals(evaluation.get("reply_content"))) {
                throw new Fail(Fail.BAD_REQUEST, "已回复过该评价");
            }
            evaluation.put("reply_content", call.need("content", "请输入回复内容"));
            return null;
        });
        // An appeal against an evaluation; the platform then decides (is_agree_reject, reject_reason).
        router.post(GW + "/evaluate/reject", call -> {
            Map<String, Object> evaluation = evaluation(call);
            if (Integer.valueOf(1).equals(evaluation.get("is_reject"))) {
                throw new Fail(Fail.BAD_REQUEST, "已申诉过该评价");
            }
            evaluation.put("appeal_content", call.need("content", "请填写申诉理由"));
            evaluation.put("is_reject", 1);
            evaluation.put("is_agree_reject", 0);
            evaluation.put("reject_reason", "");
            return null;
        });
        router.post(GW + "/evaluate/set_top", call -> {
            Map<String, Object> evaluation = evaluation(call);
            if (num(evaluation.get("score")) < 4) {
                throw new Fail(Fail.BAD_REQUEST, "只能置顶4星及以上的评价");
            }
            evaluation.put("is_top", call.intParam("status", 0) == 1);
            return null;
        });
        // status 1: still to process (the teacher has not answered), 2: answered.
        router.get(GW + "/aftersale/complaint/list", call -> {
            int status = call.intParam("status", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> complaint : mine(call, "complaints")) {
                if ((status == 1) == Integer.valueOf(0).equals(complaint.get("status"))) {
                    rows.add(withUser(call, complaint, "uid"));
                }
            }
            return Store.page(rows, call.intParam("page", 1), 20);
        });
        router.get(GW + "/aftersale/complaint", call -> {
            Map<String, Object> complaint = withUser(call, complaint(call), "uid");
            complaint.put("teacher", Store.obj("uid", call.user().id(), "nickname", call.user().get("nickname"), "avatar", call.user().get("avatar")));
            return complaint;
        });
        // The teacher's answer: what was agreed with the customer, and refund (1) or not (2).
        router.post(GW + "/aftersale/reply", call -> {
            Map<String, Object> complaint = complaint(call);
            if (!Integer.valueOf(0).equals(complaint.get("status"))) {
                throw new Fail(Fail.BAD_REQUEST, "该投诉已处理");
            }
            String reply = call.need("reply", "请填写与用户的沟通结果");
            int refund = call.intParam("status", 0);
            if (refund != 1 && refund != 2) {
                throw new Fail(Fail.BAD_REQUEST, "请选择是否退款");
            }
            complaint.put("reply", reply);
            complaint.put("status", 1);
            complaint.put("refund", refund);
            complaint.put("finish_time", "");
            if (refund == 1) {
                Map<String, Object> ask = (Map<String, Object>) complaint.get("ask");
                call.store.list("refund_orders").add(Store.obj("teacher_uid", call.user().id(), "uid", complaint.get("uid"),
                        "order_id", ask.get("id"), "order_amount", ask.get("ask_money"), "order_type", "sc", "refund_type", "投诉退款",
                        "refund_time", time(call.store.nowSeconds()), "refund_reason", complaint.get("reason"), "refund_result", "已退款",
                        "date", day(0), "created_at", call.store.nowSeconds(), "id", call.store.newId()));
            }
            return null;
        });
    }

    // ---- the store's services ----

    private void registerStore(Router router) {
        router.get(GW + "/high_service/new", call -> {
            int state = call.intParam("type", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> service : mine(call, "services")) {
                if (Integer.valueOf(state).equals(service.get("state"))) {
                    rows.add(service);
                }
            }
            return rows;
        });
        router.get(GW + "/high_service/apply/service", call -> service(call, call.need("id", "缺少服务")));
        // 完善进阶服务: the chosen services ("service": [{service_id, price}]) are applied for as the teacher's advanced
        // services ("advance_services", one per service); the answer lists them as AdvanceServiceModel reads them.
        router.post(GW + "/high_service/apply/service", call -> {
            String uid = call.user().id();
            List<Map<String, Object>> chosen = json(call.need("service", "请选择服务"), new TypeToken<List<Map<String, Object>>>() { });
            List<Map<String, Object>> applied = new ArrayList<>();
            for (Map<String, Object> pick : chosen) {
                Map<String, Object> service = service(call, String.valueOf(pick.get("service_id")));
                String price = pick.get("price") == null ? String.valueOf(service.get("price")) : String.valueOf(pick.get("price"));
                if (num(price) <= 0) {
                    throw new Fail(Fail.BAD_REQUEST, "服务价格须大于0");
                }
                call.store.list("advance_services").removeIf(a -> uid.equals(a.get("teacher_uid")) && service.get("id").equals(a.get("service_id")));
                call.store.list("advance_services").add(Store.obj("teacher_uid", uid, "service_id", service.get("id"), "price", price,
                        "create_time", call.store.nowSeconds()));
                applied.add(Store.obj("id", service.get("id"), "name", service.get("name"), "intro", service.get("intro"), "price", price));
            }
            return applied;
        });
        router.get(GW + "/teacher/whether_service", call -> Store.obj("is_create_service",
                mine(call, "services").size() < 20));
        router.get(GW + "/consultation/get_tag", call -> call.store.list("service_tags"));
        router.post(GW + "/consultation/add_tag", call -> {
            String name = call.need("tag", "请输入标签名");
            for (Map<String, Object> tag : call.store.list("service_tags")) {
                if (name.equals(tag.get("tag_name"))) {
                    return tag;
                }
            }
            Map<String, Object> tag = Store.obj("id", call.store.list("service_tags").size() + 1, "tag_name", name, "color", "#FF7A45");
            call.store.list("service_tags").add(tag);
            return tag;
        });
        // A new service (name, intro, price, tag_ids): it waits for review.
        router.post(GW + "/consultation/add", call -> {
            Map<String, Object> service = Store.obj("id", call.store.newId(), "teacher_uid", call.user().id(),
                    "create_time", call.store.nowSeconds(), "state", 2, "is_recommend", 0, "sort", 0, "days", 1, "reason", "");
            fillService(call, service);
            call.store.list("services").add(service);
            return flat(Store.obj("list", new ArrayList<>()));
        });
        router.post(GW + "/consultation/modify", call -> {
            Map<String, Object> service = service(call, call.need("id", "缺少服务"));
            fillService(call, service);
            service.put("state", 2);
            service.put("reason", "");
            return null;
        });
        router.post(GW + "/consultation/delete", call -> {
            call.store.list("services").remove(service(call, call.need("id", "缺少服务")));
            return flat(Store.obj("list", new ArrayList<>()));
        });
        router.get(GW + "/consultation/recommend", call -> {
            Map<String, Object> service = service(call, call.need("high_service_id", "缺少服务"));
            if (!Integer.valueOf(1).equals(service.get("state"))) {
                throw new Fail(Fail.BAD_REQUEST, "只有上架中的服务可以推荐");
            }
            service.put("is_recommend", call.intParam("recommend", 0));
            return flat(Store.obj("list", new ArrayList<>()));
        });
        router.get(GW + "/high_service/academic", call -> academics("service"));
        router.get(GW + "/teacher/service/ability", call -> academics("academic"));
        router.get(GW + "/high_service/academic/service", call -> Arrays.asList(
                Store.obj("id", "101", "name", "八字详批", "intro", "详批一生运势", "recommend_price", "99", "min_price", "9", "max_price", "999", "status", 1),
                Store.obj("id", "102", "name", "塔罗占卜", "intro", "一事一占", "recommend_price", "59", "min_price", "9", "max_price", "999", "status", 1)));
    }

    // ---- mass messages, templates, coupons, customer categories ----

    private void registerMarketing(Router router) {
        router.get(GW + "/market/target/list", call -> {
            String uid = call.user().id();
            int customers = (int) call.store.list("customers").stream().filter(c -> uid.equals(String.valueOf(c.get("teacher_uid")))).count();
            return Store.obj("title", "本月可群发" + MASS_PER_MONTH + "次", "send_num", Math.max(0, MASS_PER_MONTH - sentThisMonth(call)),
                    "total_num", MASS_PER_MONTH, "target", Arrays.asList(
                            Store.obj("target_type", 1, "title", "全部客户", "desc", "与你私聊过的所有客户", "num", Math.max(customers, 3)),
                            Store.obj("target_type", 2, "title", "近7天咨询过的客户", "desc", "趁热打铁，推荐你的服务", "num", Math.max(customers / 2, 1)),
                            Store.obj("target_type", 3, "title", "未下单的客户", "desc", "送一张优惠券促成首单", "num", Math.max(customers / 3, 1))));
        });
        router.post(GW + "/market/send/create", call -> {
            String content = call.need("content", "请输入群发内容");
            if (sentThisMonth(call) >= MASS_PER_MONTH) {
                throw new Fail(Fail.BAD_REQUEST, "本月群发次数已用完");
            }
            int target = call.intParam("target_type", 1);
            String uids = call.param("send_uids");
            if (target == 0 && uids == null) {
                throw new Fail(Fail.BAD_REQUEST, "请选择客户");
            }
            long sendTime = call.intParam("send_time", 0);
            long now = call.store.nowSeconds();
            if (sendTime != 0 && (sendTime < now - 60 || sendTime > now + 7 * 86400)) {
                throw new Fail(Fail.BAD_REQUEST, "发送时间须在7天内");
            }
            String couponId = call.param("coupon_id");
            Map<String, Object> coupon = null;
            for (Map<String, Object> c : mine(call, "coupons")) {
                if (String.valueOf(c.get("id")).equals(couponId)) {
                    coupon = c;
                }
            }
            if (couponId != null && coupon == null) {
                throw new Fail(Fail.BAD_REQUEST, "优惠券不存在");
            }
            int count = uids != null ? uids.split(",").length : target == 1 ? 3 : 1;
            call.store.list("market_sends").add(0, Store.obj("id", Integer.parseInt(call.store.newId()), "teacher_uid", call.user().id(),
                    "title", targetTitle(target), "target_type", target, "target_title", targetTitle(target), "content", content,
                    "status", sendTime == 0 ? 1 : 0, "send_time", sendTime == 0 ? now : sendTime, "month", month(now),
                    "send_num", count, "read_num", 0, "reply_num", 0, "coupon", coupon, "receive_coupon_num", 0, "use_coupon_num", 0,
                    "send_uids", uids));
            return flat(Store.obj("list", new ArrayList<>()));
        });
        router.get(GW + "/market/send/list", call -> Store.page(mine(call, "market_sends"), call.intParam("page", 1), 20));
        router.get(GW + "/market/send/info", call -> {
            String id = call.need("id", "缺少群发");
            for (Map<String, Object> send : mine(call, "market_sends")) {
                if (id.equals(String.valueOf(send.get("id")))) {
                    return send;
                }
            }
            throw new Fail(Fail.BAD_REQUEST, "群发不存在");
        });
        // ApiVoiceImageClient.uploadImage (account settings' log upload, "Filedata" of a type): kept, as Images reads it.
        router.post(GW + "/market/send/info", call -> {
            Store.User user = call.user();
            byte[] bytes = call.files.get("Filedata");
            if (bytes == null) {
                throw new Fail(Fail.BAD_REQUEST, "请选择文件");
            }
            String url = call.store.putFile(call.fileNames.get("Filedata"), bytes);
            call.store.list("uploads").add(Store.obj("uid", user.id(), "type", call.param("type"), "url", url, "create_time", call.store.nowSeconds()));
            return Store.obj("image_id", call.store.newId(), "url", url, "res_id", "", "image_url", url, "thumb_url", url);
        });
        router.post("/v1/feedback", call -> {
            Store.User user = call.user();
            call.store.list("feedbacks").add(Store.obj("id", call.store.newId(), "uid", user.id(), "type", call.param("type"),
                    "dtype", call.param("dtype"), "content", call.need("content", "请输入反馈内容"), "create_time", call.store.nowSeconds()));
            return null;
        });
        router.get(GW + "/market/message/template", call -> flat(Store.page(Arrays.asList(
                Store.obj("id", "1", "content", "亲，好久不见，最近有什么困扰都可以来找我聊聊～"),
                Store.obj("id", "2", "content", "本周我的服务限时优惠，送你一张优惠券，欢迎来咨询！"),
                Store.obj("id", "3", "content", "新的一月开始了，来看看你这个月的运势吧。"),
                Store.obj("id", "4", "content", "感谢你一直以来的信任，有需要随时找我。")), 1, 20)));
        router.get(GW + "/teacher/coupons_list", call -> {
            int status = call.intParam("status", 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> coupon : mine(call, "coupons")) {
                if (status == 0 || Integer.valueOf(status).equals(coupon.get("status"))) {
                    rows.add(coupon);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.get(GW + "/free_chat/user/cate_tag", call -> {
            String uid = call.user().id();
            List<Map<String, Object>> tags = new ArrayList<>();
            tags.add(Store.obj("id", "0", "name", "全部", "num", 0));
            for (Map<String, Object> tag : call.store.list("customer_tags")) {
                if (uid.equals(String.valueOf(tag.get("teacher_uid")))) {
                    tags.add(Store.obj("id", String.valueOf(tag.get("id")), "name", tag.get("name"), "num", 0));
                }
            }
            return tags;
        });
    }

    // ---- profile, QR card, announcements, assistant, communities ----

    private void registerProfile(Router router) {
        router.get(GW + "/teacher/index_teacher_info", call -> profile(call, call.param("uid") == null ? call.user().id() : call.param("uid")));
        // The edited data goes to review (apply_status 1); the fields are JSON strings as the app sends them.
        router.post(GW + "/teacher/apply_edit_teacher_info", call -> {
            Map<String, Object> profile = profile(call, call.user().id());
            Map<String, Object> extend = json(call.param("extend"), new TypeToken<Map<String, Object>>() { });
            if (extend != null) {
                profile.put("job_title", extend.get("job_title"));
                profile.put("personality_sign", extend.get("personality_sign"));
                profile.put("tags", extend.get("tags"));
            }
            putJson(call, profile, "experience");
            putJson(call, profile, "credentials");
            putJson(call, profile, "professional_photo");
            putJson(call, profile, "service_coperation_project");
            putJson(call, profile, "predict_examples");
            if (call.param("free_chat_greet") != null) {
                profile.put("free_chat_greet", call.param("free_chat_greet"));
            }
            if (call.intParam("is_new_voice", 0) == 1) {
                // the greeting this teacher uploaded last (FmRecordRoutes' "voices", type greet_voc), with its length
                for (Map<String, Object> voice : call.store.list("voices")) {
                    if (call.user().id().equals(voice.get("uid")) && "greet_voc".equals(voice.get("type"))) {
                        profile.put("greet_voc", Store.obj("media_time", String.valueOf(voice.get("time")), "media_src", voice.get("url")));
                    }
                }
            }
            if (call.param("academic_sector") != null) {
                // the ids of the picked fields (/teacher/service/ability); the app reads their names back
                List<Object> names = new ArrayList<>();
                for (String id : call.param("academic_sector").split(",")) {
                    for (Map<String, Object> field : academics("academic")) {
                        for (Object sub : (List<?>) field.get("sub")) {
                            if (id.equals(((Map<?, ?>) sub).get("id"))) {
                                names.add(((Map<?, ?>) sub).get("name"));
                            }
                        }
                    }
                }
                profile.put("academic_sector", names);
            }
            if (call.param("tags") != null) {
                profile.put("service_tags", call.param("tags"));
            }
            profile.put("apply_status", 1);
            profile.put("apply_cause", "");
            return flat(Store.obj("list", new ArrayList<>()));
        });
        // MineApi.updateLocation: the teacher's province and city.
        router.post(GW + "/teacher/edit", call -> {
            Store.User teacher = call.user();
            teacher.put("province", call.need("province", "请选择省份"));
            teacher.put("city", call.need("city", "请选择城市"));
            return null;
        });
        // The teacher's articles (ApiUrls' api1 host): "articles", newest first; each one's page is served at its url.
        router.get("/v1/article/my_article", call -> {
            String uid = call.user().id();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> article : call.store.list("articles")) {
                if (uid.equals(article.get("teacher_uid"))) {
                    Store.User author = call.store.users.get(uid);
                    Map<String, Object> row = new LinkedHashMap<>(article);
                    row.put("nickname", author.get("nickname"));
                    row.put("avatar", author.get("avatar"));
                    row.put("create_time", time(((Number) article.get("created_at")).longValue()));
                    rows.add(row);
                }
            }
            return Store.page(rows, call.intParam("page", 1), 20);
        });
        router.post("/v1/article/created", call -> {
            String id = call.store.newId();
            call.store.list("articles").add(0, Store.obj("id", id, "teacher_uid", call.user().id(),
                    "title", call.need("title", "请输入文章标题"), "content", call.need("content", "请输入文章内容"),
                    "url", call.store.fileUrl("").replace("/files/", "/v1/article/page/" + id),
                    "comment_num", 0, "share_num", 0, "created_at", call.store.nowSeconds()));
            return null;
        });
        router.get("/v1/article/page/*", call -> {
            String id = call.path.substring("/v1/article/page/".length());
            for (Map<String, Object> article : call.store.list("articles")) {
                if (id.equals(article.get("id"))) {
                    String html = "<html><body><h1>" + article.get("title") + "</h1>" + article.get("content") + "</body></html>";
                    return Router.bytes(html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
                }
            }
            throw new Fail(Fail.NOT_FOUND, "文章不存在");
        });
        // About → check update (HomeApi.fetchAppUpdate): the newest release of the client the app names, as AppUpdateModel reads it.
        router.get("/v1/app/update", call -> {
            String client = call.need("client", "缺少客户端");
            Map<String, Object> newest = null;
            for (Map<String, Object> release : call.store.list("app_releases")) {
                if (client.equals(release.get("client")) && (newest == null
                        || compareVersions(String.valueOf(release.get("version")), String.valueOf(newest.get("version"))) > 0)) {
                    newest = release;
                }
            }
            return newest;
        });
        router.get(GW + "/teacher/qrcode", call -> {
            Map<String, Object> profile = profile(call, call.user().id());
            return Store.obj("nickname", profile.get("nickname"), "avatar", profile.get("avatar"), "job_title", profile.get("job_title"),
                    "tags", profile.get("tags"), "qrcode", call.store.fileUrl("qrcode-" + call.user().id() + ".png"));
        });
        router.get(GW + "/teacher/notice", call -> {
            String uid = call.user().id();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> notice : call.store.list("notices")) {
                Map<String, Object> row = new LinkedHashMap<>(notice);
                row.put("is_read", ((List<?>) notice.get("read_by")).contains(uid) ? 1 : 0);
                row.remove("read_by");
                rows.add(row);
            }
            return Store.page(rows, call.intParam("page", 1), 20);
        });
        router.get(GW + "/teacher/notice_read", call -> {
            String id = call.need("nid", "缺少公告");
            for (Map<String, Object> notice : call.store.list("notices")) {
                if (id.equals(notice.get("id"))) {
                    List<Object> readBy = (List<Object>) notice.get("read_by");
                    if (!readBy.contains(call.user().id())) {
                        readBy.add(call.user().id());
                    }
                    return null;
                }
            }
            throw new Fail(Fail.BAD_REQUEST, "公告不存在");
        });
        // The teacher's switches (teacher_assistant, sales_free_chat_room ...); POST with setup=<name> switches one.
        router.any(GW + "/user/switch_setup", call -> {
            Store.User user = call.user();
            String setup = call.param("setup");
            if ("POST".equals(call.method) && setup != null) {
                user.put(setup, !Boolean.TRUE.equals(user.get(setup)));
            }
            return Store.obj("teacher_assistant", Boolean.TRUE.equals(user.get("teacher_assistant")),
                    "sales_free_chat_room", Boolean.TRUE.equals(user.get("sales_free_chat_room")),
                    "assistant_setting", true, "free_chat_room", true);
        });
        router.get(GW + "/teacher/course/category", call -> flat(Store.page(Arrays.asList(
                Store.obj("category_name", "新人课程", "current_course", 0, "image", call.store.fileUrl("course-0.png"), "level", 0, "score", 0, "is_new", true, "pass", true, "unlock", true),
                Store.obj("category_name", "一级课程", "current_course", 1, "image", call.store.fileUrl("course-1.png"), "level", 1, "score", 0, "is_new", false, "pass", false, "unlock", true),
                Store.obj("category_name", "二级课程", "current_course", 1, "image", call.store.fileUrl("course-2.png"), "level", 2, "score", 0, "is_new", false, "pass", false, "unlock", false)), 1, 20)));
        router.get("/v1/community/lists", call -> Store.page(Arrays.asList(
                Store.obj("title", call.user().get("nickname") + "的粉丝群", "text", "欢迎新朋友", "icon", call.user().get("avatar"),
                        "group_type", 1, "count_group_num", 2, "create_time", call.store.nowSeconds(), "action", 110,
                        "actioncontent", Store.obj("func_type", "fans_group", "global_type", "", "data",
                                Store.obj("group_id", "fans-" + call.user().id(), "im_group_id", "fans-" + call.user().id())))),
                call.intParam("page", 1), call.intParam("size", 20)));
    }

    // ---- seed ----

    private static void seed(Store store) {
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        Store.User client = store.userByPhone("13900139000");
        String t = teacher.id();
        String c = client.id();
        List<Map<String, Object>> orders = store.list("settle_orders");
        int daysBack = 40;
        for (int i = 0; i < 8; i++) {
            int cate = i % CATES.length;
            double amount = 20 + i * 10;
            orders.add(Store.obj("id", store.newId(), "teacher_uid", t, "uid", c, "from_uid", c, "order_id", "O" + store.newId(),
                    "settle_cate", CATES[cate], "amount", fmt(amount), "coupon_money", "0.00", "comission_rate", "30",
                    "settle_amount", fmt(amount * 0.7), "divided_money", fmt(amount * 0.3), "level", 1, "ident_id", 1,
                    "date", day(i * daysBack / 8), "create_time", day(i * daysBack / 8) + " 10:00", "created_at", store.nowSeconds() - i * 86400L * 5,
                    "settled", i * daysBack / 8 >= 31, "room_id", "room-" + i));
        }
        store.list("refund_orders").add(Store.obj("id", store.newId(), "teacher_uid", t, "uid", c, "order_id", "O-refund-1",
                "order_amount", "30.00", "order_type", "sc", "refund_type", "用户申请退款", "refund_time", day(2) + " 12:00",
                "refund_reason", "回答不满意", "refund_result", "已退款", "date", day(2), "created_at", store.nowSeconds() - 2 * 86400L,
                "change_type", 1));
        long now = store.nowSeconds();
        store.list("evaluations").addAll(Arrays.asList(
                evaluation(store, t, client, "5", "0", "老师分析得很准，很有耐心", now - 3600),
                evaluation(store, t, client, "3", "1", "还可以吧", now - 86400),
                evaluation(store, t, client, "1", "2", "回复太慢了", now - 2 * 86400)));
        store.list("complaints").add(Store.obj("id", store.newId(), "teacher_uid", t, "uid", c, "create_time", day(0) + " 09:00",
                "description", "老师回答敷衍，希望退款", "reason", "回答敷衍", "finish_time", "23:59:00", "ident_id", 1, "intervention", false,
                "intervention_status", 0, "status", 0, "user_status", 0, "reply", "",
                "ask", Store.obj("id", "A-100", "ask", "今年事业运如何？", "ask_money", "30.00", "ask_time", day(1) + " 20:00")));
        store.list("complaints").add(Store.obj("id", store.newId(), "teacher_uid", t, "uid", c, "create_time", day(10) + " 09:00",
                "description", "没有按时回复", "reason", "超时", "finish_time", "", "ident_id", 1, "intervention", false,
                "intervention_status", 0, "status", 1, "user_status", 1, "reply", "已与用户沟通并退款", "refund", 1,
                "ask", Store.obj("id", "A-90", "ask", "感情问题", "ask_money", "20.00", "ask_time", day(11) + " 20:00")));
        store.list("service_tags").addAll(Arrays.asList(Store.obj("id", 1, "tag_name", "八字", "color", "#FF7A45"),
                Store.obj("id", 2, "tag_name", "塔罗", "color", "#FF7A45"), Store.obj("id", 3, "tag_name", "情感", "color", "#FF7A45")));
        store.list("services").add(Store.obj("id", store.newId(), "teacher_uid", t, "name", "八字详批", "intro", "详批一生运势，含事业财运感情",
                "price", "99", "state", 1, "is_recommend", 1, "sort", 0, "days", 1, "reason", "", "create_time", now - 10 * 86400L,
                "tags", new ArrayList<>(store.list("service_tags").subList(0, 1)), "service_report", 1));
        store.list("services").add(Store.obj("id", store.newId(), "teacher_uid", t, "name", "塔罗一事一占", "intro", "三张牌看清一件事",
                "price", "9", "state", 3, "is_recommend", 0, "sort", 0, "days", 1, "reason", "价格低于最低价", "create_time", now - 86400L,
                "tags", new ArrayList<>(store.list("service_tags").subList(1, 2)), "service_report", 0));
        store.list("coupons").add(Store.obj("id", 9001, "teacher_uid", t, "type", 1, "amount", "10", "mininum", "50", "expired", 7,
                "desc", "满50减10", "created_time", now - 86400L, "received_num", "3", "use_num", "1", "status", 1));
        store.list("notices").add(Store.obj("id", store.newId(), "title", "平台服务规范更新", "content", "请各位老师阅读新版服务规范。",
                "url", "", "create_time", day(1), "must_read", 1, "read_by", new ArrayList<>()));
        store.list("notices").add(Store.obj("id", store.newId(), "title", "国庆活动报名", "content", "报名参加国庆专场活动。",
                "url", "", "create_time", day(5), "must_read", 0, "read_by", new ArrayList<>()));
        // the releases published for the teacher app and the user app (AppSettings' share switch picks the client)
        for (String app : new String[]{"teacher", "user"}) {
            store.list("app_releases").add(Store.obj("client", app, "version", "1.1.0", "is_force", false,
                    "content", "1. 电台节目支持收藏\n2. 修复已知问题", "link", store.fileUrl("yqwteacher-" + app + "-1.1.0.apk")));
        }
        if (store.list("customer_tags").stream().noneMatch(tag -> t.equals(String.valueOf(tag.get("teacher_uid"))))) {
            store.list("customer_tags").add(Store.obj("id", store.newId(), "teacher_uid", t, "name", "老客户"));
        }
    }

    /**
     * An evaluation as the teacher's list reads it. The comment area keeps users' evaluations in the
     * same list with a "rank" and a date: give those a score and the date in seconds.
     */
    private static Map<String, Object> asMineEvaluation(Map<String, Object> evaluation) {
        Map<String, Object> row = new LinkedHashMap<>(evaluation);
        row.putIfAbsent("score", String.valueOf(evaluation.get("rank")));
        Object at = evaluation.get("create_at");
        if (!(at instanceof Number)) {
            try {
                row.put("create_at", new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(String.valueOf(at)).getTime() / 1000);
            } catch (java.text.ParseException e) {
                row.put("create_at", 0L);
            }
        }
        row.putIfAbsent("type", "0");
        return row;
    }

    private static Map<String, Object> evaluation(Store store, String teacher, Store.User user, String score, String type, String content, long at) {
        return Store.obj("id", store.newId(), "teacher_uid", teacher, "userid", user.id(), "nickname", user.get("nickname"),
                "avatar", user.get("avatar"), "score", score, "rank", Integer.parseInt(score), "type", type, "sourceid", "A-" + at, "content", content, "create_at", at,
                "is_reject", 0, "is_agree_reject", 0, "reject_reason", "", "reply_content", "", "is_top", false, "status", "1");
    }

    // ---- helpers ----

    private static List<Map<String, Object>> mine(Call call, String list) {
        String uid = call.user().id();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : call.store.list(list)) {
            if (uid.equals(String.valueOf(row.get("teacher_uid")))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static Map<String, Object> evaluation(Call call) {
        String id = call.need("evaluate_id", "缺少评价");
        for (Map<String, Object> evaluation : mine(call, "evaluations")) {
            if (id.equals(evaluation.get("id"))) {
                return evaluation;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "评价不存在");
    }

    private static Map<String, Object> complaint(Call call) {
        String id = call.need("id", "缺少投诉");
        for (Map<String, Object> complaint : mine(call, "complaints")) {
            if (id.equals(complaint.get("id"))) {
                return complaint;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "投诉不存在");
    }

    private static Map<String, Object> service(Call call, String id) {
        for (Map<String, Object> service : mine(call, "services")) {
            if (id.equals(service.get("id"))) {
                return service;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "服务不存在");
    }

    private static void fillService(Call call, Map<String, Object> service) {
        String name = call.need("name", "请输入服务名称");
        String price = call.need("price", "请输入服务价格");
        if (num(price) <= 0) {
            throw new Fail(Fail.BAD_REQUEST, "服务价格须大于0");
        }
        service.put("name", name);
        service.put("intro", call.need("intro", "请输入服务介绍"));
        service.put("price", price);
        List<Map<String, Object>> tags = new ArrayList<>();
        String tagIds = call.param("tag_ids");
        if (tagIds != null) {
            for (String id : tagIds.split(",")) {
                for (Map<String, Object> tag : call.store.list("service_tags")) {
                    if (id.trim().equals(String.valueOf(tag.get("id")))) {
                        tags.add(tag);
                    }
                }
            }
        }
        service.put("tags", tags);
    }

    private static List<Map<String, Object>> academics(String kind) {
        return Arrays.asList(Store.obj("id", kind + "-1", "name", "命理", "sub", Arrays.asList(
                Store.obj("id", kind + "-11", "name", "八字", "is_select", false), Store.obj("id", kind + "-12", "name", "紫微", "is_select", false))),
                Store.obj("id", kind + "-2", "name", "占卜", "sub", Arrays.asList(
                        Store.obj("id", kind + "-21", "name", "塔罗", "is_select", false), Store.obj("id", kind + "-22", "name", "六爻", "is_select", false))));
    }

    private static Map<String, Object> profile(Call call, String uid) {
        for (Map<String, Object> profile : call.store.list("profiles")) {
            if (uid.equals(profile.get("uid"))) {
                return profile;
            }
        }
        Store.User user = call.store.users.get(uid);
        if (user == null) {
            throw new Fail(Fail.BAD_REQUEST, "老师不存在");
        }
        Map<String, Object> profile = Store.obj("uid", uid, "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                "job_title", "资深命理师", "personality_sign", "用心解答每一个问题", "introduce", "", "sex", 1, "follows", 12, "answers", 30,
                "score", user.get("score"), "year", "5", "credentials", new ArrayList<>(), "academic", new ArrayList<>(),
                "academic_sector", new ArrayList<>(Arrays.asList("八字")), "tags", new ArrayList<>(Arrays.asList("八字", "情感")),
                "evaluate_count", 100, "experience", new ArrayList<>(), "service_coperation_project", new ArrayList<>(),
                "predict_examples", new ArrayList<>(), "apply_status", 0, "apply_cause", "", "free_chat_greet", "你好，有什么可以帮你？",
                "professional_photo", new ArrayList<>());
        call.store.list("profiles").add(profile);
        return profile;
    }

    private static void putJson(Call call, Map<String, Object> profile, String key) {
        List<Object> value = json(call.param(key), new TypeToken<List<Object>>() { });
        if (value != null) {
            profile.put(key, value);
        }
    }

    private static <T> T json(String text, TypeToken<T> type) {
        return text == null || "null".equals(text) ? null : Router.GSON.fromJson(text, type.getType());
    }

    private static Map<String, Object> withUser(Call call, Map<String, Object> row, String key) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        Store.User user = call.store.users.get(String.valueOf(row.get(key)));
        if (user != null) {
            copy.put("user", Store.obj("uid", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar")));
        }
        return copy;
    }

    private static Map<String, Object> flow(Call call, Map<String, Object> order, Object amount) {
        Store.User user = call.store.users.get(String.valueOf(order.get("uid")));
        return Store.obj("id", order.get("order_id"), "type", order.getOrDefault("settle_cate", order.get("order_type")),
                "amount", amount, "created_at", order.get("created_at"),
                "user_info", user == null ? null : Store.obj("uid", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar")),
                "room_info", Store.obj("from_uid", order.get("uid"), "room_id", order.get("room_id")));
    }

    private static void subAmount(Map<String, Object> day, String cate, double amount, double commission) {
        List<Map<String, Object>> subs = (List<Map<String, Object>>) day.get("sub_amount");
        for (Map<String, Object> sub : subs) {
            if (cate.equals(sub.get("settle_cate"))) {
                sub.put("amount", fmt(num(sub.get("amount")) + amount));
                return;
            }
        }
        subs.add(Store.obj("type", CATE_NAMES[Arrays.asList(CATES).indexOf(cate)], "settle_cate", cate, "amount", fmt(amount),
                "commission", commission));
    }

    /** The rows with their sums as the app's money strings ("12.50"). */
    private static List<Map<String, Object>> money(Iterable<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            copy.replaceAll((k, v) -> v instanceof Double ? fmt((Double) v) : v);
            out.add(copy);
        }
        return out;
    }

    private static void add(Map<String, Object> row, String key, double amount) {
        row.put(key, num(row.get(key)) + amount);
    }

    /** The teacher's income from settled orders (Mine's income card). */
    static String settledIncome(Store store, String uid) {
        double sum = 0;
        for (Map<String, Object> order : store.list("settle_orders")) {
            if (uid.equals(String.valueOf(order.get("teacher_uid"))) && Boolean.TRUE.equals(order.get("settled"))) {
                sum += num(order.get("settle_amount"));
            }
        }
        return fmt(sum);
    }

    /** Dotted versions compared part by part as numbers ("1.10.0" after "1.9.2"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (int) num(i < x.length ? x[i] : "0") - (int) num(i < y.length ? y[i] : "0");
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static double num(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** An HttpListModel answer: the page's list and pager beside code and msg (not under data). */
    private static MockResponse flat(Map<String, Object> page) {
        Map<String, Object> body = Store.obj("code", 200, "msg", "success");
        body.putAll(page);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(Router.GSON.toJson(body));
    }

    private static int sentThisMonth(Call call) {
        String month = month(call.store.nowSeconds());
        return (int) mine(call, "market_sends").stream().filter(s -> month.equals(s.get("month"))).count();
    }

    private static String targetTitle(int target) {
        return target == 0 ? "自定义客户" : target == 1 ? "全部客户" : target == 2 ? "近7天咨询过的客户" : "未下单的客户";
    }

    /** "2024-5" or "2024-05" as "2024-05". */
    private static String month(String yearMonth) {
        String[] parts = yearMonth.split("-");
        return parts.length < 2 ? yearMonth : String.format(Locale.US, "%s-%02d", parts[0], Integer.parseInt(parts[1].trim()));
    }

    private static String month(long seconds) {
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date(seconds * 1000));
    }

    private static String day(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(seconds * 1000));
    }
}
