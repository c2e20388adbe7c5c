/*
 * Shows one image URL per row in an experience picture list and opens a photo viewer on tap.
 * onBindViewHolder loads the image and attaches a click listener. That listener hands the
 * adapter's full item list and the row's position to PhotoSaveUtils, so the viewer starts on the
 * tapped picture and can move through the others.
 */
package com.lanvovo.dashi.ucenter.service.item.teacherseniorty;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.ucenter.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils;

import java.util.List;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import app.ui.RouterItemBinder;

public class ExperiencePicItemViewBinder extends RouterItemBinder<String, ExperiencePicItemViewBinder.ViewHolder> {

    Activity activity;
    public ExperiencePicItemViewBinder(Activity activity) {
        this.activity = activity;
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String data) {
        ImageLoader2.instance().loadLogo(activity, data, holder.picView, -1);
        // The listener is replaced on every bind, so a recycled row never keeps an earlier item's
        // handler.
        holder.picView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The position is read at click time rather than bind time, so it matches the
                // row's current place in the adapter. The raw List cast lets the adapter's items
                // pass as the viewer's list.
                PhotoSaveUtils.openPhotoViewerAt(activity, (List) getAdapter().getItems(), holder.getAdapterPosition());
            }
        });

    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.ucenter_service_seniority_experience_pic_item, parent, false));
    }

    public class ViewHolder extends RViewHolder {
        ImageView picView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            picView = findView(R.id.pic);
        }
    }
}
