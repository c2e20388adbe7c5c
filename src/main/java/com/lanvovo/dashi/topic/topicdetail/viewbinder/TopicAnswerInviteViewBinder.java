/*
 * Binds the invite row, which has two debounced buttons that report a choice to a StateListener.
 * The invite button sends state 1 and the answer button sends state 0.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;
import app.callback.StateListener;

import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.topicdetail.model.TopicInviteModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import listener.DebouncedClickListener;

/**
 * 该视图 Binder 用于处理显示邀请作答试图Item视图渲染
 */
public class TopicAnswerInviteViewBinder extends RouterItemBinder<TopicInviteModel, TopicAnswerInviteViewBinder.ViewHolder> {

    /**
     * 这里用于处理状态的转移通知
     */
    private final StateListener listener;

    /**
     * The listener may be null, in which case both buttons do nothing when clicked.
     */
    public TopicAnswerInviteViewBinder(StateListener listener) {
        this.listener = listener;
    }

    /**
     * Both listeners are set again on every bind. They read no item data, so every bound item
     * behaves the same.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicInviteModel model) {
        // 邀请作答
        holder.inviteButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (null != listener) {
                    // States are plain ints, 1 here for invite and 0 below for answer, and the
                    // receiver must use the same mapping.
                    listener.onStateChanged(1);
                }
            }
        });
        // 发起回答
        holder.answerButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (null != listener) {
                    listener.onStateChanged(0);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.topic_answer_list_detail_topic_invite, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RViewHolder {
        // 邀请作答
        private TextView inviteButton = findView(R.id.topic_invite);
        // 发起回答
        private TextView answerButton = findView(R.id.topic_answer);

        public ViewHolder(View view) {
            super(view.getContext(), view);
        }
    }
}
