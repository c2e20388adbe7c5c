/*
 * Binds a list row that shows evaluation tags in a TagFlowLayout and reports a picked tag to a
 * listener. Each bind builds a fresh TagAdapter over the model's tag list, so the positions the
 * layout reports index that same list. The selection callback maps the chosen position back to its
 * tag model and passes its id and tag text on.
 */
package com.talvavan.service.answer.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvavan.service.R;
import com.talvavan.service.answer.model.EvaluateTagModel;
import com.talvavan.service.answer.model.TeacherEvaluateTagModel;
import com.talvavan.teacherbase.view.flow.BaseTagAdapter;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.teacherbase.view.flow.TagFlowLayout;
import com.talvavan.teacherbase.view.list.RViewHolder;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * 评价项目
 */

public class EvaluateTagViewBinder extends BoundaryItemBinder<EvaluateTagModel, EvaluateTagViewBinder.ViewHolder> {

    /**
     * This may be null, and selections are then ignored.
     */
    private OnTagSelectListener listener;

    public EvaluateTagViewBinder(OnTagSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EvaluateTagModel item) {
        Context context = holder.itemView.getContext();
        // A new adapter on each bind replaces whatever tags a recycled holder showed before.
        TagAdapter tagAdapter = new TagAdapter(context, item.getTags());
        holder.tagLayout.setAdapter(tagAdapter);
        holder.tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                // The set is copied to a list so one element can be read. When several positions
                // are selected, only the first in the set's iteration order is reported. An empty
                // set reports nothing.
                List<Integer> list = new ArrayList<>(set);
                if (list.size() > 0) {
                    int index = list.get(0);
                    // The index comes from the adapter built over item.getTags() above, so it
                    // falls inside that list as long as the list is not changed between the bind
                    // and the click.
                    TeacherEvaluateTagModel tagModel = item.getTags().get(index);
                    if (listener != null) {
                        listener.onTagSelected(tagModel.getId(), tagModel.getTag());
                    }
                }
            }
        });
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.base_teacher_evaluate_tags_item, parent, false);
        return new ViewHolder(inflater.getContext(), itemView);
    }

    protected static class ViewHolder extends RViewHolder {

        private final TagFlowLayout tagLayout;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            tagLayout = (TagFlowLayout) findViewById(R.id.tag_layout);
        }
    }

    private static class TagAdapter extends BaseTagAdapter<TeacherEvaluateTagModel> {

        private final LayoutInflater inflater;

        public TagAdapter(Context context, List<TeacherEvaluateTagModel> datas) {
            super(datas);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(FlowLayout parent, int position, TeacherEvaluateTagModel s) {
            Context context = parent.getContext();
            TextView textView = (TextView) inflater.inflate(R.layout.base_teacher_evaluate_tag_item, parent, false);
            // Each chip's text is the base_evaluate_tag_text resource filled with the tag name and
            // its count.
            String text = context.getResources().getString(R.string.base_evaluate_tag_text, s.getTag(), s.getNum());
            textView.setText(text);
            return textView;
        }
    }

    public interface OnTagSelectListener {
        void onTagSelected(String id, String tag);
    }
}
