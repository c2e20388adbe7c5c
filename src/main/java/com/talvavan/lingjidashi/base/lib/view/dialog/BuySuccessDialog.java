/*
 * Shows a purchase-success notice with one confirm button that only dismisses it. Back press and
 * outside taps close it too, so no caller gets a result back from it.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import listener.ClickListener;

public class BuySuccessDialog extends BaseDialog {

    public BuySuccessDialog(@NonNull Context context, LifecycleOwner lco) {
        super(context, lco);
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        // Width is 65% of the screen, truncated toward zero (1080 px gives 702), and height
        // follows the content.
        return new int[]{((int) (screenWidth * 0.65)), ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_buy_success_layout;
    }

    @Override
    public void onBindView(View container) {
        super.onBindView(container);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        final TextView confirmView = container.findViewById(R.id.confirm);
        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
            }
        });
    }
}
