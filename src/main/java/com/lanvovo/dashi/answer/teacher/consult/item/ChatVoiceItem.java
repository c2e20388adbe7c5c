/*
 * Binds a voice message from another participant: avatar, duration, loading and playing state,
 * unread dot, transcript text or convert button, and a continue button for paused items. No
 * playback or transcription happens here. Taps pass the resolved source and the item to the
 * ConsultActionListener, and each bind only mirrors the item's flags (isPause, isLoading,
 * isPlayingVoice, isShowRedDot). ChatVoiceSenderItem reuses this binding with another layout and
 * with allowsMenu() false, which turns on the long-press withdraw menu.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import listener.ClickListener;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.teacherbase.util.image.LingJiImageLoader;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * desc: 语音消息
 */
public class ChatVoiceItem extends ConsultMsgViewBinder<MsgListModel.MsgItem, ChatVoiceItem.VoiceViewHolder> {

    private Activity activity;

    public ChatVoiceItem(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @NonNull
    @Override
    protected VoiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new VoiceViewHolder(inflater.inflate(R.layout.answer_teacher_chat_voice_receiver_msg_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull VoiceViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        RoomUserModel roomUserModel = item.getFromUser();
        // getFromUser() is used here without a null check, so every voice message bound must carry
        // a sender.
        getImageLoader().loadImage(activity, roomUserModel.getAvatar(), holder.avatarView, -1);
        bindAvatarClick(holder.avatarView,item);
        String chatSrc;
        long chatTime;
        // With a media object, the source, duration and transcript come from it. Otherwise the
        // item's own mediaSrc and mediaTime are used, and the transcript views keep whatever
        // visibility they already had.
        if (item.getMedia() != null) {
            chatSrc = item.getMedia().getMediaSrc();
            chatTime = item.getMedia().getMediaTime();
            // An empty transcript shows the convert-to-text button and hides the text. Any
            // non-empty transcript, including the placeholder written by requestTranslate, shows
            // the text and hides the button.
            if (TextUtils.isEmpty(item.getMedia().getTranslateText())) {
                holder.translatingTv.setVisibility(View.GONE);
                holder.translateTextTv.setVisibility(View.VISIBLE);
            } else {
                holder.translatingTv.setVisibility(View.VISIBLE);
                holder.translateTextTv.setVisibility(View.GONE);
                holder.translatingTv.setText(item.getMedia().getTranslateText());
            }
        } else {
            chatSrc = item.getMediaSrc();
            chatTime = item.getMediaTime();
        }
        String currentSrc = chatSrc;
        // Paused items show a continue button. It reports a statistics event and then sends the
        // same source and item to the listener as tapping the bubble does.
        if (item.isPause()) {
            holder.continuePlayTv.setVisibility(View.VISIBLE);
            holder.continuePlayTv.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_voice_continue", "工作台-咨询室-语音消息-继续播放");
                    ConsultActionListener listener = getListener();
                    if (listener != null) {
                        listener.onMessageLongClick(currentSrc, item);
                    }
                }
            });
        } else {
            holder.continuePlayTv.setVisibility(View.GONE);
        }
        holder.timeTv.setText(holder.getFormattedString(R.string.answer_ask_voice_time, chatTime));
        // Tapping the bubble passes the resolved source and the item to the listener's
        // onMessageLongClick.
        holder.voiceLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ConsultActionListener listener = getListener();
                if (listener != null) {
                    listener.onMessageLongClick(currentSrc, item);
                }

            }
        });
        holder.voiceLayout.setOnLongClickListener(view -> onVoiceLongClick(holder, item, view));
        // Uses item.isPlayingVoice() so the animation matches the item on every bind, including
        // recycled cells.
        updateVoiceLoading(holder, item.isPlayingVoice(), item);
        // The null check lets a layout without the unread view share this holder.
        if (holder.unreadView != null) {
            if (item.isShowRedDot()) {
                holder.unreadView.setVisibility(View.VISIBLE);
            } else {
                holder.unreadView.setVisibility(View.GONE);
            }
        }
        // Hides the button immediately and requests a transcript; the placeholder written by
        // requestTranslate appears on the next bind.
        holder.translateTextTv.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                StatisticsReporter.reportDefaultEvent("workbench_consulting_change_word", "工作台-咨询室-转文字");
                holder.translateTextTv.setVisibility(View.GONE);
                requestTranslate(holder, item);
            }
        });
    }


    /**
     * Inflates the send menu. onMenuItemClick acts only on the withdraw entry and returns false.
     */
    private void showPopupMenu(View view, String msgId) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater()
                .inflate(R.menu.answer_teacher_send_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemClick(msgId, item));
        popupMenu.show();
    }


    /**
     * Loading takes priority over playing: while isLoading, the symbol is hidden and a GIF is
     * shown. Otherwise the symbol's background is cast to AnimationDrawable, so any other drawable
     * type throws, and a null background skips the animation. When playing, the animation starts;
     * when not, it stops and setVisible(true, true) returns it to its first frame.
     */
    private void updateVoiceLoading(VoiceViewHolder holder, boolean isPlaying, final MsgListModel.MsgItem item) {
        if (item.isLoading()) {
            holder.voiceSymbolView.setVisibility(View.GONE);
            holder.loadingView.setVisibility(View.VISIBLE);
            LingJiImageLoader lingJiImageLoader = new LingJiImageLoader();
            lingJiImageLoader.loadImageToGif(activity, R.drawable.answer_consult_voice_loading, holder.loadingView);
        } else {
            holder.loadingView.setVisibility(View.GONE);
            holder.voiceSymbolView.setVisibility(View.VISIBLE);
            AnimationDrawable voicePlayAnimationDrawable = (AnimationDrawable) holder.voiceSymbolView.getBackground();
            if (voicePlayAnimationDrawable == null) {
                return;
            }
            if (isPlaying) {
                // The flag is cleared here, before onBindViewHolder sets the unread view, so the
                // dot is hidden within the same bind.
                item.setShowRedDot(false);
                voicePlayAnimationDrawable.start();
            } else {
                voicePlayAnimationDrawable.stop();
                voicePlayAnimationDrawable.setVisible(true, true);
            }
        }
    }

    /**
     * 为 true 时长按不弹出菜单.
     */
    protected boolean allowsMenu() {
        return true;
    }

    private void onWithdrawRequested(String msgId) {
        ConsultActionListener listener = getListener();
        if (listener != null) {
            listener.onContentClick(msgId);
        }
    }

    /**
     * Writes a placeholder transcript so the next bind shows the text view instead of the button,
     * and clears the red dot. It then hands the holder's layout position and the item to the
     * listener's onMessageResend, with 0 as the last argument.
     */
    private void requestTranslate(VoiceViewHolder holder, final MsgListModel.MsgItem item) {
        if (item.getMedia() != null) {
            item.getMedia().setTranslateText(holder.getString(R.string.answer_translateingTv));
        }
        item.setShowRedDot(false);
        getListener().onMessageResend(holder.getLayoutPosition(), item, 0);
    }

    /**
     * Same rule as the image binder: the menu appears only when allowsMenu() is false, and true is
     * returned so the long press is consumed.
     */
    private boolean onVoiceLongClick(VoiceViewHolder holder, final MsgListModel.MsgItem item, View view) {
        if (!allowsMenu()) {
            showPopupMenu(holder.voiceLayout, item.getId());
        }
        return true;
    }

    private boolean onMenuItemClick(String msgId, MenuItem item) {
        if (item.getItemId() == R.id.withdraw) {
            onWithdrawRequested(msgId);
        }
        return false;
    }

    /**
     * Shared by the receiver and sender layouts. Apart from the unread view, which
     * onBindViewHolder null-checks, each view is used without a check.
     */
    static class VoiceViewHolder extends RViewHolder {
        private final ImageView avatarView;

        private final LinearLayout voiceLayout;
        private final ImageView loadingView;
        private final TextView timeTv;

        private final ImageView voiceSymbolView;

        private final ImageView unreadView;

        private final TextView translatingTv;
        private final TextView translateTextTv;
        private final TextView continuePlayTv;

        public VoiceViewHolder(View itemView) {
            super(itemView);
            avatarView = findViewById(R.id.avatar);
            voiceLayout = findViewById(R.id.voice);
            loadingView = findViewById(R.id.loading);
            timeTv = findViewById(R.id.time);
            voiceSymbolView = findViewById(R.id.voice_symbol);
            unreadView = findViewById(R.id.iv_unread);
            translatingTv = findViewById(R.id.translateIngTv);
            translateTextTv = findViewById(R.id.translateTextTv);
            continuePlayTv = findViewById(R.id.continuePlayTv);

        }
    }
}
