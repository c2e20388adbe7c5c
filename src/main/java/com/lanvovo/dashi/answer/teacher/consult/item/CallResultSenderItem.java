/*
 * Renders a call-result bubble on the sender side: the sender's avatar, the result text with a
 * voice or video call icon, and action views chosen by the message type. Types 1 to 3 show one
 * retry action, and types 4 to 7 show a relink action plus a view that plays the call's replay.
 * Retry and relink both call onRetry on the shared ConsultActionListener. The replay path opens a
 * wait dialog, asks TeacherApi for the recording info, and passes the replay URL and duration to
 * the record-playing service found through ARouter.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.TeacherApi;
import com.lanvovo.dashi.answer.teacher.detail.model.VocInfoModel;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.lanvovo.dashi.websocket.model.response.msg.TextMsg;
import com.talvavan.service.fmrecord.FmRecordService;
import com.talvavan.teacherbase.core.BaseClient;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.rx.SubjectFactory;
import com.talvavan.teacherbase.view.list.RViewHolder;
import com.talvavan.teacherbase.wait.WaitDialog;

import listener.ClickListener;

/**
 *
 * 发送方法 - 通话
 */
public class CallResultSenderItem extends ConsultMsgViewBinder<MsgListModel.MsgItem, CallResultSenderItem.CallResultViewHolder> {
    /**
     * Used for the wait dialog, string resources, toasts, image loading and starting playback.
     */
    private Activity activity;

    public CallResultSenderItem(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    private void loadReplay(String vocId) {
        // With no vocId there is no recording to look up, so the method returns before the dialog
        // is created and no dialog is left open.
        if (TextUtils.isEmpty(vocId)) {
            return;
        }
        // Exactly one of onReplayLoaded or onReplayError runs when the request ends, and each one
        // dismisses this dialog.
        final WaitDialog dialog = new WaitDialog(activity);
        dialog.show();
        // The request's result goes to onReplayLoaded and any thrown error goes to onReplayError.
        // Both get the same dialog so they can close it.
        TeacherApi.getVocInfo(activity, "tag", vocId)
                .compose(SubjectFactory.newSubject())
                .subscribe(
                        model -> onReplayLoaded(dialog, vocId, model),
                        e -> onReplayError(dialog, e)
                );
    }

    private void onReplayLoaded(WaitDialog dialog, String vocId, HttpModel<VocInfoModel> model) throws Exception {
        dialog.dismiss();
        // If the response passes the check but has no data or no replayUrl, only the dialog is
        // dismissed; nothing plays and no toast is shown.
        if (BaseClient.checkResponse(model)) {
            if (model.getData() != null && model.getData().getReplayUrl() != null) {
                FmRecordService fmRecordService = (FmRecordService) ARouter.getInstance().navigation(FmRecordService.class);
                // The service is looked up on each load. The vocId is passed along with the URL
                // and duration taken from the response.
                fmRecordService.playRecord(activity, vocId, model.getData().getReplayUrl(), model.getData().getVocDuration());
            }
        } else {
            // When the response fails the check, the user sees the message carried by the response
            // itself.
            ToastUtil.showToast(activity, model.getMsg());
        }
    }

    private void onReplayError(WaitDialog dialog, Throwable e) throws Exception {
        dialog.dismiss();
        // Request errors show the throwable's message as a toast.
        ToastUtil.showToast(activity, e.getMessage());
    }

    @Override
    protected void onBindViewHolder(CallResultSenderItem.CallResultViewHolder holder, MsgListModel.MsgItem item) {
        RoomUserModel fromUser = item.getFromUser();
        getImageLoader().loadImage(activity, fromUser.getAvatar(), holder.avatarView, -1);
        final TextMsg textMsg = item.getTextResult();
        // 是否呼叫结果，如果是则展示重拨按钮
        holder.firstLine.setVisibility(View.GONE);
        holder.secondLine.setVisibility(View.GONE);
        holder.retryView.setVisibility(View.GONE);
        holder.lookView.setVisibility(View.GONE);
        // All four action views were hidden just above because a reused holder may still show the
        // previous row's buttons. Types 1 to 3 show the first divider and the retry label. Types 4
        // to 7 show both dividers, the relink label and the replay view. Any other type keeps
        // every action view hidden, leaving only the text and the icon.
        switch (textMsg.getType()) {
            case 1:
            case 2:
            case 3:
                holder.retryView.setText(activity.getString(R.string.answer_chat_retry));
                holder.firstLine.setVisibility(View.VISIBLE);
                holder.retryView.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                holder.retryView.setText(activity.getString(R.string.answer_chat_relink));
                holder.firstLine.setVisibility(View.VISIBLE);
                holder.secondLine.setVisibility(View.VISIBLE);
                holder.retryView.setVisibility(View.VISIBLE);
                holder.lookView.setVisibility(View.VISIBLE);
                // The replay click is set only for types 4 to 7. For other types lookView stays
                // GONE, so a listener left over from an earlier row cannot be tapped.
                holder.lookView.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // The lambda captures this row's textMsg, so the tap fetches the replay
                        // for this message's vocId, not for whatever the holder shows later.
                        loadReplay(textMsg.getVocId());
                    }
                });
                break;
        }
        holder.contentView.setText(textMsg.getContent());
        // 设置icon
        TextView contentText = (TextView) holder.findViewById2(R.id.content);
        // R.id.content is the same view as contentView. A video call gets the video icon and every
        // other call gets the phone icon, each drawn at the start edge.
        if (textMsg.isVideoCall()) {
            contentText.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.getDrawable2(R.drawable.answer_chat_video_call_black), null, null, null);
        } else {
            contentText.setCompoundDrawablesRelativeWithIntrinsicBounds(holder.getDrawable2(R.drawable.answer_chat_call_black), null, null, null);
        }
        bindAvatarClick(holder.avatarView, item);
        // One listener serves both the retry and the relink labels. Either one calls onRetry with
        // no arguments, and nothing happens when no listener is set.
        holder.retryView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ConsultActionListener listener = getListener();
                if (listener == null || textMsg == null) {
                    return;
                }
                listener.onRetry();
            }
        });
    }

    @Override
    protected CallResultSenderItem.CallResultViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated with attachToRoot false, so the list attaches it later.
        return new CallResultSenderItem.CallResultViewHolder(inflater.inflate(R.layout.answer_teacher_chat_callresult_msg_sender_item, parent, false));
    }

    /**
     * Looks up the six views once when the holder is created, so binding only changes their state.
     */
    static class CallResultViewHolder extends RViewHolder {
        private final ImageView avatarView;
        private final TextView contentView;
        private final TextView retryView;
        private final TextView lookView;
        private final View firstLine;
        private final View secondLine;

        public CallResultViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) findViewById2(R.id.avatar);
            contentView = (TextView) findViewById2(R.id.content);
            firstLine = findViewById2(R.id.line1);
            secondLine = findViewById2(R.id.line2);
            retryView = (TextView) findViewById2(R.id.tv_retry);
            lookView = (TextView) findViewById2(R.id.tv_look);
        }
    }
}
