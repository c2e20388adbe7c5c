/*
 * Shows short or long toasts from text or string resources through one shared Toaster; null text
 * is shown as an empty string. Centering is turned on in the shared instance only by
 * showShortToastResIdEnabled, and nothing here turns it off.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.content.Context;

import app.toast.ToastImpl;
import app.toast.Toaster;

public class ToastUtils {
    /**
     * One static instance serves every call, so any setting changed on it, such as centering,
     * applies to all later toasts.
     */
    private static Toaster toaster = new ToastImpl();

    //显示短时间的Toast
    public static void showShortToast(final Context context, final String message) {
        String msg = message;
        if (msg == null) {
            msg = "";
        }
        toaster.showShort(context, msg);
    }

    public static void showShortToastResIdEnabled(final Context context, int resourceId) {
        // Centering is set before showing so that this toast already uses it.
        enableToasts();
        showShortToastResId(context, resourceId);
    }

    //显示较长时间的Toast
    public static void showLongToast(final Context context, final String message) {
        String msg = message;
        if (msg == null) {
            msg = "";
        }
        toaster.showLong(context, msg);
    }

    private static void enableToasts() {
        toaster.setCentered(true);
    }

    public static void showShortToastResId(Context context, int resourceId) {
        toaster.showShortResource(context, resourceId);
    }

    public static void showLongToastResId(Context context, int resourceId) {
        toaster.showLongResource(context, resourceId);
    }
}
