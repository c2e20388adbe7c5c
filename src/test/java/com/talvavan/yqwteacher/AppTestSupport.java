package com.talvavan.yqwteacher;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.util.provider.context.ApplicationContextProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.Server;
import standin.Store;

/**
 * Waits for the app's work that ends on other threads (HTTP, ARouter's interceptors) while the
 * main looper runs, and logs the seeded teacher in on the stand-in server.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Android creates the manifest's providers before the Application; Robolectric only when they are
     * first asked for (robolectric#8461), so the start hook is created here.
     */
    public static void createProviders() {
        Robolectric.setupContentProvider(ApplicationContextProvider.class, "com.talvavan.yqwteacher.contextprovider");
    }

    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next activity started (by any context) of the given class; others started before it are
     * passed over.
     */
    public static Intent nextStarted(Class<?> activityClass) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && activityClass.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * What a finished log-in leaves: the seeded teacher's token in both stores.
     */
    public static Store.User logInTeacher() {
        Store store = Server.store();
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        String token = store.issueToken(teacher);
        TeacherLoginPrefs.INSTANCE.setToken(token);
        TeacherLoginPrefs.INSTANCE.setUid(teacher.id());
        UserStore.setToken(token);
        UserStore.setUid(teacher.id());
        return teacher;
    }
}
