package com.talvavan.teacherbase.util;

import android.content.Context;

import androidx.annotation.StringRes;

import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

/**
 * Toasts of the teacher screens, shown through the base library's ToastUtils.
 */
public class ToastUtil {

    public static void show(Context context, String text) {
        ToastUtils.showShortToast(context, text);
    }

    public static void show(Context context, @StringRes int resId) {
        ToastUtils.showShortToastResId(context, resId);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void showToast(Context context, @StringRes int resId) {
        show(context, resId);
    }

    public static void showText(Context context, String text) {
        show(context, text);
    }

    public static void showTextRes(Context context, @StringRes int resId) {
        show(context, resId);
    }

    public static void showLongToast(Context context, String text) {
        ToastUtils.showLongToast(context, text);
    }

    public static void showLongToast(Context context, @StringRes int resId) {
        ToastUtils.showLongToastResId(context, resId);
    }
}
