/*
 * Binds a received message that grants an ordinary warm tool. It shows a fixed title, an effect
 * line formatted with the tool's name, and the sender's avatar with the avatar click handling from
 * the base binder. The tool data comes from the item's WarmToolsMsg, and the holder looks up its
 * views once when it is created.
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
import com.lanvovo.dashi.websocket.model.response.msg.WarmToolsMsg;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * 发放普通道具消息
 */

public class WarmToolsReceiverViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, WarmToolsReceiverViewBinder.WarmToolsViewHolder> {

    private Activity activity;

    public WarmToolsReceiverViewBinder(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull WarmToolsViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        // The name is the only WarmToolsMsg field read, and it fills the format argument of the
        // effect string. The title is the same for every tool.
        WarmToolsMsg warmTools = item.getWarmTools();
        holder.toolName.setText(holder.getString2(R.string.answer_warm_tool_common_title));
        holder.toolEffect.setText(holder.getFormattedString(R.string.answer_warm_tool_effect, warmTools.getName()));
        // Loaded with the activity passed to the constructor as the context.
        getImageLoader().loadImage(activity, item.getFromUser().getAvatar(), holder.avatar, -1);
        bindAvatarClick(holder.avatar, item);
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {

            }
        });
    }

    @NonNull
    @Override
    protected WarmToolsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new WarmToolsViewHolder(inflater.inflate(R.layout.answer_chat_warm_tools_msg_receiver_item, parent, false));
    }

    static class WarmToolsViewHolder extends RViewHolder {
        /**
         * Initialized after the RViewHolder super constructor returns, so itemView is already set
         * when findViewById2 runs.
         */
        ImageView avatar = (ImageView) findViewById2(R.id.avatar);
        private TextView toolName;
        private TextView toolEffect;

        public WarmToolsViewHolder(View itemView) {
            super(itemView);
            toolName = itemView.findViewById(R.id.tool_name);
            toolEffect = itemView.findViewById(R.id.tool_effect_tip);
        }
    }
}
