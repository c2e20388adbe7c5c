package com.melterio.livesdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.teacherbase.core.BaseLingJiApplication;
import com.tencent.imsdk.v2.V2TIMManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import standin.Server;
import standin.Store;

/**
 * For the live SDK's job tests: a user logged in against the stand-in server (token and IM
 * account), the SDK started as the app starts it, and waiting for what the screens show.
 */
public final class LiveSdkTestSupport {
    public static final String CLIENT_PHONE = "13900139000";

    private LiveSdkTestSupport() {
    }

    /** Starts the SDKs as the Application does (protocol agreed) and logs the user in (token, uid, IM account). */
    public static Store.User login(String phone) {
        Store.User user = Server.store().userByPhone(phone);
        UserStore.setToken(Server.store().issueToken(user));
        UserStore.setUid(user.id());
        UserStore.setCloudId(String.valueOf(user.get("cloud_username")));
        UserStore.setCloudSign(String.valueOf(user.get("im_usersig")));
        ((BaseLingJiApplication) RuntimeEnvironment.getApplication()).initSdks();
        boolean[] loggedIn = {false};
        V2TIMManager.getInstance().login(UserStore.getCloudId(), UserStore.getCloudSign(), new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override
            public void onSuccess() {
                loggedIn[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        await(() -> loggedIn[0]);
        return user;
    }

    /** Posts to the stand-in as the given user (what another device or screen does). */
    public static String post(Store.User user, String path, String... keyValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("standin.server") + path)
                .header("YQW-Token", Server.store().issueToken(user)).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The latest entry of the store list whose key has the value. */
    public static Map<String, Object> find(String list, String key, Object value) {
        Map<String, Object> found = null;
        for (Map<String, Object> entry : Server.store().list(list)) {
            if (value.equals(entry.get(key))) {
                found = entry;
            }
        }
        return found;
    }

    /** Runs the main looper until the condition holds (requests and IM answer on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs what is due and moves the main looper's clock on (the screens post delayed work).
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Whether a shown TextView under root has this text. */
    public static boolean showsText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
