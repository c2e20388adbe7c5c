/*
 * Hosts a WheelDataView in a bottom sheet and relays its confirm events to a stored listener.
 * initViews looks up the view, binds any listener and stores initial indices for the picker, and
 * setListener rebinds whenever the listener changes. On confirm the dialog dismisses itself unless
 * autoDismiss is true, then forwards the selected names.
 */
package com.talvavan.lingjidashi.base.lib.utils.rx.location;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.utils.rx.base.BottomSheetDialog;
import com.talvavan.lingjidashi.base.lib.utils.rx.location.WheelDataView.OnConfirmListener;
import com.talvavan.lingjidashi.base.lib.utils.rx.location.WheelDataView.OnDataSetListener;

public class WheelDataDialog extends BottomSheetDialog {
    private WheelDataView wheelDataView;
    private OnDataSetListener listener;
    /**
     * When false, confirm dismisses the dialog before forwarding; true leaves it open.
     */
    private boolean autoDismiss = false;

    public WheelDataDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        initWheel();
    }

    private void initWheel() {
        wheelDataView = findViewById(R.id.wheel_data_view);
        bindListener();
        // Only stores indices; they take effect when the picker's initial load finishes on the
        // main thread.
        wheelDataView.setPositions(18, 0, 4);
    }


    /**
     * Disposes the picker's latest load and its wheel listeners after clearing the stored listener.
     */
    public void release() {
        setListener(null);
        wheelDataView.release();
    }

    public WheelDataView getWheelDataView() {
        return wheelDataView;
    }

    /**
     * Only an OnConfirmListener is wrapped; other OnDataSetListener types and null leave the
     * view's listener unchanged.
     */
    public void bindListener() {
        if (listener != null && listener instanceof OnConfirmListener) {
            final OnConfirmListener confirmListener = (OnConfirmListener) listener;
            wheelDataView.setOnDataSetListener(new OnConfirmListener() {
                @Override
                public void onConfirm(WheelDataView view, String province, String city, String county) {
                    if (!autoDismiss) {
                        dismiss();
                    }
                    confirmListener.onConfirm(view, province, city, county);
                }
            });
        }
    }

    @Override
    protected void onViewCreated(View rootView) {

    }

    @Override
    public void onCleanup() {

    }


    public void setSelectedByName(String province, String city, String county) {
        wheelDataView.setSelectedByName(province, city, county);
    }


    /**
     * Rebinds immediately, which needs wheelDataView to have been set by initViews when the
     * listener is an OnConfirmListener.
     */
    public void setListener(OnDataSetListener listener) {
        this.listener = listener;
        bindListener();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.base_wheel_view_dialog;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }
}
