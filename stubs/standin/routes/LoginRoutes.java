// Stand-in server: the start and log-in of the app (SMS code, log-in by phone and code, user info, IM sign, config switches).
package standin.routes;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

public final class LoginRoutes implements Routes {
    public static final int WRONG_CODE = 1001;
    public static final int CODE_EXPIRED = 1002;
    /** The key the app's AesCipher.encryptDefault encrypts the phone number with (AES/CBC, key as IV). */
    private static final String PHONE_KEY = "abcdefghijklmnop";
    /** comm/on_off switches: key -> status (a JSON string the caller parses). */
    private final Map<String, String> switches = new ConcurrentHashMap<>();

    public LoginRoutes() {
        switches.put("android_teacher_common_verify_version", "{\"id\":\"\",\"channel\":\"\"}");
    }

    @Override
    public void register(Router router) {
        router.any(Router.GW + "/login/send_code", call -> {
            String phone = phone(call);
            call.store.sendSmsCode(phone);
            return null;
        });
        router.post(Router.GW + "/login/app", call -> {
            String phone = phone(call);
            String code = call.need("code", "请输入验证码");
            String sent = call.store.smsCode(phone);
            if (sent == null) {
                throw new Fail(CODE_EXPIRED, "验证码已过期，请重新获取");
            }
            if (!sent.equals(code)) {
                throw new Fail(WRONG_CODE, "验证码错误");
            }
            call.store.consumeSmsCode(phone);
            Store.User user = call.store.userByPhone(phone);
            boolean newUser = user == null;
            if (newUser) {
                user = call.store.newUser(phone, 1);
            }
            return Store.obj("token", call.store.issueToken(user), "new_user", newUser, "uid", user.id());
        });
        router.get(Router.GW + "/user/info", call -> {
            // the teacher's user model reads "online" as its on-line status object
            Map<String, Object> user = new LinkedHashMap<>(call.user());
            // and the counters the home tab's on-line row compares with their limits (unanswered orders taken)
            String unanswered = String.valueOf(call.store.list("asks").stream()
                    .filter(a -> user.get("uid").equals(a.get("teacher_uid")) && Integer.valueOf(1).equals(a.get("status"))).count());
            user.put("online", Store.obj("online", String.valueOf(user.get("online")), "vid_status", user.getOrDefault("vid_status", 0),
                    "unanswer_ask", unanswered, "unanswer_ask_limit", "5", "unanswer_free_chat", "0", "unanswer_free_chat_limit", "10",
                    "voc_not_connected", "0", "voc_not_connected_limit", "3"));
            user.put("priority_num", unanswered);
            user.put("priority_num_limit", "5");
            CallRoutes.putPrices(user);
            putFollows(call.store, user, null);
            // Mine's income card: what the teacher's settled orders brought in
            user.put("mingshu_money", MineRoutes.settledIncome(call.store, call.user().id()));
            return user;
        });
        // the home tab's priority-order switch (PriorityObtainOrderModel): turns it over, for a teacher allowed priority orders
        router.post(Router.GW + "/user/priority", call -> {
            Store.User user = call.user();
            if (!Boolean.TRUE.equals(user.get("priority_pre"))) {
                throw new Fail(Fail.BAD_REQUEST, "暂无优先接单资格");
            }
            boolean on = !Boolean.TRUE.equals(user.get("priority"));
            user.put("priority", on);
            return Store.obj("priority", on, "priority_error", "");
        });
        // the same user at the LB host, as the service layer's user model (lanvovo service login.User) reads it after
        // log-in; there "attribute" is an object of its own (is_bazi, is_tarot), which this teacher has none of
        // another user's page (the teacher homepage, the user centre) asks with "uid"
        router.get("/v1/user/info", call -> {
            Store.User me = call.user();
            String uid = call.param("uid");
            Store.User asked = uid == null || uid.isEmpty() ? me : call.store.users.get(uid);
            if (asked == null) {
                throw new Fail(Fail.NOT_FOUND, "用户不存在");
            }
            Map<String, Object> user = new LinkedHashMap<>(asked);
            user.remove("attribute");
            user.put("is_me", asked == me);
            CallRoutes.putPrices(user);
            putFollows(call.store, user, me);
            // the homepage's share link (User.IndexShare)
            user.put("index_share", Store.obj("url", call.store.fileUrl("teacher-" + asked.id() + ".html"),
                    "title", asked.get("nickname") + "的主页", "desc", asked.getOrDefault("introduce", "")));
            return user;
        });
        // Following a teacher (the homepage's follow button): each uid given is followed, or unfollowed when it already is.
        // A user's followers are its "followers" (uids).
        router.post("/v1/follow/teacher", call -> {
            Store.User me = call.user();
            List<Map<String, Object>> followed = new ArrayList<>();
            for (String uid : call.need("uid", "缺少老师").split(",")) {
                Store.User teacher = call.store.users.get(uid.trim());
                if (teacher == null) {
                    throw new Fail(Fail.NOT_FOUND, "老师不存在");
                }
                List<String> followers = followers(teacher);
                if (!followers.remove(me.id())) {
                    followers.add(me.id());
                    followed.add(Store.obj("teacher", Store.obj("uid", teacher.id(), "nickname", teacher.get("nickname"),
                            "avatar", teacher.get("avatar")), "live_status", 0, "live_roominfo", null));
                }
            }
            return followed;
        });
        // Removing a fan (the fans list's remove): the uid no longer follows the caller.
        router.post("/v1/user/status", call -> {
            followers(call.user()).remove(call.need("uid", "缺少用户"));
            return null;
        });
        // A user's follows (type 1) or fans (type 2), as user models.
        for (String path : new String[]{"/v1/friend/list", "/v1/friend/list_v2"}) {
            router.get(path, call -> {
                Store.User me = call.user();
                String uid = call.param("uid") == null ? me.id() : call.param("uid");
                boolean fans = call.intParam("type", 1) == 2;
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Store.User other : call.store.users.values()) {
                    Store.User user = call.store.users.get(uid);
                    if (user != null && (fans ? followers(user).contains(other.id()) : followers(other).contains(uid))) {
                        Map<String, Object> row = new LinkedHashMap<>(other);
                        row.remove("attribute");
                        putFollows(call.store, row, me);
                        rows.add(row);
                    }
                }
                return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
            });
        }
        router.any(Router.GW + "/user/im_sign", call -> {
            Store.User user = call.user();
            if (((Number) user.get("im_usersig_expire")).longValue() - call.store.nowSeconds() < 8 * 3600) {
                user.put("im_usersig", call.store.randomToken());
                user.put("im_usersig_expire", call.store.nowSeconds() + Store.TOKEN_TTL_MILLIS / 1000);
            }
            return Store.obj("uid", user.id(), "cloud_username", user.get("cloud_username"),
                    "im_usersig", user.get("im_usersig"), "im_usersig_expire", user.get("im_usersig_expire"));
        });
        router.any(Router.GW + "/user/logout", call -> {
            call.user();
            call.store.revokeToken(call.token());
            return null;
        });
        router.get(Router.GW + "/comm/on_off", call -> {
            String key = call.need("key", "缺少参数 key");
            return Store.obj("key", key, "status", switches.getOrDefault(key, ""));
        });
    }

    @SuppressWarnings("unchecked")
    static List<String> followers(Store.User user) {
        return (List<String>) user.computeIfAbsent("followers", k -> java.util.Collections.synchronizedList(new ArrayList<String>()));
    }

    /** The user's fans and follows counts, and whether the viewer (if any) follows it. */
    private static void putFollows(Store store, Map<String, Object> user, Store.User viewer) {
        Store.User stored = store.users.get(String.valueOf(user.get("uid")));
        List<String> followers = followers(stored);
        user.remove("followers");
        user.put("fans", followers.size());
        user.put("care", store.users.values().stream().filter(u -> followers(u).contains(stored.id())).count());
        if (viewer != null) {
            user.put("is_follow", followers.contains(viewer.id()));
        }
    }

    /** The phone of the request: mobile (as AesCipher.encryptDefault sends it, or plain) or phone. */
    private static String phone(Call call) {
        String mobile = call.param("mobile") != null ? call.param("mobile") : call.param("phone");
        if (mobile == null) {
            throw new Fail(Fail.BAD_REQUEST, "请输入手机号");
        }
        if (mobile.matches("\\+?[0-9 -]+")) {
            return mobile.replaceAll("[^0-9]", "");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = PHONE_KEY.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(mobile)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(Fail.BAD_REQUEST, "手机号格式错误");
        }
    }
}
