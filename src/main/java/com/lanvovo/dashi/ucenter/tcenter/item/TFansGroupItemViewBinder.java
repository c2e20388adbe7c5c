package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.ucenter.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import app.callback.ValueListener;

import listener.ClickListener;
import mmc.image.ImageLoader2;

/**
 * The teacher's fans group on the teacher's page: cover, title and fans; a tap hands the group to
 * the listener (join or enter).
 */
public class TFansGroupItemViewBinder extends RouterItemBinder<IMRoomInfoModel, RViewHolder> {
    private final Activity activity;
    private final ValueListener<IMRoomInfoModel> listener;

    public TFansGroupItemViewBinder(Activity activity, ValueListener<IMRoomInfoModel> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(R.layout.association_enter_fans_group_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull IMRoomInfoModel item) {
        ImageLoader2.getInstance().displayImage(activity, item.getCover(), (ImageView) holder.getView(R.id.fans_group_cover), -1);
        holder.setText(R.id.fans_group_title, item.getTitle());
        holder.setText(R.id.fans_group_count, holder.getString(R.string.association_enter_fans_count, item.getUserCount()));
        TextView joinView = holder.getView(R.id.fans_group_join);
        joinView.setText(item.getIsJoin() ? R.string.association_enter_enter : R.string.association_enter_join);
        ClickListener click = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                listener.onValue(item);
            }
        };
        joinView.setOnClickListener(click);
        holder.itemView.setOnClickListener(click);
    }
}
