package com.lanvovo.dashi.answer;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.service.answer.AnswerService;
import com.talvavan.teacherbase.core.BaseLingJiApplication;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.util.provider.context.ApplicationContextProvider;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;
import java.util.function.BooleanSupplier;

import standin.Server;
import standin.Store;

/**
 * For the answer module's job tests: logs the seeded teacher in against the stand-in server, gives
 * the teacher a grabbed question, and waits for what the app shows once its requests (OkGo
 * threads, the websocket) come back.
 */
public final class AnswerTestSupport {
    public static final String CLIENT_PHONE = "13900139000";

    private AnswerTestSupport() {
    }

    /** Starts the app's SDKs (as once the protocol is agreed), logs the seeded teacher in and answers the teacher. */
    public static Store.User loginTeacher() {
        Robolectric.setupContentProvider(ApplicationContextProvider.class);
        ((BaseLingJiApplication) RuntimeEnvironment.getApplication()).initSdks();
        // ARouter keeps the first test's Application (it inits once per process): point it at this one, as
        // routes opened without an activity start from that context.
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Store.User teacher = Server.store().userByPhone(Store.TEACHER_PHONE);
        String token = Server.store().issueToken(teacher);
        TeacherLoginPrefs.INSTANCE.setToken(token);
        TeacherLoginPrefs.INSTANCE.setUid(teacher.id());
        UserStore.setToken(token);
        UserStore.setUid(teacher.id());
        return teacher;
    }

    public static Store.User client() {
        return Server.store().userByPhone(CLIENT_PHONE);
    }

    /** A question the teacher took from the pool (as HomeRoutes' grab leaves it), not yet answered. */
    public static Map<String, Object> grabbedQuestion(Store.User teacher, String content) {
        Store store = Server.store();
        Store.User client = client();
        Map<String, Object> ask = Store.obj("ask_id", store.newId(), "title", "感情", "content", content, "amount", "19.9",
                "is_newcomer", "0", "uid", client.id(), "nickname", client.get("nickname"), "avatar", client.get("avatar"),
                "create_time", store.nowSeconds() - 60, "status", 1, "teacher_uid", teacher.id(),
                "grab_time", store.nowSeconds(), "ask_status", 1);
        store.list("asks").add(0, ask);
        return ask;
    }

    /** The answer module's service, as the app reaches it (Message tab, work table, pushes). */
    public static AnswerService answerService() {
        return (AnswerService) TeacherRouter.navigate("/teacher_answers/main");
    }

    /** Runs the app's navigation and builds the activity it started, resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Runnable navigation) {
        navigation.run();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** A recorder whose file holds a few bytes once stopped (Robolectric's records nothing); VoiceRecorder.setRecorderFactory(FileRecorder::new). */
    public static final class FileRecorder extends MediaRecorder {
        private String path;

        @Override
        public void setOutputFile(String path) {
            this.path = path;
        }

        @Override
        public void stop() {
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Whether a shown TextView under root contains this text. */
    public static boolean showsText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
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
