/*
 * Binds backpack items in the reward gift list. Each row shows an icon, a quantity badge, an
 * expiry time, a description and a selection state, and taps on the row go to the supplied
 * listener.
 */
package com.lanvovo.dashi.reward.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

import mmc.image.ImageLoader2;

import app.ui.RouterItemBinder;

import listener.ClickListener;

import app.callback.ValueListener;

public class BackPackItemViewBinder extends RouterItemBinder<IMUserRewardCoinModel, BackPackItemViewBinder.ViewHolder> {
    private final Activity activity;
    private final ValueListener<IMUserRewardCoinModel> clickListener;

    public BackPackItemViewBinder(Activity activity, ValueListener<IMUserRewardCoinModel> clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final IMUserRewardCoinModel model) {
        ImageLoader2.getInstance().display(activity, model.getIcon(), holder.icon, 0);
        // The badge appears only for counts above one, so a single item shows no number.
        if (model.getNumber() > 1) {
            holder.tagIcon.setVisibility(View.VISIBLE);
            holder.tagIcon.setText(String.valueOf(model.getNumber()));
        } else {
            holder.tagIcon.setVisibility(View.GONE);
        }

        // getExpiredAt() is in seconds and is widened to long before being multiplied by 1000, so
        // the millisecond value cannot overflow an int. For example, 1000 becomes 1000000 ms. The
        // text is formatted as month, day, hour and minute, followed by the expiry suffix.
        holder.timeout.setText(TimeUtils.formatDate("MM月dd日 HH:mm", ((long) model.getExpiredAt()) * 1000)+"失效");
        holder.desc.setText(model.getDescription());
        // The listener receives the bound model. Since the highlight comes from model.isSelect(),
        // the row changes only when the models are updated and the row is bound again.
        holder.ingotLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                clickListener.onValue(model);
            }
        });
        holder.ingotLayout.setSelected(model.isSelect());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.reward_backpack_item, parent, false));
    }

    /**
     * The field initializers run after super(itemView), so each view is looked up once per holder.
     */
    protected static class ViewHolder extends RViewHolder {

        private final ImageView icon = getView(R.id.icon);
        private final TextView tagIcon = getView(R.id.tag_icon);
        private final TextView timeout = getView(R.id.timeout);
        private final TextView desc = getView(R.id.desc);
        private final ConstraintLayout ingotLayout = getView(R.id.ingot_layout);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
