package com.talvavan.lingjidashi.base.lib.utils;

import android.content.Context;

/**
 * Short and long toasts of ToastUtils, taking a text or a string resource.
 */
public class ToastUtils2 {

    public static void show(Context context, String text) {
        ToastUtils.showShortToast(context, text);
    }

    public static void show(Context context, int resId) {
        ToastUtils.showShortToastResId(context, resId);
    }

    public static void showShort(Context context, String text) {
        ToastUtils.showShortToast(context, text);
    }

    public static void showShort(Context context, int resId) {
        ToastUtils.showShortToastResId(context, resId);
    }

    public static void showText(Context context, String text) {
        ToastUtils.showShortToast(context, text);
    }

    public static void showToast(Context context, String text) {
        ToastUtils.showShortToast(context, text);
    }

    public static void showToast(Context context, int resId) {
        ToastUtils.showShortToastResId(context, resId);
    }

    public static void showRes(Context context, int resId) {
        ToastUtils.showShortToastResId(context, resId);
    }

    public static void showTextRes(Context context, int resId) {
        ToastUtils.showShortToastResId(context, resId);
    }

    public static void showLong(Context context, String text) {
        ToastUtils.showLongToast(context, text);
    }

    public static void showLong(Context context, int resId) {
        ToastUtils.showLongToastResId(context, resId);
    }
}
