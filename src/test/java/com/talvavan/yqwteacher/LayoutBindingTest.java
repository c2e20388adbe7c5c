package com.talvavan.yqwteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every view binding of the build inflates its layout under the app's theme, and its bind() finds every view it
 * declares, of the type it declares.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).get();
        host.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(host);
        String app = "com/talvavan/teacherbase/core/BaseLingJiApplication.class";
        String url = getClass().getClassLoader().getResource(app).getPath();
        File classes = new File(url.substring(0, url.length() - app.length()));
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        for (String name : bindingClasses(classes, "")) {
            Class<?> type = Class.forName(name);
            if (!ViewBinding.class.isAssignableFrom(type)) {
                continue;
            }
            bindings++;
            try {
                ViewGroup parent = new FrameLayout(host);
                try {
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    try {
                        type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                    } catch (NoSuchMethodException own) {
                        View root;
                        try {
                            root = inflater.inflate(layoutOf(type, host), parent, false);
                        } catch (InflateException merge2) {
                            root = inflater.inflate(layoutOf(type, host), parent, true);
                        }
                        type.getMethod("bind", View.class).invoke(null, root);
                    }
                }
            } catch (InvocationTargetException | RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause + (cause.getStackTrace().length > 0 ? " at " + cause.getStackTrace()[0] : ""));
            }
        }
        assertTrue(bindings > 0);
        System.out.println(bindings + " bindings inflated");
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** The layout of a binding that has no inflate(): its name in snake case, digits apart or not. */
    private static int layoutOf(Class<?> type, Context context) {
        String name = type.getSimpleName().replaceAll("Binding$", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2")
                .replaceAll("([A-Z])([A-Z][a-z])", "$1_$2").toLowerCase(Locale.ROOT);
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name.replaceAll("([a-z])([0-9])", "$1_$2"), "layout", context.getPackageName());
    }

    private static List<String> bindingClasses(File dir, String pkg) {
        List<String> names = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return names;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                names.addAll(bindingClasses(file, pkg + name + "."));
            } else if (pkg.endsWith(".databinding.") && name.endsWith("Binding.class")) {
                names.add(pkg + name.substring(0, name.length() - 6));
            }
        }
        return names;
    }
}
