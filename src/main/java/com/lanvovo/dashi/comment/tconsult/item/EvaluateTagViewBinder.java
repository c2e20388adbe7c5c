package com.lanvovo.dashi.comment.tconsult.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.comment.R;
import com.lanvovo.dashi.comment.tconsult.model.EvaluateTagModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateTagModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.teacherbase.view.flow.TagAdapter;
import com.talvavan.teacherbase.view.flow.TagFlowLayout;

import java.util.List;

import app.ui.RouterItemBinder;

/**
 * 评价标签: the tags users gave the teacher, each with its count; a tap reports the tag (a second
 * tap on the selected tag, when selecting is on, clears the filter with empty values).
 */
public class EvaluateTagViewBinder extends RouterItemBinder<EvaluateTagModel, EvaluateTagViewBinder.ViewHolder> {

    public interface OnTagClickListener {
        void onTagClick(String tagId, String tagContent);
    }

    private final boolean selectable;
    private final OnTagClickListener listener;

    public EvaluateTagViewBinder(OnTagClickListener listener) {
        this(false, listener);
    }

    public EvaluateTagViewBinder(boolean selectable, OnTagClickListener listener) {
        this.selectable = selectable;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.base_teacher_evaluate_tags_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EvaluateTagModel item) {
        List<TeacherEvaluateTagModel> tags = item.getTags();
        holder.tagLayout.setAdapter(new TagAdapter<TeacherEvaluateTagModel>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, TeacherEvaluateTagModel tag) {
                Context context = parent.getContext();
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.base_teacher_evaluate_tag_item, parent, false);
                textView.setText(context.getString(R.string.base_evaluate_tag_text, tag.getTag(), tag.getNum()));
                textView.setSelected(selectable && tag.isSelect());
                return textView;
            }
        });
        holder.tagLayout.setOnTagClickListener((view, position, parent) -> {
            TeacherEvaluateTagModel tag = tags.get(position);
            if (selectable) {
                boolean select = !tag.isSelect();
                for (TeacherEvaluateTagModel other : tags) {
                    other.setSelect(false);
                }
                tag.setSelect(select);
                holder.tagLayout.getAdapter().notifyDataChanged();
                if (!select) {
                    if (listener != null) {
                        listener.onTagClick(null, null);
                    }
                    return true;
                }
            }
            if (listener != null) {
                listener.onTagClick(tag.getId(), tag.getTag());
            }
            return true;
        });
    }

    static class ViewHolder extends RViewHolder {
        private final TagFlowLayout tagLayout;

        ViewHolder(View itemView) {
            super(itemView);
            tagLayout = itemView.findViewById(R.id.tag_layout);
        }
    }
}
