/*
 * Renders a received reward message: the sender's avatar with a round default image, the formatted
 * amount, and a description naming a user supplied at construction. The fromUser given to the
 * constructor stays the same for the binder's whole life. It is separate from each item's own
 * sender, which supplies the avatar. The sender-side subclass changes only the layout.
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
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * <p>Description: 老师咨询室消息 - 打赏消息接收方 View</p>
 */
public class TeacherRewardReceiverViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, TeacherRewardReceiverViewBinder.RewardViewHolder> {

    private Activity activity;
    /**
     * May be null, in which case the description is hidden for every item.
     */
    private RoomUserModel fromUser;

    public TeacherRewardReceiverViewBinder(Activity activity, RoomUserModel fromUser, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
        this.fromUser = fromUser;
    }

    @NonNull
    @Override
    protected RewardViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RewardViewHolder(inflater.inflate(R.layout.answer_teacher_chat_reward_teacher_receiver_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RewardViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        // Unlike the other binders, which pass -1 here, this call passes a round drawable
        // resource.
        getImageLoader().loadImage(activity, item.getFromUser().getAvatar(),
                holder.avatarView, R.drawable.base_teacher_avatar_round);
        // The amount comes from the reward object when one is present; otherwise the item's own
        // reward amount field is used.
        String amount = item.getReward() != null ? item.getReward().getAmount() : item.getRewardAmount();
        // The amount is inserted into a format string resource, so the currency wording is defined
        // there.
        holder.moneyView.setText(holder.getFormattedString(R.string.answer_ask_reward_yuan, amount));
        bindAvatarClick(holder.avatarView, item);
        if (fromUser != null) {
            String name = fromUser.getNickname();
            holder.descView.setText(holder.getFormattedString(R.string.answer_ask_reward_desc, name));
            holder.descView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the view's space in the layout, so the bubble size
            // stays the same whether or not a name is shown.
            holder.descView.setVisibility(View.INVISIBLE);
        }
    }

    static class RewardViewHolder extends RViewHolder {

        private final ImageView avatarView;
        private final TextView moneyView;
        private final TextView descView;

        public RewardViewHolder(View v) {
            super(v);
            avatarView = findViewById(R.id.avatar);
            moneyView = findViewById(R.id.money);
            descView = findViewById(R.id.desc);
        }
    }
}
