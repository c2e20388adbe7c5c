/*
 * Builds the expandable seniority card on a teacher's service page. onBindViewHolder wires the
 * card to the shared ExpandManager, fills its headline texts from constructor values and its
 * counts from the model, then sets up three nested RecyclerViews whose rows are drawn by
 * ExperienceViewBinder, CooperateCompanyViewBinder and ServiceCaseViewBinder. Tapping the toggle
 * text expands or collapses the card, and while it is expanded the host's panelView is shown and a
 * tap on it collapses the card again. ExpandCallback.onToggle runs on each collapse started from
 * either control, and the ViewHolder's onExpandChange turns the arrow as the state changes.
 */
package com.lanvovo.dashi.ucenter.service.item.teacherseniorty;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;
import com.talvavan.lingjidashi.base.lib.utils.rvexpand.ExpandManager;

import mmc.image.ImageLoader2;

import listener.ClickListener;

import app.ui.RouterItemBinder;

import callback.ExpandCallback;

public class TeacherSeniorityViewBinder
        extends RouterItemBinder<TeacherSeniorityModel, TeacherSeniorityViewBinder.ViewHolder> {
    Activity activity;
    /**
     * These are supplied once by the constructor rather than read from the model, so every card
     * this binder binds shows the same years, skill and description.
     */
    String years, skill, description;
    ExpandCallback callback;
    /**
     * Passed in by the host rather than found in the row. The binder only toggles its visibility
     * and replaces its click listener.
     */
    View panelView;

    public TeacherSeniorityViewBinder(FragmentActivity activity, View panelView, String years, String skill, String description, ExpandCallback callback) {
        this.activity = activity;
        this.panelView = panelView;
        this.years = years;
        this.skill = skill;
        this.description = description;
        this.callback = callback;
        // This changes the config of the ExpandManager singleton, so the setting applies to every
        // user of that manager, not just this list.
        ExpandManager.getInstance().getConfig().setSingleExpand(false);
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.ucenter_service_seniority, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TeacherSeniorityModel data) {
        // Attaches the controller to this holder and its current adapter position before any
        // listener that calls toggle is set.
        holder.expandHelper.bind(holder, holder.getAdapterPosition());

        ImageLoader2.instance().loadTagIcon(activity, data.getTagIcon(), holder.findView(R.id.tag_iv), 0);

        holder.toggleText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                holder.expandHelper.toggle(holder);
                // The state is read after toggle, so this branch follows the state the tap
                // produced: true means the card has just opened.
                if (ExpandManager.getInstance().isExpanded()) {
                    UcenterEventTracker.trackSeniorityOpen(activity, data.getTeacherUid());
                    holder.toggleText.setText(holder.getContext().getString(R.string.ucenter_close));
                    panelView.setVisibility(View.VISIBLE);
                    // A new panel listener is set on each expand, so it always closes over the
                    // holder that opened the panel. On collapse the listener stays in place and
                    // only the panel is hidden.
                    panelView.setOnClickListener(new ClickListener() {
                        @Override
                        public void onViewClick(View v1) {
                            callback.onToggle();
                            // Collapse on the next frame, after the callback has run
                            holder.itemView.post(() -> collapse(holder));
                        }

                        // Mirrors the toggleText collapse branch except for tracking. No close
                        // event is recorded here, and the callback has already run in onViewClick.
                        private void collapse(ViewHolder holder) {
                            holder.expandHelper.toggle(holder);
                            holder.toggleText.setText(holder.getContext().getString(R.string.ucenter_expand2));
                            panelView.setVisibility(View.GONE);
                        }
                    });
                } else {
                    UcenterEventTracker.trackSeniorityClose(activity, data.getTeacherUid());
                    // On this path the callback runs before the text and panel change. On the
                    // panel path it runs a frame before the collapse.
                    callback.onToggle();
                    holder.toggleText.setText(holder.getContext().getString(R.string.ucenter_expand2));
                    panelView.setVisibility(View.GONE);
                }
            }
        });

        holder.descText.setText(description);

        String skillStr = holder.getString(R.string.ucenter_teacher_seniority_skill, skill);
        // The full formatted sentence is shown, with the inserted skill value passed as the part
        // to colour in base_txt_color_yellow4. The years and answer count lines below use the same
        // pattern.
        TextSpanUtils.setColoredClickableText(activity, holder.skillText, skillStr, skill, R.color.base_txt_color_yellow4);

        String jobsYearsStr = holder.getString(R.string.ucenter_teacher_seniority_year, years);
        TextSpanUtils.setColoredClickableText(activity, holder.yearsText, jobsYearsStr, years, R.color.base_txt_color_yellow4);

        String answersCount = data.getAnswers();
        // TextUtils.isEmpty treats null and an empty string alike, so a missing answer count hides
        // the line instead of showing a blank number.
        if (!TextUtils.isEmpty(answersCount)) {
            String serviceCountStr = holder.getString(R.string.ucenter_teacher_seniority_service_num, answersCount);
            TextSpanUtils.setColoredClickableText(activity, holder.serviceNumText, serviceCountStr, answersCount, R.color.base_txt_color_yellow4);
            holder.serviceNumText.setVisibility(View.VISIBLE);
        } else {
            holder.serviceNumText.setVisibility(View.GONE);
        }

        // Each nested list gets a new adapter and layout manager per bind, so a recycled card's
        // lists are rebuilt from the current model whenever it has rows for them.
        boolean hasExperience = !ListUtils.isNullOrEmpty(data.getExperience());
        if (hasExperience) {
            holder.experienceLayout.setVisibility(View.VISIBLE);
            RAdapter experienceAdapter = new RAdapter(data.getExperience());
            experienceAdapter.register(TeacherSeniorityModel.ExperienceModel.class, new ExperienceViewBinder(activity));
            holder.experienceList.setLayoutManager(new LinearLayoutManager(activity));
            holder.experienceList.setAdapter(experienceAdapter);
            experienceAdapter.notifyDataSetChanged();
        } else {
            holder.experienceLayout.setVisibility(View.GONE);
        }

        boolean hasCooperate = !ListUtils.isNullOrEmpty(data.getServiceCoperationProject());
        if (hasCooperate) {
            holder.cooperateTitle.setVisibility(View.VISIBLE);
            RAdapter cooperateCompanyAdapter = new RAdapter(data.getServiceCoperationProject());
            cooperateCompanyAdapter.register(TeacherSeniorityModel.ServiceCoperationProjectModel.class, new CooperateCompanyViewBinder(activity));
            // Cooperation logos scroll sideways, while the experience and service case lists are
            // vertical.
            holder.cooperateList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            holder.cooperateList.setAdapter(cooperateCompanyAdapter);
            cooperateCompanyAdapter.notifyDataSetChanged();
        } else {
            holder.cooperateTitle.setVisibility(View.GONE);
        }

        boolean hasServiceCase = !ListUtils.isNullOrEmpty(data.getPredictExamples());
        if (hasServiceCase) {
            holder.serviceCaseTitle.setVisibility(View.VISIBLE);
            RAdapter serviceCaseAdapter = new RAdapter(data.getPredictExamples());
            serviceCaseAdapter.register(TeacherSeniorityModel.PredictExamplesModel.class, new ServiceCaseViewBinder());
            holder.serviceCaseList.setLayoutManager(new LinearLayoutManager(activity));
            holder.serviceCaseList.setAdapter(serviceCaseAdapter);
            serviceCaseAdapter.notifyDataSetChanged();
        } else {
            holder.serviceCaseTitle.setVisibility(View.GONE);
        }

        // The service case block is visible only when both lists are non-empty. For example, three
        // projects with zero cases hides it, and so do zero projects with two cases.
        if (hasCooperate && hasServiceCase) {
            holder.serviceCaseLayout.setVisibility(View.VISIBLE);
        } else {
            holder.serviceCaseLayout.setVisibility(View.GONE);
        }

        // The toggle and arrow appear when any of the three sections has content. With all three
        // empty, the card offers no way to expand from this row.
        if (hasExperience || hasCooperate || hasServiceCase) {
            holder.toggleText.setVisibility(View.VISIBLE);
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            holder.toggleText.setVisibility(View.GONE);
            holder.arrowView.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RViewHolder implements ExpandManager.Expandable {
        /**
         * Each holder creates its own controller from the shared manager when the holder is made,
         * and reuses it across binds.
         */
        ExpandManager.Controller expandHelper = ExpandManager.getInstance().createController();
        ImageView arrowView;
        TextView toggleText;
        ConstraintLayout expandLayout;
        LinearLayout experienceLayout;
        ConstraintLayout serviceCaseLayout;
        TextView serviceNumText;
        TextView cooperateTitle;
        TextView serviceCaseTitle;
        RecyclerView experienceList;
        RecyclerView cooperateList;
        RecyclerView serviceCaseList;

        TextView yearsText;
        TextView skillText;
        TextView descText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            arrowView = itemView.findViewById(R.id.uc_tea_center_impression_show_allow);
            toggleText = itemView.findViewById(R.id.uc_tea_center_show_txt);
            expandLayout = itemView.findViewById(R.id.expand_layout);
            experienceLayout = itemView.findViewById(R.id.experience_layout);
            serviceCaseLayout = itemView.findViewById(R.id.service_case_layout);
            serviceNumText = itemView.findViewById(R.id.ucenter_teacher_seniority_service_num);
            cooperateTitle = itemView.findViewById(R.id.cooperate_company_title);
            serviceCaseTitle = itemView.findViewById(R.id.service_case_title);
            experienceList = itemView.findViewById(R.id.experience_list);
            cooperateList = itemView.findViewById(R.id.cooperate_company);
            cooperateList = itemView.findViewById(R.id.cooperate_company);
            serviceCaseList = itemView.findViewById(R.id.service_cases);

            yearsText = itemView.findViewById(R.id.uc_tea_jobs_years);
            skillText = itemView.findViewById(R.id.uc_tea_skilled);
            descText = itemView.findViewById(R.id.desc);
        }

        @Override
        public void onExpandChange(boolean expanded) {
            // The two states pass the same angles in reverse order: 180 then 0 on expand, and 0
            // then 180 on collapse.
            if (expanded) {
                ExpandManager.getInstance().rotate(arrowView, 180, 0);
            } else {
                ExpandManager.getInstance().rotate(arrowView, 0, 180);
            }
        }

        @Override
        public View getExpandView() {
            return expandLayout;
        }
    }
}
