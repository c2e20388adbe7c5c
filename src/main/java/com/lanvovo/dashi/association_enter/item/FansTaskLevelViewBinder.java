package com.lanvovo.dashi.association_enter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association_enter.R;
import com.lanvovo.dashi.association_enter.model.FansGroupUserModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;

/**
 * The member's own fan level above the task list, in the given layout.
 */
public class FansTaskLevelViewBinder extends RouterItemBinder<FansGroupUserModel, FansTaskLevelViewBinder.ViewHolder> {

    private final int layoutId;

    public FansTaskLevelViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout root = (LinearLayout) inflater.inflate(layoutId, parent, false);
        TextView levelView = new TextView(parent.getContext());
        root.addView(levelView, 0);
        return new ViewHolder(root, levelView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FansGroupUserModel item) {
        holder.levelView.setText(holder.getString(R.string.association_enter_fans_level, item.getLevel(),
                item.getFanTitle() == null ? "" : item.getFanTitle()));
    }

    static class ViewHolder extends RViewHolder {
        final TextView levelView;

        ViewHolder(View itemView, TextView levelView) {
            super(itemView);
            this.levelView = levelView;
        }
    }
}
