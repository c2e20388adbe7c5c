package com.lanvovo.dashi.association_enter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association_enter.R;
import com.lanvovo.dashi.association_enter.model.FansGroupItemModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;
import listener.ClickListener;
import mmc.image.ImageLoader2;

/**
 * 粉丝群条目: cover, title and member count; the button joins the group or, for a member, enters its
 * chat (the listener decides).
 */
public class FansGroupItemViewBinder extends RouterItemBinder<FansGroupItemModel, FansGroupItemViewBinder.ViewHolder> {

    public interface OnJoinClickListener {
        void onJoinClick(FansGroupItemModel model);
    }

    private final Activity activity;
    private final OnJoinClickListener listener;

    public FansGroupItemViewBinder(Activity activity, OnJoinClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.association_enter_fans_group_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FansGroupItemModel item) {
        ImageLoader2.getInstance().displayImage(activity, item.getCover(), holder.coverView, -1);
        holder.titleView.setText(item.getTitle());
        holder.countView.setText(holder.getString(R.string.association_enter_fans_count, item.getUsersCount()));
        holder.joinView.setText(item.join() == 1 ? R.string.association_enter_enter : R.string.association_enter_join);
        ClickListener click = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onJoinClick(item);
                }
            }
        };
        holder.joinView.setOnClickListener(click);
        holder.itemView.setOnClickListener(click);
    }

    static class ViewHolder extends RViewHolder {
        final ImageView coverView;
        final TextView titleView;
        final TextView countView;
        final TextView joinView;

        ViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.fans_group_cover);
            titleView = itemView.findViewById(R.id.fans_group_title);
            countView = itemView.findViewById(R.id.fans_group_count);
            joinView = itemView.findViewById(R.id.fans_group_join);
        }
    }
}
