/*
 * Binds one experience entry, made of a title, body text and an optional set of pictures, to a
 * row. onCreateViewHolder picks one of two layouts from AppSettings' charge flag, so both layouts
 * must contain the experience_pic, experience_title and experience_content ids the ViewHolder
 * looks up. onBindViewHolder sets the texts, then gives picList a fresh RAdapter that renders each
 * image URL through ExperiencePicItemViewBinder.
 */
package com.lanvovo.dashi.ucenter.service.item.teacherseniorty;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;

import app.ui.RouterItemBinder;

public class ExperienceViewBinder extends RouterItemBinder<TeacherSeniorityModel.ExperienceModel, ExperienceViewBinder.ViewHolder> {

    Activity activity;

    public ExperienceViewBinder(Activity activity) {
        this.activity = activity;

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TeacherSeniorityModel.ExperienceModel data) {
        holder.titleView.setText(data.getTitle());
        holder.contentView.setText(data.getContent());

        // With no images, picList's adapter is cleared and the method returns before any new
        // adapter is set.
        if (ListUtils.isNullOrEmpty(data.getImages())) {
            holder.picList.setAdapter(null);
            return;
        }

        // A new adapter is built on each bind, so a recycled row never shows the previous entry's
        // pictures. The entry's image list is the adapter's item source.
        RAdapter picListAdapter = new RAdapter(data.getImages());
        picListAdapter.register(String.class, new ExperiencePicItemViewBinder(activity));
        holder.picList.setAdapter(picListAdapter);
        picListAdapter.notifyDataSetChanged();
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The flag is read when a row is created, not when it is bound, so rows already made keep
        // their layout if the setting changes later.
        return new ViewHolder(inflater.inflate(AppSettings.getInstance().isChargeEnabled()? R.layout.ucenter_dashi_personal_experience_layout :R.layout.ucenter_service_seniority_experience_item, parent, false));
    }

    public class ViewHolder extends RViewHolder {
        RecyclerView picList;
        TextView titleView;
        TextView contentView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            picList = findView(R.id.experience_pic);
            titleView = findView(R.id.experience_title);
            contentView = findView(R.id.experience_content);

        }
    }
}
