// Stand-in server: the home dashboard (online status, sign-in, tasks, level and score, efficiency), the consultation order pool and the application to teach (exam voice answers).
package standin.routes;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: the teacher's fields (online, vid_status, sign_days, last_sign, level_point), the lists "online_log",
 * "score_log", the order pool "ask_pool" and the taken orders "asks" (shared with the answer routes).
 */
public final class HomeRoutes implements Routes {
    private static final int POINTS_PER_LEVEL = 100;
    private static final String[][] SEED_ASKS = {
            {"感情运势", "最近和男朋友总是吵架，想问问我们还能走下去吗？", "39.00", "0"},
            {"事业发展", "今年适合跳槽吗？手上有两个机会不知道选哪个。", "59.00", "1"},
            {"学业考试", "孩子明年中考，想看看考运如何。", "29.00", "0"},
            {"财运分析", "打算投资开店，想了解一下近期财运。", "69.00", "1"},
            {"健康运势", "家里老人身体不好，想问问需要注意什么。", "19.90", "0"},
    };
    private static final String[][] EXAM = {
            {"请做一个简单的自我介绍", "说说你的从业年限和擅长的领域，1分钟以内。"},
            {"一位用户问感情能否挽回，你会怎么回答？", "请用语音模拟一次真实的解答。"},
    };
    private final Random random = new Random();

