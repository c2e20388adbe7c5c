// Stands in for the maker's oms.mmc.pay.dialog.PayDialogHelper: the progress, retry, result and permission dialogs of the pay page.
package oms.mmc.pay.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import oms.mmc.R;

public class PayDialogHelper {
    public interface OnRetryListener {
        void onRetry();
    }

    private final Activity activity;

    public PayDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public ProgressDialog showProgressDialog(int messageRes) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(messageRes));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public void dismissProgressDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showRetryDialog(final OnRetryListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.pay_order_info_failed)
                .setPositiveButton(R.string.pay_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRetry();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void showPermissionDeniedDialog() {
        new AlertDialog.Builder(activity).setMessage(R.string.pay_permission_denied)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void showSuccess() {
        Toast.makeText(activity, R.string.pay_success, Toast.LENGTH_SHORT).show();
    }

    public void showPayFailedDialog() {
        new AlertDialog.Builder(activity).setMessage(R.string.pay_failed)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
