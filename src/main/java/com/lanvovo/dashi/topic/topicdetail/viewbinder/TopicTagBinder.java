/*
 * Shows a topic's tags as a wrapping row of labels. Each bind creates a fresh TagAdapter over the
 * model's tag list and sets it on the TagFlowLayout. The adapter supplies one inflated TextView
 * per tag through getView.
 */
package com.lanvovo.dashi.topic.topicdetail.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.topic.R;
import com.lanvovo.dashi.topic.topicdetail.model.TopicTagModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.teacherbase.view.flow.FlowAdapter;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

import java.util.List;

import oms.mmc.util.AppUtil;

/**
 * <p>Description  话题标签</p>
 *
 */

public class TopicTagBinder extends RouterItemBinder<TopicTagModel, TopicTagBinder.TagViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull TagViewHolder holder, @NonNull TopicTagModel model) {
        final TagAdapter tagAdapter = new TagAdapter(model.getTags());
        holder.tagLayout.setAdapter(tagAdapter);
    }

    @Override
    @NonNull
    protected TagViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.topic_answer_list_topic_tag_item, parent, false);
        return new TagViewHolder(view);
    }

    static class TagViewHolder extends RViewHolder {

        private TagFlowLayout tagLayout;

        TagViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            tagLayout = (TagFlowLayout) findView(R.id.tag_layout);
        }
    }


    class TagAdapter extends FlowAdapter<String> {
        /**
         * Created from the first parent's context and then reused for every later tag in this
         * adapter.
         */
        private LayoutInflater inflater;
        public TagAdapter(List<String> tags) {
            super(tags);
        }

        @Override
        public View getView(FlowLayout parent, int position, String tag) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }

            TextView item = (TextView) inflater.inflate(R.layout.topic_answer_list_detail_tag_item, parent, false);

            // The cast requires the parent to hand out margin-capable layout params. Every tag
            // after the first gets a 10 dp left margin, which spaces the tags apart with no gap
            // before the first one.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
            if (position != 0) {
                layoutParams.leftMargin = AppUtil.dpToPx(parent.getContext(),10f);
                item.setLayoutParams(layoutParams);
            }
            item.setText(tag);
            return item;
        }
    }

}
