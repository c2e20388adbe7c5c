package com.talvavan.yqwteacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

import standin.Server;
import standin.Store;

/**
 * The README's start command (not a test: surefire runs it only when named): the app as Android starts it, from the
 * manifest's launcher under its Application, against the stand-in server. It walks the start as a user would
 * (protocol, welcome, log-in with the seeded teacher, the main screen's tabs), prints the texts of each screen it
 * reaches and writes a screenshot of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final Application app = RuntimeEnvironment.getApplication();
    private int screens;

    @Test
    public void start() throws Exception {
        Server.start();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(contentProviderClass(provider.name));
        }
        Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Dialog protocol = ShadowDialog.getLatestDialog();
        if (protocol != null && protocol.isShowing()) {
            show("protocol", protocol.getWindow().getDecorView());
            click(protocol.getWindow().getDecorView(), "agree");
        }
        Intent next;
        while (!activity.getClass().getSimpleName().equals("LoginActivity") && (next = waitFor(this::nextStarted)) != null) {
            activity = launch(next);
        }
        if (!activity.getClass().getSimpleName().equals("LoginActivity")) {
            throw new AssertionError("the start stops at " + activity.getClass().getSimpleName());
        }
        View login = activity.getWindow().getDecorView();
        ((EditText) find(login, "phone_number_input")).setText(Store.TEACHER_PHONE);
        click(login, "get_auth_code");
        String code = waitFor(() -> Server.store().smsCode(Store.TEACHER_PHONE));
        ((EditText) find(login, "auth_code_input")).setText(code);
        View agreement = find(login, "login_checkbox");
        if (agreement instanceof Checkable && !((Checkable) agreement).isChecked()) {
            agreement.performClick();
        }
        show("log-in, filled in", login);
        click(login, "confirm");
        while ((next = waitFor(this::nextStarted)) != null) {
            activity = launch(next);
            if (activity.getClass().getSimpleName().equals("HomeActivity")) {
                break;
            }
        }
        for (String tab : new String[]{"home_tab_mine", "home_tab_work", "home_tab_message", "home_tab_home"}) {
            View view = find(activity.getWindow().getDecorView(), tab);
            if (view != null) {
                view.performClick();
                show(activity.getClass().getSimpleName() + " " + tab, activity.getWindow().getDecorView());
            }
        }
        Server.stop();
    }

    private Activity launch(Intent intent) throws IOException {
        Activity activity = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        idle(300);
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends ContentProvider> contentProviderClass(String name) {
        try {
            return (Class<? extends ContentProvider>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private <T> T waitFor(Supplier<T> what) {
        for (int i = 0; i < 200; i++) {
            T value = what.get();
            if (value != null) {
                return value;
            }
            idle(50);
        }
        return null;
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis / 5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private View find(View root, String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private void click(View root, String idName) {
        View view = find(root, idName);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on the screen");
        }
        view.performClick();
        idle(300);
    }

    private void show(String name, View root) throws IOException {
        idle(100);
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== screen " + (++screens) + ": " + name + "\n" + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(dir, String.format("%02d-%s.png", screens, name.replaceAll("[^A-Za-z0-9]+", "-")));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file);
        }
    }

    private void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("   ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
