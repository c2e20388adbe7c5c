/*
 * Asks the user to rate the app in a dialog sized to most of the screen width and half its height.
 * Close only dismisses. Confirm dismisses, calls AppPrefs.markEvaluateGuide, tries to open this
 * package's store page in one specific store app, and then also calls AppUtil.rateApp. Back press
 * and outside taps dismiss as well.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

import oms.mmc.util.AppUtil;

import listener.ClickListener;

public class MarketEvaluateDialog extends BaseDialog {
    public MarketEvaluateDialog(@NonNull Context context, LifecycleOwner lco) {
        super(context,lco);
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        // Both sides are fixed fractions, so a 1080×2340 screen gives 918×1170.
        return new int[]{((int) (screenWidth * 0.85)), ((int) (screenHeight * 0.5))};
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_market_evaluate_layout;
    }

    @Override
    public void onBindView(View container) {
        super.onBindView(container);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        final ImageView closeIcon = container.findViewById(R.id.close);
        closeIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
            }
        });

        final TextView confirmView = container.findViewById(R.id.confirm);
        confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
                openMarket();
                AppUtil.rateApp(getActivity());
            }
        });
    }

    private void openMarket() {
        // Runs before the launch attempt, so the mark is saved even when no store app handles the
        // intent.
        AppPrefs.markEvaluateGuide();

        Uri uri = Uri.parse("market://details?id="+getContext().getPackageName()+"&th_name=need_comment");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Pinning the package makes the intent fail instead of offering a chooser when that store
        // is absent; the catch swallows that failure.
        intent.setPackage("com.bbk.appstore");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try{
            getActivity().startActivity(intent);
        }catch (Exception ignored){
        }
    }
}
