package com.talvavan.lingjidashi.base.lib.list.addimg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import me.drakeet.multitype.ItemViewBinder;
import mmc.image.ImageLoader2;

/**
 * Binds one picture of a picture grid (Images) with its delete button; a tap on delete calls the
 * listener with the item's current adapter position and the item.
 */
public class ImageBinder extends ItemViewBinder<Images, RViewHolder> {

    public interface OnDeleteListener {
        void onDelete(int position, Images item);
    }

    private final FragmentActivity activity;
    private final OnDeleteListener listener;

    public ImageBinder(FragmentActivity activity, OnDeleteListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.base_teacher_item_add_picture, parent, false);
        return new RViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull Images item) {
        ImageView picture = holder.getView(R.id.picture);
        ImageLoader2.getInstance().loadUrlImage(activity, picture, item.getImageUrl(), -1);
        holder.getView(R.id.delete_picture).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(holder.getAdapterPosition(), item);
            }
        });
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}
