package com.lanvovo.dashi.reward.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.reward.R;
import com.lanvovo.dashi.reward.model.BackPackNumModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.callback.ValueListener;
import app.ui.RouterItemBinder;
import listener.ClickListener;

/**
 * One quick-pick row of the reward count dialog: the count and its words; a tap picks it.
 */
public class GiftNumListViewBinder extends RouterItemBinder<BackPackNumModel, GiftNumListViewBinder.ViewHolder> {
    private final ValueListener<BackPackNumModel> clickListener;

    public GiftNumListViewBinder(ValueListener<BackPackNumModel> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final BackPackNumModel model) {
        holder.num.setText(model.getNumber());
        holder.desc.setText(model.getDesc());
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                clickListener.onValue(model);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.reward_num_item, parent, false));
    }

    protected static class ViewHolder extends RViewHolder {
        private final TextView num = getView(R.id.reward_num);
        private final TextView desc = getView(R.id.desc);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
