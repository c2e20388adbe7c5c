package com.talvavan.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.teacherbase.core.BaseLingJiApplication;
import com.talvavan.teacherbase.core.BaseTalvavanSupportActivity;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.util.provider.context.ApplicationContextProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config.HomeKeys;
import standin.Server;
import standin.Store;

/**
 * Test support for the order, work, user and fmrecord jobs: the stand-in server with the seeded teacher
 * logged in, screens started the way the app starts them, and waiting for their requests.
 */
public final class StandInSession {
    private StandInSession() {
    }

    /** Starts the app's SDKs (as once the protocol is agreed) and the stand-in server, and logs the seeded teacher in. */
    public static Store.User start() {
        startApp();
        Store.User teacher = Server.store().userByPhone(Store.TEACHER_PHONE);
        String token = Server.store().issueToken(teacher);
        TeacherLoginPrefs.INSTANCE.setToken(token);
        TeacherLoginPrefs.INSTANCE.setUid(teacher.id());
        UserStore.setToken(token);
        UserStore.setUid(teacher.id());
        return teacher;
    }

    /** Starts the stand-in server and the app's SDKs (as once the protocol is agreed), nobody logged in. */
    public static void startApp() {
        try {
            Server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Robolectric.setupContentProvider(ApplicationContextProvider.class);
        // ARouter keeps the Application (and main-thread handler) of the first test that started it: point it at this one.
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
            Field handler = router.getDeclaredField("mHandler");
            handler.setAccessible(true);
            handler.set(null, new Handler(Looper.getMainLooper()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ((BaseLingJiApplication) RuntimeEnvironment.getApplication()).initSdks();
    }

    public static void stop() {
        try {
            Server.stop();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds: requests run on Rx io threads and answer on it. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // A frame's time, so layout passes and delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the navigation (a route, a service call) and builds the activity it started, resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Runnable navigation) {
        Application app = RuntimeEnvironment.getApplication();
        navigation.run();
        waitFor("an activity to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A main-screen tab as HomeActivity hosts it: the fragment class its module's service names, made with the
     * no-arg constructor and given the sub tab as the KEY_HOME_SUB_TYPE argument.
     */
    public static BaseTalvavanSupportActivity hostTab(String fragmentClass, int subType) {
        BaseTalvavanSupportActivity host = Robolectric.buildActivity(BaseTalvavanSupportActivity.class).setup().get();
        Fragment tab = host.getSupportFragmentManager().getFragmentFactory().instantiate(host.getClassLoader(), fragmentClass);
        Bundle arguments = new Bundle();
        arguments.putInt(HomeKeys.KEY_HOME_SUB_TYPE, subType);
        tab.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    /** The activity a click (or another step) started, built and resumed. */
    public static <T extends Activity> T next() {
        return launch(() -> { });
    }

    /** The first view under the root with the given id that shows the text (e.g. a list row's button). */
    public static View findWithText(View root, int id, String text) {
        if (root.getId() == id && root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findWithText(group.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the view with the id that shows the text and taps it (or the nearest view around it that handles taps). */
    public static void tap(View root, int id, String text) {
        waitFor("\"" + text + "\"", () -> findWithText(root, id, text) != null);
        View view = findWithText(root, id, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Whether a visible TextView under the root shows text containing the given one. */
    public static boolean showsText(View root, String text) {
        if (root instanceof TextView && root.isShown() && String.valueOf(((TextView) root).getText()).contains(text)) {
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
