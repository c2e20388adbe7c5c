/*
 * Renders a received call-result chat message: the sender's avatar, the message text, and a
 * leading icon that tells a video call apart from a voice call. onCreateViewHolder inflates the
 * receiver layout, and CallResultViewHolder caches the avatar and content views. onBindViewHolder
 * then fills those views for each MsgItem. It routes avatar taps and content taps to the
 * ConsultActionListener held by the base class.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import listener.ClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.lanvovo.dashi.websocket.model.response.msg.TextMsg;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * <p>Description: 通话结果消息绑定</p>
 */
public class CallResultReceiverViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, CallResultReceiverViewBinder.CallResultViewHolder> {


    /**
     * Context used for every image load in this binder.
     */
    private Activity activity;

    public CallResultReceiverViewBinder(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(CallResultViewHolder holder, MsgListModel.MsgItem item) {
        RoomUserModel fromUser = item.getFromUser();
        // The item must carry a sender here, because its avatar URL is read before any null check.
        getImageLoader().loadImage(activity, fromUser.getAvatar(), holder.avatarView, -1);
        final TextMsg textMsg=item.getTextResult();
        // R.id.content is the same view the holder caches as contentView. The icon is set on the
        // start edge, so it flips in right-to-left layouts, and it keeps its intrinsic size.
        TextView tvContent = holder.findViewById(R.id.content);
        // Both branches set an icon, so a recycled view never keeps the icon of the other call
        // type.
        if(textMsg.isVideoCall()){
            tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.getDrawable(R.drawable.answer_chat_video_call_black),null,null,null);
        }else{
            tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.getDrawable(R.drawable.answer_chat_call_black),null,null,null);
        }
        holder.contentView.setText(textMsg.getContent());
        // Avatar taps follow the base-class rules: a non-empty id other than "0", getIsMe() not 1,
        // and a non-adviser login.
        bindAvatarClick(holder.avatarView, item);

        // The listener is looked up at tap time, so when it is null the tap does nothing.
        // onCallResultClick passes no message data.
        holder.contentView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ConsultActionListener listener=getListener();
                if(listener != null){
                   if(textMsg != null){
                       listener.onCallResultClick();
                   }
                }
            }
        });
    }

    @Override
    protected CallResultViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so that RecyclerView attaches the view itself.
        return new CallResultViewHolder(inflater.inflate(R.layout.answer_teacher_chat_callresult_msg_receiver_item, parent, false));
    }


    /**
     * Both child views are found once per inflated layout, so binding does not search for them
     * again.
     */
    static class CallResultViewHolder extends RViewHolder {

        private final ImageView avatarView;
        private final TextView contentView;

        public CallResultViewHolder(View v) {
            super(v);
            avatarView = findViewById(R.id.avatar);
            contentView = findViewById(R.id.content);
        }
    }
}
