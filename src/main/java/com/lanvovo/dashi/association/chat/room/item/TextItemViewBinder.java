/*
 * Binds incoming text messages in a room chat list and serves as the base for the sent variant.
 * Each bind loads the sender's bubble image as a nine-patch background and picks how the text is
 * rendered: links, @mentions or plain. It then installs tap and long-press handlers and shows
 * corner decorations around the bubble. Long-press and link taps share the longClicked flag, so a
 * long-press copies the text and stops the next link open.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;
import com.lanvovo.dashi.livestream.model.IIMBaseModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.lanvovo.dashi.livestream.model.IMSpecialRemindModel;
import com.lanvovo.dashi.livestream.model.IMTextModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.model.BubblesDecorativedModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.LinkTextHelper;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.BaseBubbleFrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import mmc.image.ImageLoadCallback;
import oms.mmc.lib.common.KeyUtils;
import listener.ClickListener;

import ua.anatolii.graphics.ninepatch.NinePatchChunk;

/**
 * Description :文本消息展示
 */
public class TextItemViewBinder extends BaseViewBinder<IMTextModel, TextItemViewBinder.TextViewHolder> {
    /**
     * Set by a long-press and cleared by the next openLink call, whether or not that call opened
     * anything.
     */
    private boolean longClicked;
    /**
     * Looked up once per binder; it may be null, and each use checks for that.
     */
    private HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");

    public TextItemViewBinder(Activity activity, MessageItemListener listener) {
        super(activity, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull TextViewHolder holder, @NonNull IMTextModel item) {
        super.onBindViewHolder(holder, item);
        IMSendUserModel userModel = item.getSendUser();
        IMSpecialRemindModel specialRemind = item.getSpecialRemindModel();
        String url = userModel.getBubblesImageAndroid();
        // The callback writes to the holder it captured. A null bitmap and a failure both fall
        // back to the plain send or receive background.
        imageLoader.loadBitmap(getActivity(), url, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                if (bitmap == null) {
                    setBubbleBackground(holder.contentView, item);
                } else {
                    // The loaded bitmap is turned into a stretchable nine-patch drawable, named by
                    // a key derived from the url.
                    NinePatchDrawable drawable = NinePatchChunk.create9PatchDrawable(getActivity(), bitmap, KeyUtils.fromUrl(url));
                    holder.contentView.setBackground(drawable);
                }
            }

            @Override
            public void onFailed() {
                setBubbleBackground(holder.contentView, item);
            }
        });
        String text = item.getText();
        // Links take priority over mentions: text in which LinkTextHelper finds http is linkified
        // even when the message also carries a mention list.
        if (LinkTextHelper.containsHttp(text)) {
            LinkTextHelper.linkifyUrls(holder.contentView, text, this::openLink);
        } else if (specialRemind != null) {
            List<String> usernameList = new ArrayList<>();
            // Each mention becomes "@" plus the nickname. For example, a list holding Ann and Bo
            // yields the strings "@Ann" and "@Bo" to be marked in the text.
            for (IMSpecialRemindModel.RemindModel remindModel : specialRemind.getList()) {
                usernameList.add("@" + remindModel.getNickName());
            }
            LinkTextHelper.setSpanUrls(holder.contentView, text, usernameList.toArray(new String[usernameList.size()]), TextItemViewBinder::onRemindClick);
        } else {
            holder.contentView.setText(text);
        }

        boolean isHost = "host".equals(userModel.getRole());
        // Tapping the bubble acts only when the sender's role is host and the whole text starts
        // with http; that text is then opened as a single url.
        holder.contentView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!isHost) {
                    return;
                }
                if (homeService == null) {
                    return;
                }
                if (text.startsWith("http")) {
                    homeService.openUrl(text);
                }
            }
        });

        // Returning true consumes the long-press, so no ordinary click is delivered after it.
        holder.contentView.setOnLongClickListener(v -> {
            return onTextLongClick(text,v);
        });

        // A reused row's decorations are hidden first. They are shown only for non-secret senders
        // with at least one corner image. If all four corners are empty, bindItem returns here; top
        // and bottom alone do not count.
        if(holder.bubbleFrame!=null) {
            holder.bubbleFrame.hideDecorations();
            BubblesDecorativedModel bubbles = item.getSendUser().getBubblesDecoratived();
            if (bubbles!=null&&!item.getSendUser().isSecret()) {
                if (TextUtils.isEmpty(bubbles.getLeftTop())
                        && TextUtils.isEmpty(bubbles.getLeftBottom())
                        && TextUtils.isEmpty(bubbles.getRightTop())
                        && TextUtils.isEmpty(bubbles.getRightBottom())) {
                    return;
                }
                // The top and bottom images are passed as given and may be empty.
                holder.bubbleFrame.showDecorations(getActivity(), bubbles.getLeftTop(), bubbles.getLeftBottom(),
                        bubbles.getRightTop(), bubbles.getRightBottom(),
                        bubbles.getTop(),bubbles.getBottom());
            }
        }
    }

    static class TextViewHolder extends BaseViewBinder.ViewHolder {
        /**
         * Field initialisers run after super(contentView) returns, so these lookups see the view
         * passed in. bubbleFrame can be null, and bind checks for that.
         */
        private TextView contentView = (TextView) findView(R.id.user_content);
        private BaseBubbleFrameLayout bubbleFrame = (BaseBubbleFrameLayout) findView(R.id.bubble_frame_layout);

        TextViewHolder(View contentView) {
            super(contentView);
        }

    }

    private void copyToClipboard(String text){
        // Copies the raw message text, including any @mention or url, and confirms with a short
        // toast.
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String content = text  ;
        cmb.setPrimaryClip(ClipData.newPlainText("", content));
        ToastUtils.showShortToast(activity, activity.getResources().getString(R.string.base_text_copied));
    }

    /**
     * After a long-press, the next call only clears the flag and does not open the url.
     */
    private Unit openLink(String url) {
        if (homeService != null && !longClicked) {
            homeService.openUrl(url);
        }
        longClicked = false;
        return null;
    }

    private boolean onTextLongClick(String text ,View view){
        longClicked = true;
        copyToClipboard(text);
        return true;
    }

    /**
     * Default bubble for when no custom image can be used: the send background for the user's own
     * messages, the receive background otherwise.
     */
    private void setBubbleBackground(TextView textContentView, IIMBaseModel item) {
        if (item.isSelf()) {
            textContentView.setBackgroundResource(R.drawable.association_ic_msg_send_bg);
        } else {
            textContentView.setBackgroundResource(R.drawable.association_ic_msg_receive_bg);
        }
    }

    @NonNull
    @Override
    protected TextViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.association_room_im_item_text_receive, parent, false);
        return new TextViewHolder(contentView);
    }

    private static Unit onRemindClick(String url) {
        return null;
    }
}
