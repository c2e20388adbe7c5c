/*
 * Renders one service case row as a formatted title and a description. Unlike the sibling binders
 * it needs no Activity and takes its strings and views from the holder alone. Like
 * ExperienceViewBinder, it chooses its layout from AppSettings' charge flag when each row is
 * created.
 */
package com.lanvovo.dashi.ucenter.service.item.teacherseniorty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;

public class ServiceCaseViewBinder
        extends RouterItemBinder<TeacherSeniorityModel.PredictExamplesModel, ServiceCaseViewBinder.ViewHolder> {
    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(AppSettings.getInstance().isChargeEnabled()? R.layout.ucenter_dashi_service_seniority_service_item :R.layout.ucenter_service_seniority_service_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TeacherSeniorityModel.PredictExamplesModel data) {
        // The title is built from the ucenter_service_case_time format string, with the case name
        // as the first argument and the predicted duration as the second. The resource must
        // therefore take two arguments in that order.
        String title = holder.getString(R.string.ucenter_service_case_time, data.getName(), data.getServerPredictDuration());
        holder.titleView.setText(title);
        holder.contentView.setText(data.getDescription());

    }


    public class ViewHolder extends RViewHolder {

        TextView titleView;
        TextView contentView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = findView(R.id.service_title);
            contentView = findView(R.id.service_content);

        }
    }

}
