/*
 * Binds one cooperation project entry to a list row. onCreateViewHolder inflates the row, the
 * ViewHolder looks up the logo image and name text once, and onBindViewHolder fills them from the
 * model each time the row is reused. Every logo load uses the Activity given to the constructor as
 * its context.
 */
package com.lanvovo.dashi.ucenter.service.item.teacherseniorty;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import mmc.image.ImageLoader2;

import app.ui.RouterItemBinder;

public class CooperateCompanyViewBinder
        extends RouterItemBinder<TeacherSeniorityModel.ServiceCoperationProjectModel, CooperateCompanyViewBinder.ViewHolder> {

    /**
     * Kept only for image loading and held for as long as the binder is, so it belongs to the
     * screen whose list registers this binder.
     */
    Activity activity;


    public CooperateCompanyViewBinder(Activity activity) {
        this.activity = activity;

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TeacherSeniorityModel.ServiceCoperationProjectModel data) {
        ImageLoader2.instance().loadLogo(activity, data.getLogo(), holder.logoView, -1);
        holder.nameView.setText(data.getName());
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the view to RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.ucenter_service_seniority_cooperate_company_item, parent, false));
    }

    public class ViewHolder extends RViewHolder {

        ImageView logoView;
        TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = findView(R.id.avatar);
            nameView = findView(R.id.cooperate_company);

        }
    }
}
