/*
 * Behaves exactly like the single-button confirm dialog, including its 80%-width sizing, but
 * inflates a different layout.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;

public class ConfirmSingleMatchDialog extends ConfirmSingleDialog {

    public ConfirmSingleMatchDialog(@NonNull Context context, LifecycleOwner lco) {
        super(context, lco);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_confirm_single_dialog_match;
    }
}
