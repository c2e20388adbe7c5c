/*
 * Binds the topic header row, which shows follower and answer counts and a follow toggle button.
 * onBindViewHolder builds the coloured count text and styles the button from the model's follow
 * flag through updateFollowButton. It then wires a debounced click that asks TopicClient to toggle
 * the follow state. On success the new state leaves only as a broadcast, because this binder
 * neither changes the model nor restyles the button itself.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.content.Context;
import android.content.Intent;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicClient;
import com.lanvovo.dashi.topic.topicdetail.model.TopicFollowStateModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;

import listener.DebouncedClickListener;

public class TopicAnswerFollowStateViewBinder extends RouterItemBinder<TopicFollowStateModel, TopicAnswerFollowStateViewBinder.ViewHolder> {

    private TopicClient topicClient;

    public TopicAnswerFollowStateViewBinder(TopicClient topicClient) {
        this.topicClient = topicClient;
    }


    /**
     * Text, text appearance and background all switch together on isFollow, so a recycled holder
     * has all three reset on every bind.
     */
    private void updateFollowButton(Context context, ViewHolder holder, boolean isFollow) {
        holder.followButton.setText(isFollow ? R.string.topic_menu_topic_care_cancel : R.string.topic_menu_topic_care);
        int textAppearance = isFollow ? R.style.base_button_solid_press : R.style.base_button_solid;
        holder.followButton.setTextAppearance(context, textAppearance);
        int backgroundResId = isFollow ? R.drawable.base_common_btn_press : R.drawable.base_common_btn_bg6;
        holder.followButton.setBackgroundResource(backgroundResId);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicFollowStateModel model) {
        Context context = holder.getContext();
        SpanBuilder spanBuilder = new SpanBuilder();
        int color = holder.getColor(R.color.base_common_btn_color_second);
        // Each count is coloured with a ForegroundColorSpan and followed by its label, with four
        // spaces between the two groups.
        spanBuilder.appendSpan(String.valueOf(model.getFollowCount()), new ForegroundColorSpan(color));
        spanBuilder.append(holder.getString(R.string.topic_follow_count));
        spanBuilder.append("    ");
        spanBuilder.appendSpan(String.valueOf(model.getAnswerCount()), new ForegroundColorSpan(color));
        spanBuilder.append(holder.getString(R.string.topic_answer_count));
        holder.countText.setText(spanBuilder);

        updateFollowButton(context, holder, model.getFollow());

        // 侦听关注/取消关注
        holder.followButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The listener is replaced on every bind, so it captures the model of the item
                // currently shown.
                topicClient.toggleState("followTopic", model.getId(), result -> {
                    // 关注/取消关注成功，发送通知
                    Intent intent = new Intent();
                    intent.putExtra("extra_topic_id", model.getId());
                    // The broadcast carries the inverse of the follow flag read when the callback
                    // runs. Since nothing here changes the model, that inverse is the state after
                    // the toggle.
                    intent.putExtra("extra_topic_is_follow", !model.getFollow());
                    BroadcastUtils.sendBroadcastWithAction("action_topic_follow_success", intent);
                });
            }
        });
        // The button is hidden when the current user published the topic, so there is no follow
        // action on one's own topic.
        holder.followButton.setVisibility(model.getMePublish() ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.topic_answer_list_detail_topic_follow, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RViewHolder {

        TextView countText = findView(R.id.topic_follow_answer_count);
        TextView followButton = findView(R.id.follow_topic);

        public ViewHolder(View view) {
            super(view.getContext(), view);
        }
    }
}
