/*
 * Binds the impression section. Visible tags go into one flow layout and hidden tags into a second
 * one, which expands and collapses through the shared ExpandManager singleton. When there are no
 * visible tags, a no-data text is shown instead. Each holder implements Expandable so the manager
 * can find the view to expand and rotate the arrow. The constructor and every bind change the
 * singleton's state, so other users of ExpandManager see these changes.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.tcenter.model.ImpressionModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.rvexpand.ExpandManager;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.teacherbase.view.flow.FlowTagAdapter;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

import java.util.List;

import listener.ClickListener;

public class ImpressionViewBinder extends RouterItemBinder<ImpressionModel, ImpressionViewBinder.ImpressionViewHolder> {
    private Activity activity;

    public ImpressionViewBinder(Activity activity) {
        this.activity = activity;
        // Changes the app-wide ExpandManager config to allow several expanded items, affecting
        // anything else that uses the singleton.
        ExpandManager.getInstance().getConfig().setSingleExpand(false);
    }

    @Override
    protected void onBindViewHolder(@NonNull ImpressionViewHolder holder, @NonNull ImpressionModel item) {
        Context context = holder.itemView.getContext();
        // Every bind resets the shared manager's state, not only this holder's, before the
        // controller is bound again below.
        ExpandManager.getInstance().reset();
        List<String> showTagList = item.getShowTagList();
        // A null or empty visible list takes the else branch, which hides the tags and the expand
        // control and shows the no-data text.
        if (showTagList != null && showTagList.size() > 0) {
            holder.noDataView.setVisibility(View.GONE);
            holder.tagShowLayout.setVisibility(View.VISIBLE);
            holder.tagShowLayout.setAdapter(new FlowTagAdapter<String>(showTagList) {
                @Override
                public View getView(FlowLayout parent, int position, String text) {
                    return createTagView(context, text);
                }
            });
            // The hidden list is read only when isHasHide is true; its adapter and the expand
            // control are set up only in that case.
            if (item.isHasHide()) {
                holder.showGroup.setVisibility(View.VISIBLE);
                final List<String> hideList = item.getHideTagList();
                holder.tagHideLayout.setAdapter(new FlowTagAdapter<String>(hideList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String text) {
                        return createTagView(context, text);
                    }
                });
                // Binds this holder's controller by adapter position, so the manager can track
                // which row is toggled.
                holder.expandHelper.bind(holder, holder.getAdapterPosition());
                holder.showGroup.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        holder.expandHelper.toggle(holder);
                        // The label and the tracking call follow the manager-wide isExpanded state
                        // after the toggle; tracking fires only when expanding, and the label then
                        // offers closing.
                        if (ExpandManager.getInstance().isExpanded()) {
                            UcenterEventTracker.trackTeacherCenterImpressionOpen(activity, item.getTeacherId());
                            holder.showText.setText(context.getResources().getString(R.string.ucenter_close));
                        } else {
                            holder.showText.setText(context.getResources().getString(R.string.ucenter_expand));
                        }
                    }
                });
            } else {
                holder.showGroup.setVisibility(View.GONE);
            }
        } else {
            holder.noDataView.setVisibility(View.VISIBLE);
            holder.tagShowLayout.setVisibility(View.GONE);
            holder.showGroup.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected ImpressionViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_tcenter_impression_item, parent, false);
        return new ImpressionViewHolder(view);
    }

    /**
     * A non-static inner class; it implements Expandable so the manager gets the view to expand
     * and the expand-change callback.
     */
    public class ImpressionViewHolder extends RViewHolder implements ExpandManager.Expandable {
        TextView noDataView;
        TagFlowLayout tagShowLayout, tagHideLayout;
        Group showGroup;
        TextView showText;
        ImageView showArrow;
        ExpandManager.Controller expandHelper;

        ImpressionViewHolder(View itemView) {
            super(itemView);
            noDataView = itemView.findViewById(R.id.uc_tea_center_impression_no_data);
            tagShowLayout = itemView.findViewById(R.id.uc_tea_center_impression_tag_show);
            tagHideLayout = itemView.findViewById(R.id.uc_tea_center_impression_tag_hide);
            showGroup = itemView.findViewById(R.id.uc_tea_center_impression_show_group);
            showText = itemView.findViewById(R.id.uc_tea_center_impression_show_txt);
            showArrow = itemView.findViewById(R.id.uc_tea_center_impression_show_allow);
            // Each holder gets its own controller from the singleton, and onBindViewHolder rebinds
            // that controller.
            expandHelper = ExpandManager.getInstance().createController();
        }

        @Override
        public void onExpandChange(boolean isExpand) {
            if (isExpand) {
                ExpandManager.getInstance().rotate(showArrow, 180f, 0f);
            } else {
                ExpandManager.getInstance().rotate(showArrow, 0f, 180f);
            }
        }

        @Override
        public View getExpandView() {
            // Only the hidden-tag layout expands and collapses; the visible tags stay as they are.
            return tagHideLayout;
        }
    }

    /**
     * Builds one tag chip: a single line of 12sp text that ends in an ellipsis, with 10dp side and
     * 8dp vertical padding. Its right margin of 9.5dp and bottom margin of 11dp give the gaps
     * between chips in the flow. dp2px converts each dp value for the screen density.
     */
    private TextView createTagView(Context context, String data) {
        TextView textView = new TextView(context);
        textView.setText(data);
        textView.setBackgroundResource(R.drawable.base_bg_teacher_tag);
        textView.setTextSize(12f);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(DensityUtils.dp2px(context, 10f), DensityUtils.dp2px(context,
                8f), DensityUtils.dp2px(context, 10f), DensityUtils.dp2px(context, 8f));
        textView.setTextColor(ContextCompat.getColor(context, R.color
                .base_color_3686ff));
        FlowLayout.MarginLayoutParams params = new FlowLayout.MarginLayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dp2px(context, 0f),
                DensityUtils.dp2px(context, 0f), DensityUtils.dp2px(context, 9.5f),
                DensityUtils.dp2px(context, 11f));
        textView.setLayoutParams(params);
        return textView;
    }
}
