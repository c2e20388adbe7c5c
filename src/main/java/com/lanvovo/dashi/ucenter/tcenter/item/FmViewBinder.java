package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.ui.RouterItemBinder;
import com.lanvovo.dashi.service.fm.TeacherFMView;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * The teacher's FM row: the teacher's programmes scroll by in a TeacherFMView, which opens them.
 */
public class FmViewBinder extends RouterItemBinder<User.FMModel, RViewHolder> {
    private final Activity activity;
    private final LifecycleOwner lifecycleOwner;

    public FmViewBinder(Activity activity, LifecycleOwner lifecycleOwner) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TeacherFMView fmView = new TeacherFMView(parent.getContext());
        fmView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RViewHolder(fmView);
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull User.FMModel item) {
        ((TeacherFMView) holder.itemView).loadAlbum(activity, lifecycleOwner, item.getTeacherUid());
    }
}
