/*
 * Binds one recommended-teacher row on the page after publishing: avatar, nickname, job title and
 * an invite button whose look follows the model's invitation flag. Button taps are throttled,
 * ignored when no listener is set or the teacher is already invited, logged, then handed to
 * TeacherClickListener with the row's adapter position. The binder never sets the flag itself, so
 * the button changes only after the owner updates the model and the row is bound again.
 */
package com.lanvovo.dashi.topic.publish.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.lanvovo.dashi.topic.publish.model.RecommTeaModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;

import app.ui.RouterItemBinder;

import mmc.image.ImageLoader2;

/**
 * 发布成功页推荐老师
 */
public class SuccRecommTeaViewBinder extends RouterItemBinder<RecommTeaModel, SuccRecommTeaViewBinder.ViewHolder> {
    /**
     * Null turns the invite button into a no-op through the click filter.
     */
    private TeacherClickListener listener;

    private LifecycleOwner lifecycleOwner;

    public SuccRecommTeaViewBinder(LifecycleOwner lifecycleOwner, TeacherClickListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RecommTeaModel model) {
        // getTeacher() has to return a value here, since its fields are read without a null check.
        final User teacher = model.getTeacher();

        // The context is cast to Activity, so the row must be inflated from an Activity context or
        // the cast throws ClassCastException.
        ImageLoader2.getInstance().loadImage((Activity) holder.itemView.getContext(), teacher.getAvatar(), holder.avatarView, R.drawable.base_avatar_round);

        holder.nameView.setText(teacher.getNickname());
        holder.descView.setText(teacher.getJobTitle());

        // Both branches set colour, background and text, so a recycled holder never keeps the
        // other state's look: not invited shows the normal border and the invite text, invited
        // shows the pressed border, the hint colour and the answered text.
        if (!model.isInvitation()) {
            holder.answerView.setTextColor(holder.getColor(R.color.base_common_text_color2));
            holder.answerView.setBackgroundResource(R.drawable.base_btn_border_normal);
            holder.answerView.setText(R.string.topic_publish_success_label_invitation_answer);
        } else {
            holder.answerView.setTextColor(holder.getColor(R.color.base_txt_color_hint2));
            holder.answerView.setBackgroundResource(R.drawable.base_btn_border_pressed);
            holder.answerView.setText(R.string.topic_publish_success_label_invitation_answered);
        }
        // The filter reads model.isInvitation() at tap time, so once the owner sets the flag on
        // this model the button stops reacting even before the row is bound again.
        RxUtils.throttledClicks(holder.answerView)
                .filter(result -> listener != null && !model.isInvitation())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(result ->{
                    TopicEventTracker.trackReleaseSuccessInvitedClick(holder.getContext());
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or updates are pending; it is passed on unchanged.
                    listener.onItemClick(holder.getAdapterPosition(), model);
                });

    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.getContext(),
                inflater.inflate(R.layout.topic_pubish_success_teacher_item, parent, false));
    }

    /**
     * Gets both the row position and its model, so the owner can update that model and refresh
     * only this row.
     */
    public interface TeacherClickListener {
        /**
         * Item的点击
         *
         * @param position
         * @param model    数据Model
         */
        void onItemClick(int position, RecommTeaModel model);
    }



    /**
     * Views are found in field initializers, which run after super(context, view) has stored the
     * inflated row.
     */
    protected static class ViewHolder extends RViewHolder {
        private final ImageView avatarView = (ImageView) findView(R.id.teacher_avatar_iv);
        private final TextView nameView = (TextView) findView(R.id.teacher_name_tv);
        private final TextView descView = (TextView) findView(R.id.teacher_desc_tv);

        private final TextView answerView = (TextView) findView(R.id.invitation_answer_tv);

        public ViewHolder(Context context, View view) {
            super(context, view);
        }
    }
}
