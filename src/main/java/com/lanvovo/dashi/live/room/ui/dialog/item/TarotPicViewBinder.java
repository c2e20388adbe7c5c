/*
 * Shows tarot cards as rows with a card image and a name label. Each bind tags the image view with
 * its model, shows a placeholder and then loads the bitmap asynchronously. The load callbacks
 * check that tag, so a result arriving after the holder has been rebound to another card is
 * dropped.
 */
package com.lanvovo.dashi.live.room.ui.dialog.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.model.TarotModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import mmc.image.ImageLoader;

public class TarotPicViewBinder extends com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder<TarotModel, TarotPicViewBinder.ViewHolder> {

    /**
     * 宿主activity
     */
    private Activity activity;

    public TarotPicViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TarotModel tarotModel) {
        holder.cardImage.setTag(tarotModel);
        // The placeholder goes in first, so a recycled view never shows the previous card while
        // the new image loads.
        holder.cardImage.setImageResource(R.drawable.live_room_tarot_card_holder);
        ImageLoader.getInstance().loadBitmap(activity, tarotModel.getImage(), new mmc.image.ImageLoadCallback() {
            @Override
            public void onFail() {
                // The check compares references. If the holder now carries a different model, this
                // failure belongs to an earlier bind and must not touch the view.
                if (holder.cardImage.getTag() != tarotModel) {
                    return;
                }
                holder.cardImage.setImageResource(R.drawable.live_room_tarot_card_holder);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // Same check for success: a bitmap from an earlier bind is discarded rather than
                // overwriting the card now shown.
                if (holder.cardImage.getTag() != tarotModel) {
                    return;
                }
                holder.cardImage.setImageBitmap(bitmap);

            }
        });

        // With a null or empty name the label is cleared.
        if (!TextUtils.isEmpty(tarotModel.getName())) {
            // Name and face text are joined with no separator between them.
            holder.nameText.setText(tarotModel.getName().concat(tarotModel.getFaceText()));
        } else {
            holder.nameText.setText("");
        }

    }


   @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
       return new ViewHolder(inflater.getContext(), inflater.inflate(R.layout.live_room_tarot_card_item, parent, false));

    }

    protected static class ViewHolder extends RViewHolder {
        /**
         * As field initializers these run after the RViewHolder constructor, so findView can
         * resolve ids in the inflated view.
         */
        private ImageView cardImage = findView(R.id.image);
        private TextView nameText = findView(R.id.name);

        public ViewHolder(Context context, View view) {
            super(context, view);
        }
    }
}
