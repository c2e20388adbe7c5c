/*
 * Renders an assessment-tool recommendation sent in the consult chat as a card. The card shows the
 * sender's avatar, the tool's title and content, and its count formatted into a string resource.
 * Every bind creates a click listener and sets it on the card root.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import listener.ClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.lanvovo.dashi.websocket.model.response.msg.AssessToolsMsg;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class RecommendAssessSenderViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, RecommendAssessSenderViewBinder.ViewHolder> {
    private final Activity activity;

    public RecommendAssessSenderViewBinder(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.answer_chat_recommend_assess_msg_sender_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MsgListModel.MsgItem model) {
        // 加载头像
        RoomUserModel fromUser = model.getFromUser();
        // The avatar is loaded through the base binder's image loader into avatarView.
        getImageLoader().loadImage(activity, fromUser.getAvatar(), holder.avatarView, -1);
        // All the card's text comes from getAssessTools(); getNum() is the format argument of
        // answer_chat_assess_num.
        AssessToolsMsg msg = model.getAssessTools();
        holder.titleView.setText(msg.getTitle());
        holder.contentView.setText(msg.getContent());
        holder.numView.setText(holder.getFormattedString(R.string.answer_chat_assess_num, msg.getNum()));

        ClickListener clickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getListener() != null) {
                }
            }
        };

        // setOnClickListener replaces the listener from the previous bind on a reused root view.
        holder.layoutRoot.setOnClickListener(clickListener);
    }

    /**
     * Caches the card's views once per inflated row, so binding only sets text and listeners.
     */
    public static class ViewHolder extends RViewHolder {
        View layoutRoot;
        TextView titleView;
        ImageView avatarView;
        TextView contentView;
        TextView numView;
        TextView nowView;


        public ViewHolder(View itemView) {
            super(itemView);
            // The root is found by the id chat_recommend_goods_layout_root in the assessment item
            // layout, and binding attaches the click listener to it.
            layoutRoot = findViewById(R.id.chat_recommend_goods_layout_root);
            titleView = (TextView) findViewById(R.id.assess_title);
            avatarView = (ImageView) findViewById(R.id.avatar);
            contentView = (TextView) findViewById(R.id.assess_content);
            numView = (TextView) findViewById(R.id.assess_num);
            nowView = (TextView) findViewById(R.id.assess_now);
        }
    }
}
