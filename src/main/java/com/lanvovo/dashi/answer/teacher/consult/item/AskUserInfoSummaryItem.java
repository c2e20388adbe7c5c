/*
 * Renders one summary card in the consult chat from a message item: the advisor message's content
 * text, plus the avatar and nickname of the saler attached to it. The Activity is kept only as the
 * context for the image loader, and the binder holds no other state.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.talvavan.teacherbase.view.list.RViewHolder;

import mmc.image.ImageLoader2;

/**
 * desc: 用户信息总览
 */
public class AskUserInfoSummaryItem extends ConsultMsgViewBinder<MsgListModel.MsgItem, RViewHolder> {

    @NonNull
    private final Activity activity;

    public AskUserInfoSummaryItem(@NonNull Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        // All three views read from item.getAdvisorMessageMsg() and its saler without a check, so
        // any message bound here must carry both objects.
        holder.setText(R.id.answer_user_info_tv, item.getAdvisorMessageMsg().getContent());
        ImageLoader2.getInstance().loadImage(activity,
                item.getAdvisorMessageMsg().getSaler().getAvatar(),
                holder.findViewById(R.id.answer_salesman_avatar_iv),
                -1);
        holder.setText(R.id.answer_salesman_name_tv, item.getAdvisorMessageMsg().getSaler().getNickname());
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.answer_teacher_ask_user_info_summary, parent, false);
        return new RViewHolder(view);
    }
}