    @Override
    public void register(Router router) {
        seed(router.store);
        router.post(Router.GW + "/teacher/on", call -> {
            Store.User user = teacher(call);
            int online = call.intParam("online", 0) == 1 ? 1 : 0;
            user.put("online", online);
            user.put("vid_status", call.intParam("vid_status", 0) == 1 ? 1 : 0);
            call.store.list("online_log").add(0, Store.obj("uid", user.id(), "online", online,
                    "create_time", call.store.nowSeconds(), "text", online == 1 ? "上线" : "下线"));
            return Store.obj();
        });
        router.get(Router.GW + "/teacher/online", call -> {
            Store.User user = call.user();
            boolean online = Integer.valueOf(1).equals(user.get("online"));
            return Store.obj("online", user.get("online"), "vid_status", user.getOrDefault("vid_status", 0),
                    "action_event", 0, "action_text", online ? "在线接单中" : "已下线，上线后可接单", "is_read", 1);
        });
        router.get(Router.GW + "/teacher/online_log", call -> Store.page(mine(call, "online_log"), call.intParam("page", 1), call.intParam("size", 20)));
        router.get(Router.GW + "/teacher/sign/info", call -> signInfo(call.user(), call));
        router.post(Router.GW + "/teacher/sign/info", call -> {
            Store.User user = call.user();
            String today = LocalDate.now().toString();
            if (today.equals(user.get("last_sign"))) {
                throw new Fail(Fail.BAD_REQUEST, "今天已经签到过了");
            }
            boolean continued = LocalDate.now().minusDays(1).toString().equals(user.get("last_sign"));
            int days = continued ? ((Number) user.getOrDefault("sign_days", 0)).intValue() + 1 : 1;
            user.put("sign_days", days);
            user.put("last_sign", today);
            addPoints(call.store, user, 5, "每日签到");
            return signInfo(user, call);
        });
        router.get(Router.GW + "/teacher/todo", call -> {
            Store.User user = call.user();
            return Store.obj("voice_subject", user.containsKey("voice_subject"), "subscribe", false,
                    "newly_course", false, "newly_eaxm", false, "additional", user.containsKey("introduce"),
                    "create_service", !call.store.list("services").isEmpty(), "sign_contract", user.containsKey("contract"),
                    "official_teacher", Integer.valueOf(1).equals(user.get("teacher_status")),
                    "upload_credentials", user.containsKey("credentials"), "upload_examples", user.containsKey("examples"),
                    "upload_greet_voc", user.containsKey("greet_voc"), "additional_link", "");
        });
        // The electronic contract (ContractUtil, Mine's entry): the page where the teacher signs it, or the signed one.
        router.get(Router.GW + "/teacher/contract/check_sign_default", call -> {
            Store.User user = call.user();
            return Store.obj("auth_url", call.store.fileUrl((user.containsKey("contract") ? "contract-" : "contract-sign-") + user.id() + ".html"));
        });
        // NewMissionModel: the new teacher's missions, shown while countdown (seconds) is left.
        router.get(Router.GW + "/teacher/teacher_task", call -> {
            Store.User user = call.user();
            int services = mine(call, "services").size();
            return Store.obj("personal_data", Store.obj("status", user.containsKey("introduce") ? 1 : 0),
                    "service", Store.obj("status", services >= 3 ? 1 : 0, "service_num", services, "limit", 3),
                    "violations_course", Store.obj("status", 0, "url", ""),
                    "countdown", 7 * 24 * 3600, "expired_msg", "");
        });
        // GrowingUpModel: the growth path's flags (1 = done).
        router.get(Router.GW + "/teacher/official_task", call -> {
            Store.User user = call.user();
            return Store.obj("flow_task", Store.obj("flow", "流量任务", "online", Integer.valueOf(1).equals(user.get("online")) ? 1 : 0,
                    "sc_package", 0, "grab", grabbedToday(call) ? 1 : 0, "live", 0, "article", 0),
                    "transform_task", Store.obj("transform", "转化任务", "high_service", 0, "course", 0, "shop", 0, "market_send", 0));
        });
        router.get(Router.GW + "/teacher/level/index", call -> {
            Store.User user = call.user();
            int points = ((Number) user.getOrDefault("level_point", 0)).intValue();
            List<Map<String, Object>> tasks = tasks(call, user);
            long done = tasks.stream().filter(t -> Integer.valueOf(1).equals(t.get("status"))).count();
            return Store.obj("uid", user.id(), "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                    "sex", user.getOrDefault("sex", 0), "introduce", user.getOrDefault("introduce", ""),
                    "job_title", user.getOrDefault("job_title", ""), "level", user.get("level"),
                    "level_rank", rank(call, user), "level_point", points,
                    "level_point_plus", sum(call, user, true), "level_point_minus", sum(call, user, false),
                    "level_up_point", POINTS_PER_LEVEL * ((Number) user.get("level")).intValue(),
                    "upgrade_task", tasks, "finish_task_num", String.valueOf(done), "total_task_num", String.valueOf(tasks.size()));
        });
        // GradeDetailResponseModel: today's tasks (day_reward) and the score records.
        router.get(Router.GW + "/teacher/level/score_detail", call -> {
            Store.User user = call.user();
            // one record per reason and sign (action 1 adds, 2 takes off), its entries in deduction_detail
            Map<String, Map<String, Object>> byReason = new LinkedHashMap<>();
            for (Map<String, Object> entry : mine(call, "score_log")) {
                int point = ((Number) entry.get("point")).intValue();
                int action = point >= 0 ? 1 : 2;
                Map<String, Object> record = byReason.computeIfAbsent(action + ":" + entry.get("title"), k -> Store.obj("action", action,
                        "name", entry.get("title"), "total_score", 0, "status", 1, "deduction_detail", new ArrayList<>()));
                record.put("total_score", (Integer) record.get("total_score") + Math.abs(point));
                ((List<Object>) record.get("deduction_detail")).add(Store.obj("id", String.valueOf(entry.get("create_time")),
                        "action", action, "score", Math.abs(point)));
            }
            return Store.obj("day_reward", List.of(
                    Store.obj("action", 1, "name", "每日签到", "total_score", 5, "status", LocalDate.now().toString().equals(user.get("last_sign")) ? 1 : 0,
                            "deduction_detail", new ArrayList<>()),
                    Store.obj("action", 1, "name", "抢单", "total_score", 2, "status", grabbedToday(call) ? 1 : 0,
                            "deduction_detail", new ArrayList<>())),
                    "score_detail", new ArrayList<>(byReason.values()));
        });
        router.get(Router.GW + "/teacher/service/data", call -> {
            List<Map<String, Object>> asks = mine(call, "asks");
            return Store.obj("total_amount", income(asks), "plan_amount", "0", "last_amount", "0",
                    "ask_number", asks.size(), "consultance_number", 0, "repurchase", 0, "reward_number", 0, "sc_number", 0, "voice_link_number", 0);
        });
        router.get(Router.GW + "/teacher/flow/source", call -> Store.obj("flow_source", List.of(
                Store.obj("source", "抢单", "flow", String.valueOf(mine(call, "asks").size()), "percentage", 100.0)),
                "time", Store.obj("start_time", LocalDate.now().minusDays(7).toString(), "end_time", LocalDate.now().toString())));
        // ApiUrls.EFFICIENCY_URL: on the api1 host, whose paths have no /api prefix of the gateway.
        router.get("/api/teacher/efficiency", call -> {
            Store.User user = call.user();
            // EfficiencyDataModel: three figures per tab; color 3 marks one that needs attention.
            List<Map<String, Object>> figures = List.of(
                    Store.obj("title", "已接订单", "numerical_value", String.valueOf(mine(call, "asks").size()), "unit", "单", "color", 1, "explain", "", "suggest", ""),
                    Store.obj("title", "上下线次数", "numerical_value", String.valueOf(mine(call, "online_log").size()), "unit", "次", "color", 1, "explain", "", "suggest", ""),
                    Store.obj("title", "累计积分", "numerical_value", String.valueOf(user.getOrDefault("level_point", 0)), "unit", "分", "color", 1, "explain", "", "suggest", ""));
            return Store.obj("sc_efficiency", figures, "consult_efficiency", figures, "free_chat_efficiency", figures);
        });

        // The weekly rank (AbilityDataModel on ApiUrls' api1 host, RankModel): teachers ranked by the orders they took
        // (consultations); calls and lives have no records here, so everyone shares place 1 with no income.
        router.get("/v1/teacher/customer_ability_pull", call -> {
            List<Map<String, Object>> ranking = ranking(call, true);
            Object place = ranking.stream().filter(r -> Boolean.TRUE.equals(r.get("is_me"))).map(r -> r.get("rank")).findFirst().orElse(0);
            return Store.obj("consultance_ability", ability(call, "consultance", place, income(mine(call, "asks"))),
                    "live_ability", ability(call, "live", 1, "0.00"), "voc_ability", ability(call, "voc", 1, "0.00"));
        });
        for (String kind : new String[]{"voc", "consultance", "live"}) {
            router.get(Router.GW + "/teacher/ability/" + kind, call -> Store.obj("list", ranking(call, kind.equals("consultance"))));
        }
        // Applying to teach (ApiUrls, api1 host): the apply (JoinModel) is opened on the first visit; apply_step 2 while
        // an exam question (JoinQuesItem) has no recorded answer, then 3 (wait for review on the apply web page).
        router.get("/v1/teacher/enter_info", call -> {
            Store.User user = call.user();
            user.putIfAbsent("apply_id", call.store.newId());
            boolean answered = exam(call, user).stream().allMatch(q -> q.get("answer") != null);
            return Store.obj("apply_step", answered ? 3 : 2, "is_apply", true, "apply_time", call.store.nowSeconds(),
                    "apply_url", call.store.fileUrl("apply-" + user.get("apply_id") + ".html"),
                    "apply", Store.obj("id", user.get("apply_id"), "uid", user.id(), "name", user.get("nickname"),
                            "nickname", user.get("nickname"), "status", answered ? 1 : 0));
        });
        router.get("/v1/teacher/enter_exam", call -> {
            List<Map<String, Object>> exam = exam(call, call.user());
            return Store.page(exam, 1, exam.size());
        });
        // ConsultRoomApi.submitExamVoice: the voice answers (voice[], up to three clips) of one question, each kept with its
        // length ("clips"); JoinQuesItem.Answer reads one media_url and media_time: the first clip's, and all of them together.
        router.post("/v1/exam/voice", call -> {
            Store.User user = call.user();
            String examId = call.need("exam_id", "缺少参数 exam_id");
            if (call.files.isEmpty()) {
                throw new Fail(Fail.BAD_REQUEST, "请先录音");
            }
            List<Map<String, Object>> clips = new ArrayList<>();
            int seconds = 0;
            for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
                int length = adtsSeconds(file.getValue());
                clips.add(Store.obj("media_url", call.store.putFile(call.fileNames.getOrDefault(file.getKey(), "voice.amr"), file.getValue()),
                        "media_time", length));
                seconds += length;
            }
            call.store.list("exam_answers").add(0, Store.obj("uid", user.id(), "exam_id", examId, "media_url", clips.get(0).get("media_url"),
                    "media_time", seconds, "clips", clips, "media_status", 0, "update_time", call.store.nowSeconds()));
            return Store.obj();
        });

