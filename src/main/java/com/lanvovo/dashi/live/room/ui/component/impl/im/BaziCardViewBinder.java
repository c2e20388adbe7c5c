/*
 * Renders a bazi-card chat message: the shared sender header from BaseViewBinder plus a card image
 * that reports taps through its own ItemClickListener.
 */
package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMBaziCardModel;
import listener.ClickListener;

public class BaziCardViewBinder extends BaseViewBinder<IMBaziCardModel, BaziCardViewBinder.ViewHolder> {

    private ItemClickListener listener;

    public BaziCardViewBinder(Activity activity, ViewBinderCallback callback, ItemClickListener listener) {
        super(activity, callback);
        this.listener = listener;
    }

    /**
     * The base header is bound first; the card image then gets a click handler that reads the
     * adapter position when tapped, so the position stays current after the list changes.
     */
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final IMBaziCardModel model) {
        super.onBindViewHolder(holder, model);

        holder.userImageView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // A null listener makes card taps do nothing; avatar and name taps still use the
                // base callback.
                if (null != listener) {
                    listener.onCardClick(holder.getAdapterPosition(), model);
                }
            }
        });

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Every card row uses the same layout; there is no video-mode variant here.
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_bazicard, parent, false));
    }

    public interface ItemClickListener {
        /**
         * item 点击
         */
        void onCardClick(int position, IMBaziCardModel item);
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends BaseViewBinder.ViewHolder {

        ImageView userImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up directly on itemView, separately from the base holder's header views.
            userImageView = itemView.findViewById(R.id.user_image);
        }
    }
}
