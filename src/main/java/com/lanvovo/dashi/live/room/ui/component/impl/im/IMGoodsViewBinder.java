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
import com.lanvovo.dashi.livestream.model.IMGoodsModel;
import oms.mmc.app.WebBrowserActivity;
import listener.ClickListener;

/**
 * Goods the host recommends: cover, title and price; a click opens the goods page.
 */
public class IMGoodsViewBinder extends BaseViewBinder<IMGoodsModel, IMGoodsViewBinder.ViewHolder> {

    public IMGoodsViewBinder(Activity activity, ViewBinderCallback callback) {
        super(activity, callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final IMGoodsModel item) {
        super.onBindViewHolder(holder, item);
        imageLoader.loadImage(getActivity(), item.getImage(), holder.coverView, 0);
        holder.titleView.setText(item.getTitle());
        holder.priceView.setText(item.getPrice());
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    WebBrowserActivity.openUrl(getActivity(), item.getUrl());
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_goods, parent, false));
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        ImageView coverView;

        TextView titleView;

        TextView priceView;

        ViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cover);
            titleView = itemView.findViewById(R.id.title);
            priceView = itemView.findViewById(R.id.price);
        }
    }
}
