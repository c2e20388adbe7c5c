/*
 * Binds announcement messages in the chat list. The base binder fills the sender's avatar, name
 * and badges first, then the announcement text is shown, either as plain text or with its web
 * links made tappable. A tapped link goes through the router to the home service, which opens it.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;
import com.lanvovo.dashi.livestream.model.IMAnnouncementMsgModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.LinkTextHelper;

import kotlin.Unit;

/**
 * 公告的默认的ViewBinder
 *
 */
public class AnnouncementViewBinder extends BaseViewBinder<IMAnnouncementMsgModel, AnnouncementViewBinder.AnnouncementViewHolder> {

    /**
     * Adds the announcement text view to the shared sender header views.
     */
    static class AnnouncementViewHolder extends ViewHolder {
        private TextView contentView;

        AnnouncementViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.announcement_content);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull AnnouncementViewHolder holder, @NonNull IMAnnouncementMsgModel message) {
        super.onBindViewHolder(holder, message);
        String announcement = message.getAnnouncement();
        // Only text that LinkTextHelper reports as containing http is linkified; any other text is
        // set directly, with no link handling.
        if (LinkTextHelper.containsHttp(announcement)) {
            LinkTextHelper.linkifyUrls(holder.contentView, announcement, AnnouncementViewBinder::openHomeService);
        } else {
            holder.contentView.setText(message.getAnnouncement());
        }
    }

    /**
     * Link handler passed as a method reference; if the router has nothing registered under
     * /homes/main, the tap does nothing. The Unit return type lets it stand in for a Kotlin
     * function callback.
     */
    private static Unit openHomeService(String url) {
        HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");
        if (homeService != null) {
            homeService.openLink(url);
        }
        return null;
    }

    @NonNull
    @Override
    protected AnnouncementViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Default layout for announcements; the receiver subclass overrides this method with a
        // different layout.
        View root = inflater.inflate(R.layout.association_room_im_item_announcement_receive, parent, false);
        return new AnnouncementViewHolder(root);
    }

    public AnnouncementViewBinder(Activity activity, MessageItemListener listener) {
        super(activity, listener);
    }
}
