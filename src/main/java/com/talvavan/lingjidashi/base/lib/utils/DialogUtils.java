/*
 * Shows one of four fixed-content notice dialogs. Each method creates a fresh ConfirmSingleDialog
 * bound to the given activity and lifecycle owner and aligns its content to the start edge. It
 * sets the heading from a bundled string resource and the body from an OnlineParamManager value
 * looked up by a per-dialog key, then shows the dialog. Nothing is cached between calls, so
 * calling a method twice builds and shows two separate dialogs.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.view.Gravity;

import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmSingleDialog;

public class DialogUtils {

    /**
     * 呼叫专业提示
     */
    public static void showCallProTip(Activity activity,LifecycleOwner lifecycleOwner) {
        ConfirmSingleDialog mBindMobileDialog = new ConfirmSingleDialog(activity,lifecycleOwner);
        // START rather than LEFT keeps the text on the leading side in right-to-left layouts.
        mBindMobileDialog.setGravity(Gravity.START);
        mBindMobileDialog.setOfficialTitleText(activity.getString(R.string.base_call_setmeal_call_pro_title));
        // The body is read from the online parameter "call_pro_txt", with the bundled content
        // string passed as the second argument. The other three methods follow the same pattern
        // with their own key and resources.
        mBindMobileDialog.setTitleText(OnlineParamManager.getInstance()
                .getOnlineParam("call_pro_txt",
                        activity.getString(R.string.base_call_setmeal_call_pro_content)));
        mBindMobileDialog.show();
    }

    /**
     * 购买须知
     */
    public static void showPurchaseNotes(Activity activity,LifecycleOwner lifecycleOwner) {
        // Built the same way as showCallProTip; only the key "purchase_notes_txt" and the
        // purchase-notes resources differ.
        ConfirmSingleDialog mBindMobileDialog = new ConfirmSingleDialog(activity,lifecycleOwner);
        mBindMobileDialog.setGravity(Gravity.START);
        mBindMobileDialog.setOfficialTitleText(activity.getString(R.string.base_purchase_notes_title));
        mBindMobileDialog.setTitleText(OnlineParamManager.getInstance()
                .getOnlineParam("purchase_notes_txt",
                        activity.getString(R.string.base_purchase_notes_content)));
        mBindMobileDialog.show();
    }

    /**
     * 呼叫平台提示
     */
    public static void showCallServerTip(Activity activity,LifecycleOwner lifecycleOwner) {
        ConfirmSingleDialog mBindMobileDialog = new ConfirmSingleDialog(activity,lifecycleOwner);
        mBindMobileDialog.setGravity(Gravity.START);
        mBindMobileDialog.setOfficialTitleText(activity.getString(R.string.base_call_setmeal_call_server_title));
        mBindMobileDialog.setTitleText(OnlineParamManager.getInstance()
                .getOnlineParam("call_server_txt",
                        activity.getString(R.string.base_call_setmeal_call_server_content)));
        mBindMobileDialog.show();
    }

    /**
     * 呼叫老师提示
     */
    public static void showCallTeacherTip(Activity activity,LifecycleOwner lifecycleOwner) {
        ConfirmSingleDialog mBindMobileDialog = new ConfirmSingleDialog(activity,lifecycleOwner);
        mBindMobileDialog.setGravity(Gravity.START);
        mBindMobileDialog.setOfficialTitleText(activity.getString(R.string.base_call_setmeal_call_teacher_title));
        mBindMobileDialog.setTitleText(OnlineParamManager.getInstance()
                .getOnlineParam("call_teacher_txt",
                        activity.getString(R.string.base_call_setmeal_call_teacher_content)));
        mBindMobileDialog.show();
    }

}
