package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMActivityModel;
import listener.ClickListener;
import oms.mmc.app.WebBrowserActivity;

/**
 * An activity the host recommends: cover, title and description; a click opens the activity's page.
 */
public class ActivityViewBinder extends BaseViewBinder<IMActivityModel, ActivityViewBinder.ViewHolder> {

    public ActivityViewBinder(Activity activity, ViewBinderCallback callback) {
        super(activity, callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final IMActivityModel item) {
        super.onBindViewHolder(holder, item);
        imageLoader.loadImage(getActivity(), item.getImage(), holder.coverView, 0);
        holder.titleView.setText(item.getTitle());
        holder.hintView.setText(item.getDesc());
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!TextUtils.isEmpty(item.getLink())) {
                    WebBrowserActivity.openUrl(getActivity(), item.getLink());
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_activity, parent, false));
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        ImageView coverView;

        TextView titleView;

        TextView hintView;

        ViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cover);
            titleView = itemView.findViewById(R.id.title);
            hintView = itemView.findViewById(R.id.hint);
        }
    }
}
