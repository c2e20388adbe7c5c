/*
 * Renders the teacher strip row: a change button above a nested four-column grid of users. Each
 * view holder builds its own RAdapter with a TeacherViewBinder, passing down the activity, tag and
 * FollowClient given to this binder. Binding copies the model's user list into the holder's own
 * items and refreshes the grid. Change-button clicks are forwarded to the OnTeacherChangeListener
 * passed in at construction.
 */
package com.lanvovo.dashi.topic.follow.followlist;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RouterItemBinder;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.follow.FollowClient;
import com.lanvovo.dashi.topic.follow.teacherlist.TeacherViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import me.drakeet.multitype.Items;

public class TeacherListBinder extends RouterItemBinder<TeacherListModel, TeacherListBinder.TeacherViewHolder> {

    private OnTeacherChangeListener listener;
    private Activity activity;
    private String tag;
    private FollowClient followClient;

    public TeacherListBinder(Activity activity, String tag, FollowClient followClient, OnTeacherChangeListener listener) {
        this.activity = activity;
        this.tag = tag;
        this.followClient = followClient;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull TeacherViewHolder holder, @NonNull TeacherListModel model) {
        // Each bind clears and refills the holder's list, so a recycled holder never shows earlier
        // users.
        holder.bind(model);
        // The click handler is set again on every bind. onChangeClick calls listener without a
        // null check, so listener must not be null.
        holder.changeButton.setOnClickListener(view -> onChangeClick(view));
    }

    @NonNull
    @Override
    protected TeacherViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View itemView = inflater.inflate(R.layout.topic_follow_teacher_list_item, parent, false);
        // The constructor arguments are handed on to the nested TeacherViewBinder.
        return new TeacherViewHolder(this.activity, this.tag, this.followClient, itemView);
    }

    private void onChangeClick(View view) {
        listener.onChangeTeacherClick();
    }

    public Activity getActivity() {
        return activity;
    }

    static class TeacherViewHolder extends RViewHolder {

        private TextView changeButton;

        private RecyclerView teacherList;

        private Items items = new Items();
        private RAdapter adapter;

        TeacherViewHolder(Activity activity, String tag, FollowClient followClient, final View itemView) {
            super(itemView.getContext(), itemView);
            bindViews(itemView);
            adapter = new RAdapter();
            adapter.register(User.class, new TeacherViewBinder(activity, tag, followClient, 1));
            // Users are laid out four per grid row.
            GridLayoutManager manager = new GridLayoutManager(itemView.getContext(), 4);
            teacherList.setLayoutManager(manager);

            // bind later edits this same list before calling notifyDataSetChanged.
            adapter.setItems(this.items);
            teacherList.setAdapter(adapter);
        }

        private void bindViews(View itemView) {
            changeButton = (TextView) itemView.findViewById(R.id.topic_teacher_change);
            teacherList = (RecyclerView) itemView.findViewById(R.id.topic_teacher_list);
        }

        /**
         * 显示数据
         *
         * @param model -
         */
        public void bind(TeacherListModel model) {
            items.clear();
            // Requires non-null data. onUsersLoaded only sets data from a non-empty list.
            items.addAll(model.getData());
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 点击更换老师列表操作的回调
     */
    public interface OnTeacherChangeListener {
        /**
         * 更换老师的回调通知
         */
        void onChangeTeacherClick();
    }
}
