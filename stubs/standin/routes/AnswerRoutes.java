// Stand-in server: the answer module's HTTP side (a taken question: detail, answer, reject; the consulting room's tools).
package standin.routes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * Questions are the "asks" entries HomeRoutes moves out of the order pool when a teacher grabs one
 * (ask_id, title, content, amount, uid, nickname, avatar, teacher_uid, grab_time; ask_status 1 until
 * answered, 4 answered, 5 rejected). GET /answer/detail shows one as QuestionDetailModel: its ask's answer
 * is the text of /answer/reply or the URL of the voice the app uploaded, with its media_time (FmRecordRoutes'
 * upload of type "ask" for this ask_id keeps both on the ask and marks it answered); the top-level voice is
 * the teacher's closing voice, which nothing here keeps. Each keeps its ask_type (QuestionTypeEnum;
 * absent: 0, a plain question). /answer/reject keeps the cause and the
 * text for the user. A question has 30 minutes from the grab to be answered (ask.over_time).
 * Images sent in the room are uploaded to /ask/upload/image. Consulting-room tools: prolong
 * (/ask/consultant/delaytime, kept in "prolongs"), the assessment tools (/consultation/assess/list),
 * the room's status, the keyword list, the material library (/consultation/material/*, "materials"),
 * the services to send as cards (/consultation/platform/services), the adviser's recommendations
 * (/sales/recommend, /search/service, "sales_recommends"), goods categories and sending goods
 * ("sent_goods", and into the room), and the
 * room description (/sales/assess, "room_descriptions"). Answers the app reads as NoneRequestModel are
 * an empty object, those it reads as a list an empty list.
 */
public final class AnswerRoutes implements Routes {
    private static final String GW = Router.GW;
    static final int ANSWER_SECONDS = 30 * 60;

    @Override
    public void register(Router router) {
        registerQuestion(router);
        registerRoom(router);
        seed(router.store);
    }

    // ---- a taken question ----

