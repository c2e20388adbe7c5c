/*
 * Shows the teacher's own profile header through one TeacherHeaderHelper, created per binder from
 * the activity and teacher uid. Creating a holder hands the container view to the helper's
 * initViews. Binding then calls the helper's bindData with the User. The helper, not the holder,
 * carries the state between those two steps.
 */
package com.lanvovo.dashi.ucenter.service.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.service.TeacherHeaderHelper;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;

/**
 * 大师自己的数据。
 */
public class UserInfoViewBinder extends RouterItemBinder<User, UserInfoViewBinder.UserInfoViewHolder> {

    private TeacherHeaderHelper helper;

    public UserInfoViewBinder(FragmentActivity activity, String teacherUid) {
        // One helper per binder, shared by every holder it creates; views given to it by the
        // newest holder are the ones bindData works on.
        helper = new TeacherHeaderHelper(activity, teacherUid);
    }

    @NonNull
    @Override
    protected UserInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_service_tinfo_item, parent, false);
        return new UserInfoViewHolder(view, helper);
    }

    @Override
    protected void onBindViewHolder(@NonNull UserInfoViewHolder holder, @NonNull User data) {
        // The holder argument is not used; data reaches the screen only through the views
        // registered by initViews.
        helper.bindData(data);
    }

    static class UserInfoViewHolder extends RViewHolder {
        private View container;

        UserInfoViewHolder(View itemView, TeacherHeaderHelper helper) {
            super(itemView);
            container = findView(R.id.container);
            // The helper is initialized with the container during creation, so views are set
            // before any bindData call.
            helper.initViews(container);
        }
    }
}
