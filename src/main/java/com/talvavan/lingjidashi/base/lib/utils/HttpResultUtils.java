/*
 * Checks HttpModel responses and reports problems to the user as toasts built from the application
 * context. handleResponse is the central check and runIfSuccess builds on it. hasData tests the
 * same success flag without any toast or side effect.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.activityprovider.ActivityProvider;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

/**
 * 接口返回处理
 */
public class HttpResultUtils {
    /**
     * 判断反馈结果，处理异常反馈
     *
     * @param model 返回的反馈
     * @return true：正常，false：异常反馈
     */
    public static boolean handleResponse(HttpModel model) {
        if (model == null) {
            showNetError();
        } else if (!model.success()) {
            // Codes 1007 and 1010 also call onAuthFailed on the current user info with the top
            // activity. The message toast is still shown for these codes.
            if (model.getCode() == 1007 || model.getCode() == 1010) {
                AppSettings.getInstance()
                        .getUserInfo()
                        .onAuthFailed(ActivityProvider.getInstance()
                                .getTopActivity());
            }
            showToast(model.getMsg());
        } else {
            return true;
        }
        return false;
    }

    /**
     * The response is checked, and any error toast shown, even when runnable is null. The runnable
     * runs only for a successful response.
     */
    public static void runIfSuccess(HttpModel model, Runnable runnable) {
        if (handleResponse(
                model
        ) && runnable != null) {
            runnable.run();
        }
    }

    public static void showToast(String msg) {
        ToastUtils.showLongToast(
                AppContextHolder.getInstance().getContext(),
                msg
        );
    }

    public static void showNetError() {
        ToastUtils.showShortToastResId(
                AppContextHolder.getInstance().getContext(),
                R.string.base_net_error
        );
    }

    public static void showError(Throwable e) {
        Context context = AppContextHolder.getInstance()
                .getContext();
        // A non-empty exception message is shown as a long toast. A null exception or an empty
        // message falls back to the short network-error text.
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            showToast(e.getMessage());
        } else {
            ToastUtils.showShortToastResId(context,
                    R.string.base_net_error
            );
        }
    }

    public static boolean hasData(HttpModel<?> model) {
        return model != null && model.success() && model.getData() != null;
    }
}
