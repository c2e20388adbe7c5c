/*
 * Renders a link that shows the answer count and opens the topic detail screen when tapped. The
 * constructor fetches a TopicService from the router once. Each bind rebuilds the styled text and
 * the click handler from the TopicSeeDisscussModel.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;
import listener.ClickListener;

import com.lanvovo.dashi.service.topic.TopicService;
import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.TopicEventTracker;
import com.lanvovo.dashi.topic.topicdetail.model.TopicSeeDisscussModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;

/**
 * <p>Description  查看讨论</p>
 *
 */

public class TopicSeeDiscussBinder extends RouterItemBinder<TopicSeeDisscussModel, TopicSeeDiscussBinder.SeeDiscussViewHolder> {

    /**
     * Looked up by router path. If it is null, taps do nothing at all, not even tracking.
     */
    private TopicService topicService;

    public TopicSeeDiscussBinder() {
        this.topicService = (TopicService) RouterUtils.getService("/topics/main");
    }

    @Override
    protected void onBindViewHolder(@NonNull SeeDiscussViewHolder holder, @NonNull TopicSeeDisscussModel model) {
        Context context = holder.itemView.getContext();
        String textA = context.getString(R.string.topic_answer_detail_see_all_comment_text_1);
        String textB = context.getString(R.string.topic_answer_detail_see_all_comment_text_2);

        // The text is built from textA, then the answer count in the highlight colour, then textB.
        // For a count of 12, only the "12" is coloured.
        SpanBuilder spanBuilder = new SpanBuilder();
        spanBuilder.append(textA);
        
        int color = holder.getColor(R.color.base_common_btn_color_second);
        spanBuilder.appendSpan(String.valueOf(model.getAnswerCount()), new ForegroundColorSpan(color));
        spanBuilder.append(textB);
        holder.seeDiscussView.setText(spanBuilder);

        holder.seeDiscussView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (topicService != null) {
                    // Tracking is logged before navigation, and both steps use the model id as the
                    // topic id.
                    TopicEventTracker.trackViewpointParticularSeeFullDiscClick(holder.getContext(),model.getId());
                    topicService.openTopicDetail(model.getId());
                }
            }
        });
    }

    @Override
    @NonNull
    protected SeeDiscussViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.topic_answer_list_detail_see_disscuss, parent, false);
        return new SeeDiscussViewHolder(view);
    }

    static class SeeDiscussViewHolder extends RViewHolder {

        private TextView seeDiscussView;

        SeeDiscussViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            seeDiscussView = (TextView) findView(R.id.see_disscuss);
        }
    }
}
