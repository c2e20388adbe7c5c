/*
 * Binds each PathHolder in a picture list to a cell showing the image, with a delete button that
 * reports the cell's position and item to the listener given at construction.
 */
package com.talvavan.teacherbase.view.list.addimg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

import listener.ClickListener;
import mmc.image.ImageLoader2;

/**
 * Add Picture Binder
 */
public class AddPictureBinder extends BoundaryItemBinder<PathHolder, AddPictureBinder.PictureViewHolder> {

    private FragmentActivity activity;
    /**
     * Shared loader singleton, fetched once per binder.
     */
    private ImageLoader2 imageLoader = ImageLoader2.getInstance();

    public interface OnPictureDeleteListener {
        void onDeleteClick(int position, PathHolder holder);
    }

    private OnPictureDeleteListener listener;

    public AddPictureBinder(FragmentActivity activity, OnPictureDeleteListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull PictureViewHolder holder, @NonNull PathHolder path) {
        imageLoader.display(getActivity(), path.getPath(), holder.picture, -1);
        // Recycled holders are bound again for new items, so the listener is replaced on each bind
        // and captures the current item.
        holder.deleteButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if(listener != null) {
                    // Position is read at click time, so it reflects moves since binding; it can
                    // be RecyclerView.NO_POSITION, for instance after the item has been removed.
                    listener.onDeleteClick(holder.getAdapterPosition(), path);
                }
            }
        });
    }

    @NonNull
    @Override
    protected PictureViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.base_teacher_item_add_picture, parent, false);
        return new PictureViewHolder(view);
    }


    static class PictureViewHolder extends RViewHolder {
        /**
         * Field initializers run after the super constructor has set rootView, so these lookups
         * find the children of the inflated cell.
         */
        private ImageView picture = (ImageView) findViewById2(R.id.picture);
        private ImageView deleteButton = (ImageView) findViewById2(R.id.delete_picture);

        PictureViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
        }
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}
