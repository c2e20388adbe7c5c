package com.lanvovo.dashi.fm.program.page.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.fm.R;
import com.lanvovo.dashi.fm.live.commend.CommendCallback;
import com.lanvovo.dashi.fm.live.model.CommentListItemModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;
import listener.ClickListener;
import mmc.image.ImageLoader2;

/**
 * One comment of a programme: avatar, name, text, time and likes; tapping the likes reports a like
 * (CommendCallback.onCommendChanged(audio id, comment id, row)). The programme name shows when showAudioName.
 */
public class CommendViewBinder extends RouterItemBinder<CommentListItemModel, CommendViewBinder.ViewHolder> {

    private final boolean showAudioName;
    private final CommendCallback callback;

    public CommendViewBinder(boolean showAudioName, CommendCallback callback) {
        this.showAudioName = showAudioName;
        this.callback = callback;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentListItemModel item) {
        if (holder.getContext() instanceof Activity) {
            ImageLoader2.getInstance().loadImage((Activity) holder.getContext(), item.getAvatar(), holder.avatar, -1);
        }
        holder.nickname.setText(item.getNickname());
        holder.content.setText(item.getContent());
        holder.time.setText(item.getCreatedAt());
        holder.zan.setText(String.valueOf(item.getZanTotal()));
        holder.zan.setSelected(item.isZan());
        holder.audioName.setVisibility(showAudioName && !TextUtils.isEmpty(item.getAudioName()) ? View.VISIBLE : View.GONE);
        holder.audioName.setText(item.getAudioName());
        holder.zan.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (callback != null) {
                    int audioId = TextUtils.isEmpty(item.getAudioId()) ? 0 : Integer.parseInt(item.getAudioId());
                    callback.onCommendChanged(audioId, item.getId(), holder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.fm_program_commend_item, parent, false));
    }

    static class ViewHolder extends RViewHolder {
        final ImageView avatar;
        final TextView nickname;
        final TextView content;
        final TextView time;
        final TextView zan;
        final TextView audioName;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = findView(R.id.comment_avatar);
            nickname = findView(R.id.comment_nickname);
            content = findView(R.id.comment_content);
            time = findView(R.id.comment_time);
            zan = findView(R.id.comment_zan);
            audioName = findView(R.id.comment_audio_name);
        }
    }
}
