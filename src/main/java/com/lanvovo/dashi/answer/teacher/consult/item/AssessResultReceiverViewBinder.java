/*
 * Renders an incoming assessment-result chat message. It shows the sender's avatar and a sentence
 * built from the assessment title, with a see-result phrase drawn in the accent colour and made
 * clickable. Tapping the phrase calls onSeeAssessResult, which reports the assessment id and uid
 * to the ConsultActionListener held by the base binder. Avatar taps are wired through the base
 * binder's bindAvatarClick.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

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
import com.lanvovo.dashi.websocket.model.response.msg.AssessResultMsg;
import com.talvavan.teacherbase.util.SpanUtils;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class AssessResultReceiverViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, AssessResultReceiverViewBinder.ViewHolder> {
    private final Activity activity;

    public AssessResultReceiverViewBinder(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.answer_teacher_chat_assess_result_msg_receiver_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MsgListModel.MsgItem msgItem) {
        // 加载头像
        RoomUserModel fromUser = msgItem.getFromUser();
        getImageLoader().loadImage(activity, fromUser.getAvatar(), holder.avatarView, -1);

        AssessResultMsg msg = msgItem.getAssessResult();
        // SpanUtils receives the formatted sentence, the phrase to make clickable, an accent
        // colour and a callback; the callback ignores the clicked text and passes on this bind's
        // message.
        SpanUtils.setClickableColorText(
                holder.getContext(), holder.resultTextView,
                holder.getFormattedString(
                        R.string.answer_chat_assess_result_text, msg.getTitle()
                ),
                holder.getString(R.string.answer_chat_assess_see_result),
                R.color.base_teacher_color_accent, s -> onSeeAssessResult(msg, s)
        );


        bindAvatarClick(holder.avatarView, msgItem);
    }

    /**
     * Does nothing when no listener is set; otherwise passes the assessment id and the message uid
     * to onLinkClick.
     */
    private void onSeeAssessResult(AssessResultMsg msg, String text) {
        ConsultActionListener listener = getListener();
        if (listener != null) {
            listener.onLinkClick(msg.getAssessId(), msg.getUid());
        }
    }

    /**
     * Caches the views from the receiver item layout once per inflated row, so binding only sets
     * content.
     */
    public static class ViewHolder extends RViewHolder {
        TextView resultTextView;
        ImageView avatarView;
        View layoutRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutRoot = findViewById(R.id.chat_assess_result_layout_root);
            resultTextView = (TextView) findViewById(R.id.assess_result_text);
            avatarView = (ImageView) findViewById(R.id.avatar);
        }
    }
}
