// Stand-in server: the youth-mode service (YouthModeManager.TeenApiPaths): its state per device, its password checks.
package standin.routes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State per app_id + device_id: "health" (open/close) and the MD5 password set when it was opened. Both path sets
 * (app type 2 /v1/teenager/*, other apps /v3/teen*) are served.
 */
public final class YouthRoutes implements Routes {
    private final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();

    @Override
    public void register(Router router) {
        Router.Handler info = call -> state(call);
        Router.Handler health = call -> {
            Map<String, Object> state = state(call);
            String password = call.need("password", "请输入密码");
            if ("open".equals(call.param("health"))) {
                state.put("health", "open");
                state.put("password", password);
            } else {
                checkPassword(state, password);
                state.put("health", "close");
                state.put("password", "");
            }
            return null;
        };
        Router.Handler modify = call -> {
            Map<String, Object> state = state(call);
            checkPassword(state, call.need("old_password", "请输入原密码"));
            state.put("password", call.need("new_password", "请输入新密码"));
            return null;
        };
        Router.Handler verify = call -> Store.obj("verify", call.need("password", "请输入密码").equals(state(call).get("password")));
        router.get("/v3/teen/getInfo", info);
        router.get("/v1/teenager/info", info);
        router.post("/v3/teen", health);
        router.post("/v1/teenager/health", health);
        router.post("/v3/teen/modify", modify);
        router.post("/v1/teenager/modify_password", modify);
        router.post("/v3/teen/check", verify);
        router.post("/v1/teenager/verify_password", verify);
    }

    private Map<String, Object> state(Call call) {
        String key = call.params.getOrDefault("app_id", "") + "/" + call.need("device_id", "缺少设备");
        return devices.computeIfAbsent(key, k -> Store.obj("health", "close", "password", ""));
    }

    private static void checkPassword(Map<String, Object> state, String password) {
        if (!password.equals(state.get("password"))) {
            throw new Fail(400, "密码错误");
        }
    }
}