        router.get(Router.GW + "/ask/grab/list", call -> {
            teacher(call);
            return Store.page(new ArrayList<>(call.store.list("ask_pool")), call.intParam("page", 1), call.intParam("size", 20));
        });
        router.post(Router.GW + "/ask/grab/order", call -> grab(call, false));
        router.post(Router.GW + "/ask/random/grab/order", call -> grab(call, true));
        router.get(Router.GW + "/teacher/grab/newcomer", call -> {
            Store.User user = teacher(call);
            boolean newcomerLeft = call.store.list("ask_pool").stream().anyMatch(a -> "1".equals(a.get("is_newcomer")));
            boolean can = Integer.valueOf(1).equals(user.get("online")) && newcomerLeft;
            return Store.obj("status", can ? 1 : 0, "msg", can ? "可抢新人首问单" : "暂无可抢的新人首问单");
        });
    }

    private void seed(Store store) {
        Store.User client = store.userByPhone("13900139000");
        List<Map<String, Object>> pool = store.list("ask_pool");
        for (String[] ask : SEED_ASKS) {
            pool.add(Store.obj("ask_id", store.newId(), "title", ask[0], "content", ask[1], "amount", ask[2],
                    "is_newcomer", ask[3], "uid", client.id(), "nickname", client.get("nickname"), "avatar", client.get("avatar"),
                    "create_time", store.nowSeconds() - random.nextInt(3600), "status", 0));
        }
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        teacher.put("level_point", 0);
        addPoints(store, teacher, 20, "完成入驻");
    }

    /** Takes an order out of the pool for the teacher: the one named by ask_id, else the oldest (or a random one). */
    private Object grab(Call call, boolean any) {
        Store.User user = teacher(call);
        if (!Integer.valueOf(1).equals(user.get("online"))) {
            throw new Fail(Fail.BAD_REQUEST, "请先上线再抢单");
        }
        List<Map<String, Object>> pool = call.store.list("ask_pool");
        Map<String, Object> ask;
        synchronized (pool) {
            String askId = call.param("ask_id");
            ask = null;
            for (Map<String, Object> a : pool) {
                if (askId == null ? ask == null : askId.equals(a.get("ask_id"))) {
                    ask = a;
                }
            }
            if (any && askId == null && !pool.isEmpty()) {
                ask = pool.get(random.nextInt(pool.size()));
            }
            if (ask == null) {
                throw new Fail(Fail.BAD_REQUEST, askId == null ? "暂无可抢的订单" : "手慢了，订单已被抢走");
            }
            pool.remove(ask);
        }
        ask.put("teacher_uid", user.id());
        ask.put("status", 1);
        ask.put("grab_time", call.store.nowSeconds());
        call.store.list("asks").add(0, ask);
        addPoints(call.store, user, 2, "抢单成功");
        return ask;
    }

    private static Map<String, Object> ability(Call call, String kind, Object rank, String income) {
        return Store.obj("url", call.store.fileUrl("rank-" + kind + ".html"), "rank", rank, "average_income", income, "rank_change", 0);
    }

    /** The teachers in order of the orders they took (by orders only when byOrders, else all at place 1). */
    private static List<Map<String, Object>> ranking(Call call, boolean byOrders) {
        String me = call.user().id();
        List<Store.User> teachers = new ArrayList<>();
        for (Store.User user : call.store.users.values()) {
            if (Integer.valueOf(2).equals(user.get("user_type"))) {
                teachers.add(user);
            }
        }
        java.util.function.ToIntFunction<Store.User> taken = t -> (int) call.store.list("asks").stream().filter(a -> t.id().equals(a.get("teacher_uid"))).count();
        teachers.sort((a, b) -> byOrders ? taken.applyAsInt(b) - taken.applyAsInt(a) : 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < teachers.size(); i++) {
            Store.User t = teachers.get(i);
            long days = (call.store.nowSeconds() - ((Number) t.get("create_time")).longValue()) / 86400;
            list.add(Store.obj("rank", byOrders ? i + 1 : 1, "nickname", t.get("nickname"), "avatar", t.get("avatar"),
                    "create_day", days + 1, "is_me", me.equals(t.id())));
        }
        return list;
    }

    private static String income(List<Map<String, Object>> asks) {
        double amount = 0;
        for (Map<String, Object> ask : asks) {
            amount += Double.parseDouble(String.valueOf(ask.getOrDefault("amount", "0")));
        }
        return String.format("%.2f", amount);
    }

    /** A clip's length in seconds, from its AAC ADTS frames (AudioRecorder's format): 1024 samples a block, at the frame's rate. */
    private static int adtsSeconds(byte[] clip) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        double seconds = 0;
        int size;
        for (int i = 0; i + 7 <= clip.length && (clip[i] & 0xFF) == 0xFF && (clip[i + 1] & 0xF0) == 0xF0; i += size) {
            size = (clip[i + 3] & 0x03) << 11 | (clip[i + 4] & 0xFF) << 3 | (clip[i + 5] & 0xFF) >> 5;
            int rate = (clip[i + 2] >> 2) & 0x0F;
            if (size < 7 || rate >= rates.length) {
                break;
            }
            seconds += 1024.0 * ((clip[i + 6] & 0x03) + 1) / rates[rate];
        }
        return (int) Math.round(seconds);
    }

    /** The exam questions with the caller's last answer to each (null: not answered). */
    private static List<Map<String, Object>> exam(Call call, Store.User user) {
        List<Map<String, Object>> questions = new ArrayList<>();
        for (int i = 0; i < EXAM.length; i++) {
            Map<String, Object> answer = null;
            for (Map<String, Object> a : mine(call, "exam_answers")) {
                if (String.valueOf(i + 1).equals(a.get("exam_id")) && answer == null) {
                    answer = a;
                }
            }
            questions.add(Store.obj("id", String.valueOf(i + 1), "title", EXAM[i][0], "description", EXAM[i][1],
                    "status", 1, "answer", answer));
        }
        return questions;
    }

    private static Store.User teacher(Call call) {
        Store.User user = call.user();
        if (!Integer.valueOf(2).equals(user.get("user_type"))) {
            throw new Fail(Fail.BAD_REQUEST, "请用老师账号登录");
        }
        return user;
    }

    private static Map<String, Object> signInfo(Store.User user, Call call) {
        boolean signed = LocalDate.now().toString().equals(user.get("last_sign"));
        int days = ((Number) user.getOrDefault("sign_days", 0)).intValue();
        return Store.obj("is_sign", signed ? 1 : 0, "sign_days", days, "integral", user.get("level_point"),
                "content", Store.obj("title", signed ? "签到成功" : "每日签到", "text", signed ? "已连续签到" + days + "天" : "今日未签到，签到可得5积分"));
    }

    private static List<Map<String, Object>> tasks(Call call, Store.User user) {
        boolean signed = LocalDate.now().toString().equals(user.get("last_sign"));
        int online = Integer.valueOf(1).equals(user.get("online")) ? 1 : 0;
        int taken = mine(call, "asks").size();
        List<Map<String, Object>> tasks = new ArrayList<>();
        tasks.add(Store.obj("id", "1", "name", "每日签到", "finish_num", signed ? 1 : 0, "total_num", 1, "status", signed ? 1 : 0));
        tasks.add(Store.obj("id", "2", "name", "上线接单", "finish_num", online, "total_num", 1, "status", online));
        tasks.add(Store.obj("id", "3", "name", "完成3个订单", "finish_num", Math.min(3, taken), "total_num", 3, "status", taken >= 3 ? 1 : 0));
        return tasks;
    }

    private static boolean grabbedToday(Call call) {
        long dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        return mine(call, "asks").stream().anyMatch(a -> ((Number) a.getOrDefault("grab_time", 0L)).longValue() >= dayStart);
    }

    /** The entries of a shared list that belong to the caller (uid or teacher_uid). */
    private static List<Map<String, Object>> mine(Call call, String list) {
        String uid = call.user().id();
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : new ArrayList<>(call.store.list(list))) {
            if (uid.equals(item.get("uid")) || uid.equals(item.get("teacher_uid"))) {
                result.add(item);
            }
        }
        return result;
    }

    private static void addPoints(Store store, Store.User user, int points, String reason) {
        int total = ((Number) user.getOrDefault("level_point", 0)).intValue() + points;
        user.put("level_point", total);
        user.put("level", 1 + total / POINTS_PER_LEVEL);
        store.list("score_log").add(0, Store.obj("uid", user.id(), "point", points, "title", reason, "create_time", store.nowSeconds()));
    }

    private static int sum(Call call, Store.User user, boolean plus) {
        int sum = 0;
        for (Map<String, Object> entry : mine(call, "score_log")) {
            int point = ((Number) entry.get("point")).intValue();
            sum += plus == point > 0 ? Math.abs(point) : 0;
        }
        return sum;
    }

    private static int rank(Call call, Store.User user) {
        int rank = 1;
        int mine = ((Number) user.getOrDefault("level_point", 0)).intValue();
        for (Store.User other : call.store.users.values()) {
            if (((Number) other.getOrDefault("level_point", 0)).intValue() > mine) {
                rank++;
            }
        }
        return rank;
    }
}