    private void registerQuestion(Router router) {
        router.get(GW + "/answer/detail", call -> {
            String id = call.param("ask_id");
            Map<String, Object> ask = ask(call, id != null ? id : call.need("id", "缺少问题"));
            return detail(call, ask);
        });
        router.post(GW + "/answer/accept", call -> {
            Map<String, Object> ask = ask(call, call.need("ask_id", "缺少问题"));
            ask.put("accepted", 1);
            return new ArrayList<>();
        });
        router.post(GW + "/answer/reply", call -> {
            Map<String, Object> ask = ask(call, call.need("ask_id", "缺少问题"));
            String content = call.need("content", "请输入回答内容");
            ask.put("answer", content);
            answered(call, ask);
            return new ArrayList<>();
        });
        router.post(GW + "/answer/reject", call -> {
            Map<String, Object> ask = ask(call, call.need("ask_id", "缺少问题"));
            if (Integer.valueOf(4).equals(ask.get("ask_status"))) {
                throw new Fail(Fail.BAD_REQUEST, "问题已回答，不能拒绝");
            }
            ask.put("ask_status", 5);
            ask.put("is_cause", call.intParam("is_cause", 0));
            ask.put("cause_des", call.need("cause_des", "请填写拒绝原因"));
            return new ArrayList<>();
        });
        router.post(GW + "/answer/fortune_book/send", call -> {
            Map<String, Object> ask = ask(call, call.need("ask_id", "缺少问题"));
            answered(call, ask);
            return Store.obj();
        });
        router.post(GW + "/answer/fortune_book/update", call -> {
            Map<String, Object> ask = ask(call, call.need("ask_id", "缺少问题"));
            @SuppressWarnings("unchecked")
            Map<String, Object> answers = (Map<String, Object>) ask.computeIfAbsent("fortune_answers", k -> new LinkedHashMap<String, Object>());
            answers.put(call.need("mingshu_id", "缺少命书"), call.param("content") == null ? "" : call.param("content"));
            return Store.obj();
        });
        router.get(GW + "/ask/consultant/history_order", call -> {
            call.user();
            String uid = call.param("uid");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> ask : new ArrayList<>(call.store.list("asks"))) {
                if (uid == null || uid.equals(String.valueOf(ask.get("uid")))) {
                    rows.add(Store.obj("id", ask.get("ask_id"), "ask", ask.get("content"), "ask_time", String.valueOf(ask.get("create_time")),
                            "ask_uid", ask.get("uid"), "answer_uid", ask.get("teacher_uid"), "ask_type", ask.getOrDefault("ask_type", 0), "is_evaluate", "0"));
                }
            }
            return Store.page(rows, call.intParam("page", 1), 20);
        });
    }

    /** The question taken by this teacher (or still in the pool, for a detail seen before grabbing). */
    static Map<String, Object> ask(Call call, String id) {
        call.user();
        for (Map<String, Object> ask : new ArrayList<>(call.store.list("asks"))) {
            if (id.equals(String.valueOf(ask.get("ask_id")))) {
                return ask;
            }
        }
        for (Map<String, Object> ask : new ArrayList<>(call.store.list("ask_pool"))) {
            if (id.equals(String.valueOf(ask.get("ask_id")))) {
                return ask;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "问题不存在");
    }

    static void answered(Call call, Map<String, Object> ask) {
        ask.put("ask_status", 4);
        ask.put("answer_time", call.store.nowSeconds());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> detail(Call call, Map<String, Object> ask) {
        long now = call.store.nowSeconds();
        long grab = ask.get("grab_time") instanceof Number ? ((Number) ask.get("grab_time")).longValue() : now;
        int status = ask.get("ask_status") instanceof Number ? ((Number) ask.get("ask_status")).intValue() : 1;
        long left = status == 1 ? Math.max(0, grab + ANSWER_SECONDS - now) : 0;
        Map<String, Object> user = Store.obj("uid", ask.get("uid"), "nickname", ask.get("nickname"), "avatar", ask.get("avatar"),
                "ask_level_img", "");
        Map<String, Object> askModel = new LinkedHashMap<>();
        askModel.put("id", String.valueOf(ask.get("ask_id")));
        askModel.put("ask_type", ask.getOrDefault("ask_type", 0));
        askModel.put("ask", ask.get("content"));
        askModel.put("title", ask.get("title"));
        askModel.put("ask_money", ask.get("amount"));
        // The order's money: paid when asked, no coupon, the teacher gets half of it.
        double amount = Double.parseDouble(String.valueOf(ask.getOrDefault("amount", "0")));
        askModel.put("pay_time", String.valueOf(ask.get("create_time")));
        askModel.put("coupon_money", "0.00");
        askModel.put("settle_price", String.format(java.util.Locale.US, "%.2f", amount));
        askModel.put("settle_comission", "50%");
        askModel.put("divided_money", String.format(java.util.Locale.US, "%.2f", amount / 2));
        askModel.put("user", user);
        Store.User teacher = call.user();
        askModel.put("teacher", Store.obj("uid", ask.get("teacher_uid"), "nickname", teacher.get("nickname"), "avatar", teacher.get("avatar")));
        askModel.put("ask_uid", ask.get("uid"));
        askModel.put("answer_uid", ask.get("teacher_uid"));
        askModel.put("answer_timestamp", String.valueOf(ask.getOrDefault("answer_time", "")));
        askModel.put("ask_time", String.valueOf(ask.get("create_time")));
        askModel.put("ask_timestamp", String.valueOf(ask.get("create_time")));
        askModel.put("answer", ask.get("answer") == null ? "" : ask.get("answer"));
        askModel.put("media_time", ask.getOrDefault("media_time", 0));
        askModel.put("status", status);
        askModel.put("is_grab", 1);
        askModel.put("over_time", left);
        askModel.put("tip", "");
        askModel.put("sort", 0);
        askModel.put("is_cause", ask.getOrDefault("is_cause", 0));
        // The fortune book's entries ("mingshu"), each with the text the teacher saved for it.
        List<Map<String, Object>> book = new ArrayList<>();
        Object saved = ask.get("fortune_answers");
        for (Object entry : (List<?>) ask.getOrDefault("mingshu", new ArrayList<>())) {
            Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) entry);
            if (saved instanceof Map && ((Map<?, ?>) saved).containsKey(String.valueOf(row.get("id")))) {
                row.put("content", ((Map<?, ?>) saved).get(String.valueOf(row.get("id"))));
            }
            book.add(row);
        }
        askModel.put("mingshu", book);
        askModel.put("image_info", new ArrayList<>());
        askModel.put("tarot", new ArrayList<>());
        askModel.put("tags", new ArrayList<>());
        askModel.put("is_evaluate", 0);
        return Store.obj("is_over_time", status == 1 && left == 0, "ask_press_num", 0, "ask_image_num", 0,
                "voice_media_time", 0, "voice", "",
                "ask_press", new ArrayList<>(), "ask", askModel, "after_sale", null, "ask_evaluate", new ArrayList<>(),
                "subject_audit_id", "");
    }

    // ---- the consulting room's tools ----

    private void registerRoom(Router router) {
        router.post(GW + "/ask/consultant/delaytime", call -> {
            Store.User user = call.user();
            String roomId = call.need("room_id", "缺少咨询室");
            int minutes = call.intParam("time", 0);
            if (minutes < 1 || minutes > 120) {
                throw new Fail(Fail.BAD_REQUEST, "加时时长需在1到120分钟之间");
            }
            call.store.list("prolongs").add(Store.obj("room_id", roomId, "teacher_uid", user.id(), "minutes", minutes,
                    "create_time", call.store.nowSeconds()));
            return Store.obj("room_id", roomId, "minutes", minutes);
        });
        // An image for a question or the consulting room (ApiVoiceImageClient, "Filedata"): kept and served back.
        router.post(GW + "/ask/upload/image", call -> {
            call.user();
            if (call.files.isEmpty()) {
                throw new Fail(Fail.BAD_REQUEST, "请选择图片");
            }
            String field = call.files.keySet().iterator().next();
            String url = call.store.putFile(call.fileNames.get(field), call.files.get(field));
            return Store.obj("image_id", call.store.newId(), "url", url, "res_id", "", "image_url", url, "thumb_url", url);
        });
        router.get(GW + "/consultation/assess/list", call -> {
            call.user();
            return Store.page(call.store.list("assess_tools"), call.intParam("page", 1), 20);
        });
        router.get(GW + "/consultation/room/status", call -> {
            call.user();
            return Store.obj("status", 1, "end_seconds", 0, "is_open", 1);
        });
        router.get(GW + "/consultation/keyword/list", call -> {
            call.user();
            return Store.page(new ArrayList<>(), 1, 20);
        });
        router.get(GW + "/consultation/material/photos", call -> {
            Store.User user = call.user();
            boolean official = call.intParam("classify", 0) == 1;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> photo : new ArrayList<>(call.store.list("materials"))) {
                boolean isOfficial = Boolean.TRUE.equals(photo.get("is_official"));
                if (official ? isOfficial : (!isOfficial && user.id().equals(photo.get("teacher_uid")))) {
                    rows.add(photo);
                }
            }
            return Store.page(rows, call.intParam("page", 1), 50);
        });
        router.post(GW + "/consultation/material/upload", call -> {
            Store.User user = call.user();
            if (call.files.isEmpty()) {
                throw new Fail(Fail.BAD_REQUEST, "请选择图片");
            }
            String field = call.files.keySet().iterator().next();
            String url = call.store.putFile(call.fileNames.get(field), call.files.get(field));
            Map<String, Object> photo = Store.obj("id", call.store.newId(), "teacher_uid", user.id(), "title",
                    call.param("title") == null ? "" : call.param("title"), "image_url", url, "thumb_url", url, "is_official", false);
            call.store.list("materials").add(photo);
            return photo;
        });
        router.post(GW + "/consultation/material/delete", call -> {
            Store.User user = call.user();
            String ids = "," + call.need("ids", "请选择图片") + ",";
            call.store.list("materials").removeIf(p -> user.id().equals(p.get("teacher_uid")) && ids.contains("," + p.get("id") + ","));
            return Store.obj();
        });
        router.post(GW + "/consultation/material/edit", call -> {
            Store.User user = call.user();
            String ids = "," + call.need("ids", "请选择图片") + ",";
            for (Map<String, Object> p : call.store.list("materials")) {
                if (user.id().equals(p.get("teacher_uid")) && ids.contains("," + p.get("id") + ",")) {
                    p.put("title", call.param("title") == null ? "" : call.param("title"));
                }
            }
            return new ArrayList<>();
        });
        router.get(GW + "/sales/assess", call -> {
            call.user();
            String roomId = call.need("room_id", "缺少咨询室");
            for (Map<String, Object> d : call.store.list("room_descriptions")) {
                if (roomId.equals(d.get("room_id"))) {
                    return d;
                }
            }
            return Store.obj("room_id", roomId, "description", "");
        });
        router.post(GW + "/sales/assess", call -> {
            call.user();
            String roomId = call.need("room_id", "缺少咨询室");
            call.store.list("room_descriptions").removeIf(d -> roomId.equals(d.get("room_id")));
            call.store.list("room_descriptions").add(Store.obj("room_id", roomId, "description",
                    call.param("description") == null ? "" : call.param("description")));
            return new ArrayList<>();
        });
        // The adviser's recommendations: GET lists them, POST adds one, POST /{id}/cancel withdraws it.
        router.get(GW + "/sales/recommend", call -> {
            Store.User user = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : call.store.list("sales_recommends")) {
                if (user.id().equals(r.get("adviser_uid"))) {
                    rows.add(r);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.post(GW + "/sales/recommend", call -> {
            Store.User user = call.user();
            String serviceId = call.need("high_service_id", "缺少服务");
            Map<String, Object> service = highService(call, serviceId);
            Map<String, Object> row = new LinkedHashMap<>(service);
            row.put("recommend_id", call.store.newId());
            row.put("adviser_uid", user.id());
            row.put("is_recommend", true);
            call.store.list("sales_recommends").add(row);
            return Store.obj("list", new ArrayList<>());
        });
        router.post(GW + "/sales/recommend/*", call -> {
            Store.User user = call.user();
            String rest = call.path.substring((GW + "/sales/recommend/").length());
            String id = rest.endsWith("/cancel") ? rest.substring(0, rest.length() - "/cancel".length()) : rest;
            boolean removed = call.store.list("sales_recommends")
                    .removeIf(r -> user.id().equals(r.get("adviser_uid")) && id.equals(String.valueOf(r.get("recommend_id"))));
            if (!removed) {
                throw new Fail(Fail.BAD_REQUEST, "推荐不存在");
            }
            return Store.obj("list", new ArrayList<>());
        });
        router.get(GW + "/search/service", call -> {
            Store.User user = call.user();
            String keyword = call.param("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : call.store.list("high_services")) {
                if (keyword == null || String.valueOf(s.get("name")).contains(keyword) || String.valueOf(s.get("nickname")).contains(keyword)) {
                    Map<String, Object> row = new LinkedHashMap<>(s);
                    boolean recommended = false;
                    for (Map<String, Object> r : call.store.list("sales_recommends")) {
                        if (user.id().equals(r.get("adviser_uid")) && s.get("high_service_id").equals(r.get("high_service_id"))) {
                            recommended = true;
                            row.put("recommend_id", r.get("recommend_id"));
                        }
                    }
                    row.put("is_recommend", recommended);
                    rows.add(row);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        // The services a teacher can send as a card into the room: the teacher's advanced services, as one category.
        router.get(GW + "/consultation/platform/services", call -> {
            Store.User user = call.user();
            List<Map<String, Object>> services = new ArrayList<>();
            for (Map<String, Object> s : call.store.list("high_services")) {
                if (user.id().equals(String.valueOf(s.get("uid")))) {
                    services.add(Store.obj("id", s.get("high_service_id"), "name", s.get("name"), "description", s.get("intro"),
                            "intro", s.get("intro"), "price", s.get("final_price"), "settle_price", s.get("final_price"), "is_year", false,
                            "tag_icon", "", "link", "", "low_price_msg", "", "platform_low_price_msg", ""));
                }
            }
            List<Map<String, Object>> categories = new ArrayList<>();
            categories.add(Store.obj("id", "1", "name", "高级服务", "description", "", "price_limit", "", "service_tag", new ArrayList<>(),
                    "activity_tag", "", "service", services));
            return categories;
        });
        router.get(GW + "/shop/category", call -> {
            call.user();
            return new ArrayList<>(call.store.list("goods_categories"));
        });
        router.post(GW + "/shop/goods/send_goods", call -> {
            Store.User user = call.user();
            String roomId = call.need("room_id", "缺少咨询室");
            String goodsId = call.need("goods_id", "请选择商品");
            Map<String, Object> goods = null;
            for (Map<String, Object> g : call.store.list("goods")) {
                if (goodsId.equals(String.valueOf(g.get("id")))) {
                    goods = g;
                }
            }
            if (goods == null) {
                throw new Fail(Fail.BAD_REQUEST, "商品不存在");
            }
            call.store.list("sent_goods").add(Store.obj("room_id", roomId, "goods_id", goodsId, "teacher_uid", user.id(),
                    "room_type", call.intParam("room_type", 1)));
            ChatRoomRoutes.push(call.store, roomId, user.id(), "send_msg", Store.obj("msg_type", 5, "goods", Store.obj("id", goodsId,
                    "title", goods.get("title"), "image_url", goods.get("image"), "detail_url", goods.get("detail_url"),
                    "category_name", "", "quantity", goods.get("sold_num"), "like_num", 0, "like_user", new ArrayList<>())));
            return Store.obj();
        });
    }

    private static Map<String, Object> highService(Call call, String id) {
        for (Map<String, Object> s : call.store.list("high_services")) {
            if (id.equals(String.valueOf(s.get("high_service_id")))) {
                return s;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "服务不存在");
    }

    private void seed(Store store) {
        store.list("assess_tools").add(Store.obj("id", "1", "title", "亲密关系测评", "content", "测一测你们的相处模式", "num", 3280));
        store.list("assess_tools").add(Store.obj("id", "2", "title", "职业性格测评", "content", "找到适合你的职业方向", "num", 1520));
        store.list("assess_tools").add(Store.obj("id", "3", "title", "情绪压力测评", "content", "看看最近的压力指数", "num", 960));
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        store.list("high_services").add(Store.obj("high_service_id", "801", "id", "801", "uid", teacher.id(), "nickname", teacher.get("nickname"),
                "name", "八字详批", "intro", "详批一生运势", "price", "199", "final_price", "199", "order_count", "35", "feedback_rate", "98%",
                "tags", new ArrayList<>()));
        store.list("high_services").add(Store.obj("high_service_id", "802", "id", "802", "uid", teacher.id(), "nickname", teacher.get("nickname"),
                "name", "塔罗情感深度解读", "intro", "一次看清感情走向", "price", "99", "final_price", "89", "order_count", "120", "feedback_rate", "99%",
                "tags", new ArrayList<>()));
        store.list("materials").add(Store.obj("id", store.newId(), "teacher_uid", "", "title", "平台介绍", "image_url",
                store.fileUrl("material-intro.png"), "thumb_url", store.fileUrl("material-intro.png"), "is_official", true));
        store.list("goods_categories").add(Store.obj("id", "1", "item_id", "1", "name", "开运饰品", "image_url", "", "sort", 1, "desc", ""));
        store.list("goods_categories").add(Store.obj("id", "2", "item_id", "2", "name", "报告", "image_url", "", "sort", 2, "desc", ""));
    }
}
