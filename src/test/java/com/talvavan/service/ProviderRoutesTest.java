package com.talvavan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.teacherbase.core.BaseLingJiApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Each service interface that the modules look up through ARouter, and whose implementation is in the build,
 * resolves to a working implementation once the SDKs have started.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderRoutesTest {

    @Test
    public void everyServiceWithAnImplementationResolves() throws Exception {
        ((BaseLingJiApplication) RuntimeEnvironment.getApplication()).initSdks();
        String app = "com/talvavan/teacherbase/core/BaseLingJiApplication.class";
        String url = getClass().getClassLoader().getResource(app).getPath();
        List<Class<?>> classes = new ArrayList<>();
        collect(new File(url.substring(0, url.length() - app.length())), "", classes);
        List<String> unresolved = new ArrayList<>();
        int services = 0;
        for (Class<?> service : classes) {
            if (!service.isInterface() || !IProvider.class.isAssignableFrom(service) || !service.getName().contains(".service.")) {
                continue;
            }
            boolean implemented = classes.stream().anyMatch(c -> service.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers()));
            if (implemented) {
                services++;
                Object provider = ARouter.getInstance().navigation(service);
                if (!service.isInstance(provider)) {
                    unresolved.add(service.getName());
                }
            }
        }
        assertTrue(services > 0);
        assertEquals(String.join("\n", unresolved), 0, unresolved.size());
    }

    private static void collect(File dir, String pkg, List<Class<?>> classes) throws ClassNotFoundException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                collect(file, pkg + name + ".", classes);
            } else if (name.endsWith(".class") && !name.contains("$") && (pkg.startsWith("com.talvavan.") || pkg.startsWith("com.lanvovo.") || pkg.startsWith("com.melterio."))) {
                classes.add(Class.forName(pkg + name.substring(0, name.length() - 6), false, ProviderRoutesTest.class.getClassLoader()));
            }
        }
    }
}
