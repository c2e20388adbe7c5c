/*
 * Fills one message_interact_topic_item row from an InteractEntryModel. The row shows the user's
 * avatar and nickname, an unread dot, the date, and a type label, content and title chosen by
 * interact type and func type. Because holders are recycled, each bind first resets content
 * visibility and the title before the branches set them. A tap passes the holder's current adapter
 * position and the model to the ItemChangeListener given at construction.
 */
package com.lanvovo.dashi.message.interact.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.message.ItemChangeListener;
import com.lanvovo.dashi.message.R;
import com.lanvovo.dashi.message.interact.model.InteractEntryModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.message.InteractType;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;
import listener.ClickListener;
import mmc.image.ImageLoader2;

public class InteractEntryViewBinder extends RouterItemBinder<InteractEntryModel, InteractEntryViewBinder.InteractViewHolder> {

    private final ImageLoader2 imageLoader;
    private FragmentActivity activity;
    private ItemChangeListener<InteractEntryModel> listener;

    public InteractEntryViewBinder(FragmentActivity activity, ItemChangeListener<InteractEntryModel> listener) {
        this.activity = activity;
        this.listener = listener;
        // Uses the shared loader instance; images are loaded against the activity passed in.
        imageLoader = ImageLoader2.getInstance();
    }

    @Override
    @NonNull
    protected InteractViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.message_interact_topic_item, parent, false);
        return new InteractViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull final InteractViewHolder holder, @NonNull final InteractEntryModel data) {
        User user = data.getUser();
        // With no user, the avatar and nickname are left as they are.
        if (user != null) {
            imageLoader.loadImage(activity, user.getAvatar(), holder.avatarView, -1);
            holder.nicknameView.setText(user.getNickname());
        }
        holder.unreadDot.setVisibility(data.isRead() ? View.GONE : View.VISIBLE);
        holder.dateView.setText(data.getCreatedTime());
        // Reset to defaults because a reused holder may still carry a hidden content view or an
        // old title.
        holder.contentView.setVisibility(View.VISIBLE);
        holder.titleView.setText("");
        if (InteractType.COMMENT.getType().equals(data.getInteractType())) { // 评论
            holder.contentView.setText(data.getContent());
            holder.typeView.setVisibility(View.VISIBLE);
            // A top-level article comment shows the comment label with the article title, and a
            // secondary comment shows the reply label with the quoted user.
            if ("article_comment".equals(data.getFuncType())) {
                holder.typeView.setText(R.string.message_interact_type_comment);
                holder.titleView.setText(data.getTitle());
            } else if ("article_secondary_comment".equals(data.getFuncType())) {
                holder.typeView.setText(R.string.message_interact_type_reply);
                User quoteUser = data.getQuoteUser();
                if (quoteUser != null) {
                    // With a quoted nickname "reader" and the title "hello", the title reads
                    // "@reader：hello"; with no quoted user, the title stays empty.
                    holder.titleView.setText("@" + quoteUser.getNickname() + "：" + data.getTitle());
                }
            } else {
                holder.typeView.setVisibility(View.GONE);
            }
        } else { // 赞、回复、邀请
            holder.typeView.setVisibility(View.GONE);
            if (InteractType.LIKE.getType().equals(data.getInteractType())) { // like
                // Likes on a viewpoint comment and on a reply share one text.
                if ("like_viewpoint_comment".equals(data.getFuncType()) || "like_viewpoint_secondary_comment".equals(data.getFuncType())) { // 评论、回复
                    holder.contentView.setText(R.string.message_interact_like_comment);
                } else if ("like_viewpoint".equals(data.getFuncType())) {
                    holder.contentView.setText(R.string.message_interact_like_view);
                } else {
                    // Other like subtypes show the title in place of the content line.
                    holder.titleView.setText(data.getTitle());
                    holder.contentView.setVisibility(View.GONE);
                    holder.contentView.setText(R.string.message_interact_like_dynamic);
                }
            } else if (InteractType.REPLY_TOPIC.getType().equals(data.getInteractType())) { // 回复
                holder.typeView.setVisibility(View.VISIBLE);
                holder.typeView.setText(R.string.message_interact_type_reply);
                holder.contentView.setText(data.getContent());
            } else if (InteractType.INVITE.getType().equals(data.getInteractType())) { // 邀请
                holder.contentView.setText(R.string.message_interact_invite_view);
            } else {
                // Unknown interaction types clear the content so recycled text does not remain.
                holder.contentView.setText("");
            }
        }
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The position is read at tap time, so it reflects inserts and removals since
                // binding; while the holder is being removed it can be RecyclerView.NO_POSITION.
                listener.onItemChanged(holder.getAdapterPosition(), data);
            }
        });
    }

    /**
     * Finds each child view by id once, when the holder is created, so binding only sets values.
     */
    static class InteractViewHolder extends RViewHolder {
        private RCImageView avatarView;
        private TextView nicknameView;
        private View unreadDot;
        private TextView dateView;
        private TextView typeView;
        private TextView contentView;
        private TextView titleView;

        InteractViewHolder(View itemView) {
            super(itemView);
            avatarView = (RCImageView) getView(R.id.user_avatar);
            nicknameView = (TextView) getView(R.id.user_nickname);
            unreadDot = getView(R.id.unread_dot);
            dateView = (TextView) getView(R.id.type_date);
            typeView = (TextView) getView(R.id.type_type);
            contentView = (TextView) getView(R.id.type_content);
            titleView = (TextView) getView(R.id.type_title);
        }
    }
}
