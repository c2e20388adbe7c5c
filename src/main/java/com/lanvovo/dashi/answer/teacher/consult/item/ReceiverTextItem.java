/*
 * Binds a text bubble for the receiving side and is the base for SenderTextItem, which changes the
 * layout and overrides isReceiver. Binding scales the text by the user's size preference, loads
 * the sender's avatar, and either turns URLs in the content into links or sets the plain text. A
 * long press opens a popup menu chosen by isReceiver and by whether the message is local. The copy
 * entry puts the text on the clipboard, and the withdraw entry hands the message id to the
 * listener.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.lanvovo.dashi.websocket.model.response.msg.TextMsg;
import com.talvavan.lingjidashi.base.lib.utils.LinkTextHelper;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.service.home.HomeService;
import com.talvavan.teacherbase.core.TeacherPrefs;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * 接收放
 *
 * @see MsgListModel.MsgItem
 */
public class ReceiverTextItem extends ConsultMsgViewBinder<MsgListModel.MsgItem, ReceiverTextItem.ReceiverTextViewHolder> {
    /**
     * The base size in sp before scaling. For example, a scale of 1.2 gives 15 × 1.2 = 18.
     */
    private static final float TEXT_SIZE = 15;

    private Activity activity;

    public ReceiverTextItem(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ReceiverTextViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        holder.contentView.setTextSize(TEXT_SIZE * TeacherPrefs.getTextSizeScale());
        final RoomUserModel fromUser = item.getFromUser();
        // The avatar is loaded only when the sender and its avatar are both present.
        if (fromUser != null && fromUser.getAvatar() != null) {
            getImageLoader().loadImage(activity, fromUser.getAvatar(), holder.avatarView, -1);
        }
        final TextMsg textMsg = item.getTextResult();
        holder.contentView.setTextIsSelectable(true);
        bindAvatarClick(holder.avatarView, item);
        // The handler returns true, which marks the long press as handled once the menu is shown.
        // The menu gets the text the view is showing at that moment.
        holder.contentView.setOnLongClickListener(view -> {
            showPopupMenu(holder.contentView, holder.contentView.getText().toString(), item);
            return true;
        });

        String content = textMsg.getContent();
        // Content with a URL is linkified. Each tapped link is opened through the home service,
        // which is looked up at tap time.
        if (LinkTextHelper.containsHttp(content)) {
            LinkTextHelper.linkifyUrls(holder.contentView, content, js -> {
                HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
                homeService.openLink(js);
                return null;
            });
        } else {
            holder.contentView.setText(content);
        }
    }

    private void showPopupMenu(View view, String msgContent, MsgListModel.MsgItem item) {
        PopupMenu pop = new PopupMenu(activity, view);
        // Receiver rows always use the receiver menu. Sender rows use it too for local messages,
        // so only sender messages that are not local get the send menu.
        if (isReceiver() || item.isLocalMsg()) {
            pop.getMenuInflater().inflate(R.menu.answer_msg_receiver_menu, pop.getMenu());
        } else {
            pop.getMenuInflater().inflate(R.menu.answer_msg_send_menu, pop.getMenu());
        }
        pop.setOnMenuItemClickListener(menuItem -> {
            // Only the copy and withdraw ids are handled. Any other menu item is ignored.
            if (menuItem.getItemId() == R.id.copy) {
                copyText(msgContent);
            } else if (menuItem.getItemId() == R.id.withdraw) {
                withdrawMessage(item.getId());
            }
            return false;
        });
        pop.show();
    }

    /**
     * Withdrawing is delegated through onContentClick with the message id. Without a listener it
     * does nothing.
     */
    private void withdrawMessage(String id) {
        ConsultActionListener listener = getListener();
        if (listener != null) {
            listener.onContentClick(id);
        }
    }

    private void copyText(String content) {
        ClipboardManager systemService = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is stored as plain text with an empty label, and a "copied" toast follows.
        systemService.setPrimaryClip(ClipData.newPlainText("", content));
        ToastUtils.showShortToast(activity, activity.getResources().getString(R.string.base_text_copied));
    }


    @NonNull
    @Override
    protected ReceiverTextViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ReceiverTextViewHolder(inflater.inflate(R.layout.answer_teacher_chat_text_msg_receiver_item, parent, false));
    }

    /**
     * Shared with SenderTextItem, so its layout must also provide the avatar and content ids.
     */
    static class ReceiverTextViewHolder extends RViewHolder {
        private final ImageView avatarView;
        private final TextView contentView;

        public ReceiverTextViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) findViewById2(R.id.avatar);
            contentView = (TextView) findViewById2(R.id.content);
        }
    }

    /**
     * 是否接收
     */
    protected boolean isReceiver() {
        return true;
    }
}
