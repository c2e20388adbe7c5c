package com.lanvovo.dashi.association_enter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association_enter.R;
import com.lanvovo.dashi.association_enter.model.FansGroupRightModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;
import mmc.image.ImageLoader2;

/**
 * One membership right: icon, title and its description.
 */
public class FansIntroViewBinder extends RouterItemBinder<FansGroupRightModel.IntroductionModel, FansIntroViewBinder.ViewHolder> {

    private final Activity activity;

    public FansIntroViewBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.association_enter_fans_group_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FansGroupRightModel.IntroductionModel item) {
        ImageLoader2.getInstance().displayImage(activity, item.getIcon(), holder.iconView, -1);
        holder.titleView.setText(item.getTitle());
        holder.contentView.setText(item.getContent());
    }

    static class ViewHolder extends RViewHolder {
        final ImageView iconView;
        final TextView titleView;
        final TextView contentView;

        ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.fans_group_cover);
            titleView = itemView.findViewById(R.id.fans_group_title);
            contentView = itemView.findViewById(R.id.fans_group_count);
            itemView.findViewById(R.id.fans_group_join).setVisibility(View.GONE);
        }
    }
}
