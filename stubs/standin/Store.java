// Stand-in server: the state shared by all routes, kept in memory (users, tokens, SMS codes, uploaded files).
package standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;

public final class Store {
    public static final long TOKEN_TTL_MILLIS = 7L * 24 * 3600 * 1000;
    public static final long SMS_TTL_MILLIS = 5L * 60 * 1000;
    /** The seeded teacher's phone; any other phone logs in as a new normal user. */
    public static final String TEACHER_PHONE = "13800138000";

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000);
    public final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> uidByPhone = new ConcurrentHashMap<>();
    private final Map<String, Long> tokenExpiry = new ConcurrentHashMap<>();
    private final Map<String, String> uidByToken = new ConcurrentHashMap<>();
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> lists = new ConcurrentHashMap<>();
    private final HttpUrl base;

    /** A user as the app's User models read it: JSON fields by name, changed in place by the routes. */
    public static final class User extends LinkedHashMap<String, Object> {
        public String id() {
            return String.valueOf(get("uid"));
        }
    }

    Store(HttpUrl base) {
        this.base = base;
        User teacher = newUser(TEACHER_PHONE, 2);
        teacher.put("nickname", "云山老师");
        teacher.put("score", 4.9);
        teacher.put("is_new_user", false);
        // what the log-in caches of a teacher without a check (UserRepository.cacheUserInfo)
        teacher.put("attribute", "1");
        teacher.put("chat_from_user", "");
        User client = newUser("13900139000", 1);
        client.put("nickname", "小林");
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public String randomToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    public User userByPhone(String phone) {
        String uid = uidByPhone.get(phone);
        return uid == null ? null : users.get(uid);
    }

    /** userType as the app reads user_type: 1 normal user, 2 teacher, 3 adviser. */
    public User newUser(String phone, int userType) {
        User user = new User();
        String uid = newId();
        user.put("uid", uid);
        user.put("phone", phone);
        user.put("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.put("avatar", fileUrl("avatar-" + uid + ".png"));
        user.put("user_type", userType);
        user.put("teacher_status", userType == 2 ? 1 : 0);
        user.put("status", 1);
        user.put("online", 0);
        user.put("is_new_user", true);
        user.put("level", 1);
        user.put("score", 0);
        user.put("integral", 0);
        user.put("amount", "0.00");
        user.put("mingshu_money", "0.00");
        user.put("create_time", nowSeconds());
        user.put("cloud_username", "u" + uid);
        user.put("im_usersig", randomToken());
        user.put("im_usersig_expire", nowSeconds() + TOKEN_TTL_MILLIS / 1000);
        users.put(uid, user);
        uidByPhone.put(phone, uid);
        return user;
    }

    public String issueToken(User user) {
        String token = randomToken();
        uidByToken.put(token, user.id());
        tokenExpiry.put(token, System.currentTimeMillis() + TOKEN_TTL_MILLIS);
        return token;
    }

    public void revokeToken(String token) {
        if (token != null) {
            uidByToken.remove(token);
            tokenExpiry.remove(token);
        }
    }

    /** Makes a token expired, as time would. */
    public void expireToken(String token) {
        if (token != null && tokenExpiry.containsKey(token)) {
            tokenExpiry.put(token, 0L);
        }
    }

    public User userByToken(String token) {
        if (token == null) {
            return null;
        }
        Long expiry = tokenExpiry.get(token);
        if (expiry == null || expiry < System.currentTimeMillis()) {
            return null;
        }
        return users.get(uidByToken.get(token));
    }

    /** The IM account (cloud_username) whose sig matches, or null. */
    public User userByImSig(String imUser, String sig) {
        for (User user : users.values()) {
            if (String.valueOf(user.get("cloud_username")).equals(imUser)) {
                Object expire = user.get("im_usersig_expire");
                boolean valid = sig != null && sig.equals(user.get("im_usersig"))
                        && ((Number) expire).longValue() > nowSeconds();
                return valid ? user : null;
            }
        }
        return null;
    }

    public String sendSmsCode(String phone) {
        String code = randomDigits(6);
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_TTL_MILLIS)});
        System.out.println("[standin] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The code last sent to the phone and still valid, or null. */
    public String smsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis() ? null : sent[0];
    }

    public void consumeSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    /** A named collection that routes of several areas share (e.g. "asks": the orders a teacher took). */
    public List<Map<String, Object>> list(String name) {
        return lists.computeIfAbsent(name, key -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Keeps the bytes and answers the URL the stand-in serves them at. */
    public String putFile(String name, byte[] bytes) {
        String key = newId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return fileUrl(key);
    }

    public byte[] file(String key) {
        return files.get(key);
    }

    public String fileUrl(String key) {
        return base.newBuilder().encodedPath("/files/" + key).build().toString();
    }

    /** A JSON object from key, value pairs. */
    public static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return map;
    }

    /** One page of a list, in the shape the app's HttpListModel reads: list + pager. */
    public static Map<String, Object> page(List<?> all, int page, int size) {
        int p = Math.max(1, page);
        int s = size <= 0 ? 20 : size;
        int from = Math.min(all.size(), (p - 1) * s);
        int to = Math.min(all.size(), from + s);
        int totalPage = (all.size() + s - 1) / s;
        return obj("list", new ArrayList<>(all.subList(from, to)),
                "pager", obj("current_page", p, "total_page", totalPage, "total_count", all.size(), "page_size", s));
    }
}
