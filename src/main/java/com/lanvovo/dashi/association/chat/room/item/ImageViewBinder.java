/*
 * Binds image messages. Below the base sender header, it sizes the image view from the message's
 * width and height, shrinking wide images in proportion, then loads the large image URL and opens
 * it full screen on tap.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvovo.dashi.association.R;
import com.lanvovo.dashi.livestream.model.IMImageModel;
import com.talvavan.lingjidashi.base.lib.xpopup.XpopView;

import listener.ClickListener;

/**
 * 图片消息模板
 *
 */
public class ImageViewBinder extends BaseViewBinder<IMImageModel, ImageViewBinder.ImageViewHolder> {

    static class ImageViewHolder extends ViewHolder {

        private ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) findView(R.id.user_content);
        }

    }

    @Override
    protected void onBindViewHolder(@NonNull final ImageViewHolder holder, @NonNull final IMImageModel message) {
        super.onBindViewHolder(holder, message);
        final Resources resources = holder.getResources();
        // Width cap in pixels from base_dimen_230. Height has no cap of its own, so a tall, narrow
        // image keeps its full height.
        final int maxSize = resources.getDimensionPixelSize(R.dimen.base_dimen_230);
        long width = message.getWidth();
        long height = message.getHeight();
        // 超过最大宽度时按比例缩放
        if (message.getWidth() > maxSize) {
            // Example with a 230-pixel cap: 460x300 becomes width 230 and height 300*230/460 =
            // 150. The long arithmetic multiplies before dividing, and the division truncates.
            width = maxSize;
            height = height * maxSize / message.getWidth();
        }
        // The cast requires the image view's parent to be a ConstraintLayout; the long sizes are
        // then narrowed to int.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imageView.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
        holder.imageView.setLayoutParams(layoutParams);


        // The size comes from the message, but the large image is loaded and is also what a tap
        // opens full screen.
        imageLoader.loadUrlImage(getActivity(), holder.imageView, message.getLarge(), -1);
        holder.imageView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                XpopView.showImage(holder.imageView, message.getLarge());
            }
        });
    }

    @NonNull
    @Override
    protected ImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.association_room_im_item_img_receive, parent, false);
        return new ImageViewHolder(root);
    }

    public ImageViewBinder(Activity activity, MessageItemListener listener) {
        super(activity, listener);
    }
}
