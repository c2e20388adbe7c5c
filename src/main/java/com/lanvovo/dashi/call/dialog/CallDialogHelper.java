package com.lanvovo.dashi.call.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.callback.listener.ResultCallback;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;

/**
 * The dialogs of a call: the caller's balance tips while it runs (recharge, keep paying by the minute,
 * package used up) and the teacher taking no calls. A ResultCallback gets 1 for the right button, 0 for
 * the left one.
 */
public class CallDialogHelper {

    public static Dialog showRechargeDialog(FragmentActivity activity, ResultCallback callback) {
        return show(activity, activity, activity.getString(R.string.call_recharge_dialog_content),
                activity.getString(R.string.call_dialog_end), activity.getString(R.string.call_dialog_recharge), callback);
    }

    public static Dialog showCoinEnoughDialog(FragmentActivity activity, String minutePrice, ResultCallback callback) {
        return show(activity, activity, activity.getString(R.string.call_coin_enough_dialog_content, minutePrice),
                activity.getString(R.string.call_dialog_end), activity.getString(R.string.call_dialog_continue), callback);
    }

    public static Dialog showPackageRechargeDialog(FragmentActivity activity, ActionCallback callback) {
        return show(activity, activity, activity.getString(R.string.call_package_dialog_content),
                activity.getString(R.string.base_cancel), activity.getString(R.string.call_dialog_recharge), result -> {
                    if (result == 1) {
                        callback.onAction();
                    }
                });
    }

    /**
     * The teacher takes no calls until openTime (s); either button closes it and tells the callback.
     */
    public static Dialog showDisableDialog(long openTime, Activity activity, LifecycleOwner owner, ActionCallback callback) {
        return show(activity, owner, activity.getString(R.string.call_disable_dialog_content, TimeUtils.formatDate("MM-dd HH:mm", openTime * 1000)),
                null, activity.getString(R.string.base_confirm), result -> callback.onAction());
    }

    private static Dialog show(Activity activity, LifecycleOwner owner, String content, String left, String right, ResultCallback callback) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity, owner);
        dialog.setContent(content);
        if (left != null) {
            dialog.setLeftText(left);
        }
        dialog.setRightText(right);
        dialog.setCallback(new ConfirmDialog2.ButtonListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
                callback.onResult(0);
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                callback.onResult(1);
            }
        });
        dialog.show();
        return dialog;
    }
}
