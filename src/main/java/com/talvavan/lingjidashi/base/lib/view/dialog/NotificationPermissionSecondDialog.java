/*
 * Behaves the same as the first notification prompt but passes true as the variant flag, so
 * dismissal reports the common statistics, and it inflates its own layout.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;

public class NotificationPermissionSecondDialog extends NotificationPermissionDialog {
    public NotificationPermissionSecondDialog(@NonNull Context context, LifecycleOwner lco) {
        super(context, lco, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_notification_permission_dialog2;
    }
}
