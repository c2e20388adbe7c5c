/*
 * Binds each payment way into a list row with icon, title, description and radio button, and
 * reports taps through PayWayListener. The row whose position equals selectedPosition is checked;
 * setSelectedPosition only changes the field, so the change shows at the next bind. The gold coin
 * way is drawn differently: it compares the ingot balance from UserStore with the amount the
 * listener supplies, and swaps the radio for a recharge label when the balance falls short. An
 * svip state picks a different radio drawable.
 */
package com.lanvovo.dashi.pay.internal;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.pay.R;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;

import app.ui.RouterItemBinder;

import live.apply.state.LiveApplyState;

import mmc.image.ImageLoader2;

import listener.ClickListener;

public class PayWayAdapter extends RouterItemBinder<PayWayModel, PayWayAdapter.PayWayViewHolder> {

    private PayWayListener listener;
    /**
     * Starts at 0, so the first row is checked until the caller picks another.
     */
    private int selectedPosition;
    private Activity activity;
    private ImageLoader2 imageLoader;
    private LiveApplyState svipChecker;

    public PayWayAdapter(Activity activity, PayWayListener payWayListener, LiveApplyState svipChecker) {
        this.selectedPosition = 0;
        this.imageLoader = ImageLoader2.getInstance();
        this.listener = payWayListener;
        this.activity = activity;
        this.svipChecker = svipChecker;
    }

    private void bindGoldCoin(@NonNull PayWayViewHolder holder, String name) {
        String gold = UserStore.getIngot();
        String coldCoinNumber = listener.getGoldCoin();
        // A null amount counts as 0, so the title keeps the plain way name and no cost is
        // appended.
        Double needGold = coldCoinNumber != null ? Double.valueOf(coldCoinNumber) : 0;
        // Example: balance "50" and amount "80" give -30, so recharge shows; balance "80" and
        // amount "50" give 30, and the radio shows.
        double comsumeGold = Double.parseDouble(gold) - needGold;
        boolean showRecharge = comsumeGold < 0;
        // 需要消耗元宝
        if (needGold != 0) {
            String content = name + ":" + coldCoinNumber;
            holder.title.setText(content);
        }
        String title = getActivity().getString(R.string.pay_current_ingot, gold);
        // The balance number inside the text is coloured red when it is short and orange
        // otherwise.
        TextSpanUtils.setColoredClickableText(getActivity(), holder.desc, title, gold,
                showRecharge ? R.color.base_txt_color_red : R.color.base_orange);

        if (showRecharge) {
            holder.recharge.setVisibility(View.VISIBLE);
            // This replaces the item-click listener set earlier in onBindViewHolder, so a row with
            // a short balance opens recharge instead of selecting the way.
            holder.itemView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (listener != null) {
                        listener.onRechargeClick();
                    }
                }
            });
            holder.radio.setVisibility(View.GONE);
        } else {
            holder.recharge.setVisibility(View.GONE);
            holder.radio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull final PayWayViewHolder holder, @NonNull final PayWayModel item) {
        if (svipChecker != null && svipChecker.getRefreshing()) {
            // 已经开通了 svip
            holder.radio.setButtonDrawable(R.drawable.pay_svip_radio_select);
        } else {
            holder.radio.setButtonDrawable(R.drawable.pay_radio_select);
        }
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            imageLoader.displayImage(getActivity(), item.getIconUrl(), holder.icon, -1);
        } else {
            imageLoader.getLoader().loadDrawableResId(getActivity(), holder.icon, R.drawable.pay_coin_gold);
        }
        holder.title.setText(item.getName());
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if(listener != null) {
                    // The position is read when the row is tapped, not at bind time, so it matches
                    // the holder's current place in the list.
                    listener.onItemClick(holder.getAdapterPosition(), item);
                }
            }
        });
        // Both branches set radio and recharge visibility, so a reused holder does not keep the
        // state of the way it showed before.
        if (item.getMark().equals(PayWayModel.GOLD_COIN)) {
            bindGoldCoin(holder, item.getName());
        } else {
            holder.radio.setVisibility(View.VISIBLE);
            holder.recharge.setVisibility(View.GONE);
            holder.desc.setText(item.getDescription());
        }

        // Comparing each holder's position with selectedPosition leaves exactly that one row
        // checked and clears the check on all others.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.radio.setChecked(true);
        } else {
            holder.radio.setChecked(false);
        }
    }


    @NonNull
    @Override
    protected PayWayViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.pay_list_way_item, parent, false);
        return new PayWayViewHolder(itemView);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Looks up the five views once when the row is inflated, so each bind reuses them.
     */
    static class PayWayViewHolder extends RViewHolder {
        private ImageView icon;
        private TextView title;
        private TextView desc;
        private RadioButton radio;
        private TextView recharge;

        PayWayViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            icon = findView(R.id.pay_img);
            title = findView(R.id.pay_title);
            desc = findView(R.id.pay_desc);
            radio = findView(R.id.pay_radio);
            recharge = findView(R.id.pay_recharge);
        }
    }

    /**
     * getGoldCoin supplies the amount the gold coin row needs as a decimal string, or null when
     * nothing is needed.
     */
    public interface PayWayListener {

        void onItemClick(int position, PayWayModel model);

        void onRechargeClick();

        String getGoldCoin();
    }
}
