package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMNewYearCardModel;
import listener.ClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A new-year card dropped in the room: its picture and name; "pick" collects it (the batch and the card go to the
 * collect callback).
 */
public class CollectCardViewBinder extends BaseViewBinder<IMNewYearCardModel, CollectCardViewBinder.ViewHolder> {

    private Function2<String, String, Unit> collect;

    public CollectCardViewBinder(Activity activity, ViewBinderCallback callback, Function2<String, String, Unit> collect) {
        super(activity, callback);
        this.collect = collect;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final IMNewYearCardModel item) {
        super.onBindViewHolder(holder, item);
        imageLoader.loadImage(getActivity(), item.getImgUrl(), holder.imageView, 0);
        holder.titleView.setText(item.getCardName());
        holder.pickView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (collect != null) {
                    collect.invoke(item.getBatch(), item.getCardName());
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_video_item_collect_card, parent, false));
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        ImageView imageView;

        TextView titleView;

        TextView pickView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            titleView = itemView.findViewById(R.id.title);
            pickView = itemView.findViewById(R.id.pick);
        }
    }
}
