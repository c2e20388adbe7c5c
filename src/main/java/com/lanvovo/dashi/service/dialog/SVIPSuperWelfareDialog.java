package com.lanvovo.dashi.service.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.service.R;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The SVIP "super welfare" offer shown before paying for a service: the SVIP price and what it
 * saves on this order (the price model's SVIP service). "Check welfare" closes the dialog and runs
 * the confirm callback (the caller then buys the service together with SVIP); the close button
 * only closes. Layout live_dialog_live_voice_svip_welfare.
 */
public class SVIPSuperWelfareDialog extends Dialog {

    private final TeacherServerPriceModel priceModel;
    private final Function0<Unit> onConfirm;

    public SVIPSuperWelfareDialog(@NonNull FragmentActivity activity, TeacherServerPriceModel priceModel,
                                  Function0<Unit> onConfirm) {
        super(activity);
        this.priceModel = priceModel;
        this.onConfirm = onConfirm;
        setContentView(R.layout.live_dialog_live_voice_svip_welfare);
        bind();
    }

    /**
     * Shows the dialog unless the activity is finishing or the price model is missing.
     */
    public static void show(FragmentActivity activity, TeacherServerPriceModel priceModel, Function0<Unit> onConfirm) {
        if (activity == null || activity.isFinishing() || priceModel == null) {
            return;
        }
        new SVIPSuperWelfareDialog(activity, priceModel, onConfirm).show();
    }

    private void bind() {
        TextView titleView = findViewById(R.id.tv_title);
        TextView descView = findViewById(R.id.tv_desc);
        TextView moreTitleView = findViewById(R.id.tv_more_welfare_title);
        TeacherServerPriceModel.SVipServiceBean service = priceModel.getsVipServiceBean();
        titleView.setText("SVIP");
        if (service != null) {
            if (!TextUtils.isEmpty(service.getPrice())) {
                moreTitleView.setText("SVIP " + service.getPrice());
            }
            TeacherServerPriceModel.SVipServiceBean.DescBean desc = service.getDescBean();
            if (desc != null && !TextUtils.isEmpty(desc.getText())) {
                descView.setText(desc.getText());
            }
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_check_welfare).setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
    }
}
