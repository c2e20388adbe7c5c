/*
 * Binds voice messages received in a room: each row shows the clip's duration, a symbol that
 * animates while playing and a spinner while loading. onBindViewHolder sets the text and a fresh
 * VoiceClickListener. updateVoiceState then derives the visible state from the model's loading and
 * playing flags, so a rebind refreshes it. Tapping the bubble downloads the clip through
 * VoiceClickListener and VoiceDownloadCallback before the listener is told.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;
import com.lanvovo.dashi.livestream.model.IMVoiceModel;

public class VoiceItemViewBinder extends BaseViewBinder<IMVoiceModel, VoiceItemViewBinder.VoiceViewHolder> {

    public VoiceItemViewBinder(Activity activity, MessageItemListener listener) {
        super(activity, listener);
    }

    @NonNull
    @Override
    protected VoiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.association_room_im_item_voice_receive, parent, false);
        return new VoiceViewHolder(contentView);
    }

    @Override
    protected void onBindViewHolder(@NonNull VoiceViewHolder holder, @NonNull IMVoiceModel item) {
        super.onBindViewHolder(holder, item);
        long duration = item.getDuration();
        holder.timeView.setText(holder.getString(R.string.base_chat_voice_time, duration));
        // A new listener is made on each bind, so a reused row's tap goes to its current model.
        holder.msgContent.setOnClickListener(new VoiceClickListener(this, item));
        updateVoiceState(holder, item);
    }

    private void updateVoiceState(VoiceViewHolder holder, IMVoiceModel item) {
        Drawable drawable = holder.voiceSymbol.getDrawable();
        AnimationDrawable animation = (AnimationDrawable) drawable;
        // An image with no drawable leaves the row's loading and time views as they were.
        if (animation == null) {
            return;
        }
        if (item.isLoading()) {
            holder.loadingSymbol.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.GONE);
            animation.stop();
            // After stop, setVisible with restart true rewinds to the first frame, so a stopped
            // symbol shows its resting frame rather than wherever it paused.
            animation.setVisible(true, true);
        } else {
            holder.loadingSymbol.setVisibility(View.GONE);
            holder.timeView.setVisibility(View.VISIBLE);
            if (item.isPlayingVoice()) {
                animation.start();
            } else {
                animation.stop();
                animation.setVisible(true, true);
            }
        }
    }

    static class VoiceViewHolder extends BaseViewBinder.ViewHolder {

        private final View msgContent = findView(R.id.msg_content);
        private final TextView timeView = (TextView) findView(R.id.time);
        private final ImageView voiceSymbol = (ImageView) findView(R.id.voice_symbol);
        private final ProgressBar loadingSymbol = (ProgressBar) findView(R.id.loading_symbol);

        public VoiceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
