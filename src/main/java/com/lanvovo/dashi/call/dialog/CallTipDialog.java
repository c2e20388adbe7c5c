package com.lanvovo.dashi.call.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.call.R;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.common.callback.ActionCallback;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;

/**
 * The one-time tip a user sees on the first call page (calls are paid by the minute); showing it marks
 * it shown.
 */
public class CallTipDialog {

    public static void show(FragmentActivity activity, LifecycleOwner owner, ActionCallback callback) {
        AppPrefs.setCallTipShown();
        ConfirmDialog2 dialog = new ConfirmDialog2(activity, owner);
        dialog.setTitleText(activity.getString(R.string.call_tip_dialog_title));
        dialog.setContent(activity.getString(R.string.call_tip_dialog_content));
        dialog.setRightText(activity.getString(R.string.base_confirm));
        dialog.setCallback(new ConfirmDialog2.ButtonListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                if (callback != null) {
                    callback.onAction();
                }
            }
        });
        dialog.show();
    }
}
