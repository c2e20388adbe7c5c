package com.lanvovo.dashi.live.room.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.databinding.LiveDialogLiveLotteryBinding;
import com.lanvovo.dashi.live.room.model.AnnualResultModel;

import mmc.image.ImageLoader;

/**
 * The anniversary lottery's result: the prize (ingots and its picture) when the user won, else the losing text.
 */
public class LiveLotteryDialog extends Dialog {

    public LiveLotteryDialog(Context context, AnnualResultModel model) {
        super(context);
        LiveDialogLiveLotteryBinding binding = LiveDialogLiveLotteryBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        boolean win = model.isWin();
        binding.groupPrize.setVisibility(win ? View.VISIBLE : View.GONE);
        binding.tvLosingLottery.setVisibility(win ? View.GONE : View.VISIBLE);
        if (win) {
            binding.tvIngot.setText(String.valueOf(model.getIngot()));
            if (context instanceof Activity) {
                ImageLoader.getInstance().displayImage((Activity) context, model.getImage(), binding.ivCover, R.drawable.base_def_img_rect);
            }
        }
        binding.tvReceive.setOnClickListener(v -> dismiss());
    }

    public static void show(Context context, AnnualResultModel model) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new LiveLotteryDialog(context, model).show();
    }
}
