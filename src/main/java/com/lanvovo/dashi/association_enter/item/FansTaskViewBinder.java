package com.lanvovo.dashi.association_enter.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association_enter.FansGroupFragment;
import com.lanvovo.dashi.association_enter.R;
import com.lanvovo.dashi.association_enter.model.FansGroupTaskModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;

import app.ui.RouterItemBinder;
import listener.ClickListener;

/**
 * 粉丝团任务: a task that raises the member's fan level; an open task hands its action to the
 * dialog's listener.
 */
public class FansTaskViewBinder extends RouterItemBinder<FansGroupTaskModel.TaskModel, FansTaskViewBinder.ViewHolder> {

    private final Activity activity;
    private final FansGroupFragment.OnFansGroupActionListener listener;
    private final String fromPage;

    public FansTaskViewBinder(Activity activity, FansGroupFragment.OnFansGroupActionListener listener, String fromPage) {
        this.activity = activity;
        this.listener = listener;
        this.fromPage = fromPage;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.association_enter_fans_group_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FansGroupTaskModel.TaskModel item) {
        holder.titleView.setText(item.getTitle());
        holder.descView.setText(item.getDesc());
        boolean done = item.getStatus() == 1;
        holder.actionView.setText(done ? R.string.association_enter_task_done : R.string.association_enter_task_todo);
        holder.actionView.setEnabled(!done);
        holder.actionView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!done && listener != null && !TextUtils.isEmpty(item.getAction())) {
                    ActionModel action = new ActionModel();
                    action.setAction(item.getAction());
                    listener.onActionClick(action);
                }
            }
        });
    }

    static class ViewHolder extends RViewHolder {
        final TextView titleView;
        final TextView descView;
        final TextView actionView;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.fans_group_title);
            descView = itemView.findViewById(R.id.fans_group_count);
            actionView = itemView.findViewById(R.id.fans_group_join);
            itemView.findViewById(R.id.fans_group_cover).setVisibility(View.GONE);
        }
    }
}
