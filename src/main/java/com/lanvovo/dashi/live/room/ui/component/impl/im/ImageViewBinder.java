package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMImageModel;
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils;

import java.util.Collections;

import listener.ClickListener;

/**
 * Chat image row: the shared sender header plus the picture (the local file before upload, else the thumbnail); a
 * click opens the full picture.
 */
public class ImageViewBinder extends BaseViewBinder<IMImageModel, ImageViewBinder.ViewHolder> {

    public ImageViewBinder(Activity activity, ViewBinderCallback callback) {
        super(activity, callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final IMImageModel item) {
        super.onBindViewHolder(holder, item);
        String thumb = TextUtils.isEmpty(item.getThumb()) ? item.getPath() : item.getThumb();
        imageLoader.loadImage(getActivity(), thumb, holder.imageView, 0);
        holder.imageView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                String large = TextUtils.isEmpty(item.getLarge()) ? (TextUtils.isEmpty(item.getOriginal()) ? thumb : item.getOriginal()) : item.getLarge();
                PhotoSaveUtils.openPhotoViewerAt(getActivity(), Collections.singletonList(large), 0);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_image, parent, false));
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.user_image);
        }
    }
}
