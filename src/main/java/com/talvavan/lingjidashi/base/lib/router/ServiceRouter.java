package com.talvavan.lingjidashi.base.lib.router;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Service and page look-ups by ARouter path, through RouterUtils.
 */
public class ServiceRouter {

    public static Object getService(String path) {
        return RouterUtils.getService(path);
    }

    public static Object navigation(String path) {
        return RouterUtils.navigate(path);
    }

    public static Object navigate(String path) {
        return RouterUtils.navigate(path);
    }

    public static Object navigate(String path, Bundle bundle) {
        return RouterUtils.navigate(path, bundle);
    }

    public static Object navigateWithExtras(String path, Bundle bundle) {
        return RouterUtils.navigate(path, bundle);
    }

    public static Object navigateWithArgs(String path, Bundle args) {
        return RouterUtils.navigate(path, args);
    }

    /**
     * A fragment route gives a new fragment carrying the bundle as its arguments.
     */
    public static Fragment createFragment(String path, Bundle bundle) {
        return (Fragment) RouterUtils.navigate(path, bundle);
    }
}
