package com.talvavan.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.teacherbase.core.BaseLingJiApplication;
import com.talvavan.teacherbase.util.provider.context.ApplicationContextProvider;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Server;
import standin.Store;

/**
 * The mine jobs' tests: the stand-in server with the seeded teacher logged in, screens opened
 * through their routes, and waiting for what they show once the requests answer.
 */
public final class MineSession {
    /** The screen opened last (its texts go into a timeout's message). */
    private static Activity current;

    private MineSession() {
    }

    public static Store.User start() {
        try {
            Server.start();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The SDKs (ARouter and its route tables) start as after the user agreed to the protocol.
        Application app = RuntimeEnvironment.getApplication();
        // What the system does at start: create the app's context provider (Robolectric doesn't).
        Robolectric.setupContentProvider(ApplicationContextProvider.class);
        ((BaseLingJiApplication) app).initSdks();
        // ARouter's state is static and each test has its own Application: point ARouter at this one
        // (it starts activities from the context it was initialized with).
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // ActivityProvider (the top activity, e.g. the one LiveNavigator opens rooms from) follows only the
        // first Application's activities: have a new one follow this one's (they share the one ActivityStack).
        try {
            Constructor<ActivityProvider> provider = ActivityProvider.class.getDeclaredConstructor();
            provider.setAccessible(true);
            provider.newInstance();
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

    public static void stop() {
        current = null;
        try {
            Server.stop();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + (current == null ? "" : "; the screen shows " + texts(current)));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the route as the app does and builds the activity it started, resumed. */
    public static <T extends Activity> T open(String path) {
        return launch(() -> ARouter.getInstance().build(path).navigation());
    }

    /** Runs the step (a route, a click) and builds the activity it started, resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Runnable step) {
        Application app = RuntimeEnvironment.getApplication();
        step.run();
        waitFor("an activity to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            current = activity;
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the activity (a host of a screen), resumed. */
    public static <T extends Activity> T build(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        current = activity;
        return activity;
    }

    /**
     * Taps the view that opens the system picture picker (PictureSelector) and picks a picture with these bytes,
     * as the picker hands it back (compressed); answers the picked file.
     */
    public static File pickPicture(View opener, byte[] bytes) {
        Application app = RuntimeEnvironment.getApplication();
        // the picker takes a tap only 600 ms after the one before
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        opener.performClick();
        waitFor("the picture picker", () -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            return intent != null && PictureSelectorSupporterActivity.class.getName().equals(intent.getComponent().getClassName());
        });
        try {
            File picture = File.createTempFile("picked", ".png", app.getCacheDir());
            Files.write(picture.toPath(), bytes);
            LocalMedia media = new LocalMedia();
            media.setPath(picture.getAbsolutePath());
            media.setCompressPath(picture.getAbsolutePath());
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
            return picture;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The bytes the stand-in serves at one of its file URLs. */
    public static byte[] served(String url) {
        return Server.store().file(url.substring(url.indexOf("/files/") + "/files/".length()));
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && String.valueOf(((TextView) root).getText()).contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown on the activity's screen (for a failure's message). */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View root, StringBuilder out) {
        if (root instanceof TextView && root.isShown()) {
            out.append('[').append(((TextView) root).getText()).append(']');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), out);
            }
        }
    }

    /** Whether the screen shows the text, scrolling its lists to each row in turn to look. */
    public static boolean shows(Activity activity, String text) {
        return locate(activity, text) != null;
    }

    /** The shown TextView with the text, after scrolling the lists to it when it is not on screen. */
    public static TextView locate(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        TextView found = find(root, text);
        if (found != null) {
            return found;
        }
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int position = 0; position < count; position++) {
                list.scrollToPosition(position);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                found = find(list, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View root, List<RecyclerView> out) {
        if (root instanceof RecyclerView && root.isShown()) {
            out.add((RecyclerView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                lists(((ViewGroup) root).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The list row (a RecyclerView's child) that shows the text, once it is on screen. */
    public static View row(Activity activity, String text) {
        waitFor("a row with \"" + text + "\"", () -> shows(activity, text));
        View view = locate(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Waits for the text on the activity's screen and clicks the view showing it. */
    public static void click(Activity activity, String text) {
        waitFor("\"" + text + "\"", () -> shows(activity, text));
        // as a tap does: the text's view, or the nearest one around it that handles clicks
        View view = locate(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
