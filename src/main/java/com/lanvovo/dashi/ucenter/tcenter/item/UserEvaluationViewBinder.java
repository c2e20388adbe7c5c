package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.RouterItemBinder;
import com.lanvovo.dashi.comment.tconsult.item.EvaluateViewBinder;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateTagModel;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.tcenter.model.UserEvaluationModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

/**
 * The users' evaluations of a teacher: the count, the tags with their counts, and the evaluations
 * the page loaded (drawn by the comment module's EvaluateViewBinder).
 */
public class UserEvaluationViewBinder extends RouterItemBinder<UserEvaluationModel, RViewHolder> {
    private final Activity activity;

    public UserEvaluationViewBinder(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RViewHolder holder = new RViewHolder(inflater.inflate(R.layout.ucenter_tcenter_user_evaluation_item, parent, false));
        RecyclerView list = holder.getView(R.id.rv_user_evaluation);
        list.setLayoutManager(new LinearLayoutManager(activity));
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull UserEvaluationModel item) {
        holder.setText(R.id.tv_evaluation_count, holder.getString(R.string.ucenter_user_evaluation_count, item.getUserEvaluationCount()));
        List<String> tags = new ArrayList<>();
        if (item.getTags() != null) {
            for (TeacherEvaluateTagModel tag : item.getTags()) {
                tags.add(tag.getTag() + " " + tag.getNum());
            }
        }
        holder.getView(R.id.tv_evaluation_tags).setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_evaluation_tags, TextUtils.join("  ", tags));
        List<TeacherEvaluateModel.EvaluateItem> evaluations = item.getTeacherEvaluateModelList();
        RAdapter adapter = new RAdapter(new Items(evaluations == null ? new ArrayList<>() : evaluations));
        adapter.register(TeacherEvaluateModel.EvaluateItem.class, new EvaluateViewBinder(activity));
        RecyclerView list = holder.getView(R.id.rv_user_evaluation);
        list.setAdapter(adapter);
    }
}
