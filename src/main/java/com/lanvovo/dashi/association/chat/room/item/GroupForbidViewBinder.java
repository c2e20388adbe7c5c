/*
 * Renders a mute notice in the chat list as a single tip line, for either a whole-group mute or
 * one member's mute, being set or lifted. The whole-group case picks one of six fixed strings from
 * the set flag and from whether the actor is an operation user in a normal group. The
 * single-member case fills a format string with the muted nickname, the actor's role label, the
 * actor's nickname and the duration, and makes both nicknames tappable, with taps reported through
 * notifyNicknameClick.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;
import com.lanvovo.dashi.livestream.model.IMGroupForbidModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言提示
 *
 */
public class GroupForbidViewBinder extends me.drakeet.multitype.ItemViewBinder<IMGroupForbidModel, GroupForbidViewBinder.GroupForbidViewHolder> {

    static class GroupForbidViewHolder extends RViewHolder {
        private TextView tipView;

        public GroupForbidViewHolder(View itemView) {
            super(itemView);
            tipView = itemView.findViewById(R.id.tip_content);
        }
    }

    /**
     * May be null; in that case nickname taps are ignored.
     */
    private BaseViewBinder.MessageItemListener listener;

    public GroupForbidViewBinder(BaseViewBinder.MessageItemListener listener) {
        this.listener = listener;
    }

    /**
     * Maps the tapped text back to a uid by comparing it with the muted member's nickname first,
     * then with the actor's. If the two nicknames are equal, the muted member's uid is reported.
     */
    private void notifyNicknameClick(IMGroupForbidModel model, String role) {
        if (listener == null) {
            return;
        }
        if (TextUtils.equals(model.getNickname(), role)) {
            listener.onNicknameClick(model.getUid());
        } else if (TextUtils.equals(model.getSendUser().getNickname(), role)
                && model.getSendUser() != null) {
            listener.onNicknameClick(model.getSendUser().getUid());
        }
    }

    @NonNull
    @Override
    protected GroupForbidViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.association_room_im_item_room_tip, parent, false);
        return new GroupForbidViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull GroupForbidViewHolder holder, @NonNull IMGroupForbidModel item) {
        final boolean isAllForbid = item.isAllForbid();
        final boolean isSet = item.isSetForbid();
        IMSendUserModel sendUser = item.getSendUser();
        if (isAllForbid) {
            int tip;
            if (isSet) {
                if (sendUser != null && sendUser.isOperation()) {
                    // Operation actors get their own wording: the official variant in a normal
                    // group and the operator variant elsewhere. Any other actor, or no actor, uses
                    // the generic string.
                    tip = sendUser.isNormalGroup() ? R.string.association_set_all_forbid_tip_officail : R.string.association_set_all_forbid_tip_operator;
                } else {
                    tip = R.string.association_set_all_forbid_tip;
                }
            } else {
                if (sendUser != null && sendUser.isOperation()) {
                    tip = sendUser.isNormalGroup() ? R.string.association_cancel_all_forbid_tip_officail : R.string.association_cancel_all_forbid_tip_operator;
                } else {
                    tip = R.string.association_cancel_all_forbid_tip;
                }
            }
            holder.tipView.setText(holder.getString(tip));
        } else {
            // Role label order: host, then operation, then monitor outside a normal group,
            // otherwise admin. The label stays empty when there is no sender.
            String sendUserRole = "";
            if (sendUser != null) {
                if (sendUser.isHostRole()) {
                    sendUserRole = holder.getString(R.string.association_host_user);
                } else if (sendUser.isOperation()) {
                    sendUserRole = holder.getString(R.string.association_operation_user);
                } else if (!sendUser.isNormalGroup()) {
                    sendUserRole = holder.getString(R.string.association_monitor_user);
                } else {
                    sendUserRole = holder.getString(R.string.association_admin_user);
                }
            }
            int tip;
            if (isSet) {
                tip = R.string.association_set_single_forbid_tip;
            } else {
                tip = R.string.association_cancel_single_forbid_tip;
            }
            // The format arguments are muted nickname, role label, actor nickname and time, in
            // that order, so every translation of these strings must keep those positions.
            String time = TimeUtils.formatDurationFull(item.getDuration());
            String role = "";
            if (item.getSendUser() != null) {
                role = item.getSendUser().getNickname();
            }
            // Both names become coloured, clickable spans; when there is no sender, the actor
            // entry is an empty string.
            List<String> nicknames = new ArrayList<>();
            nicknames.add(item.getNickname());
            nicknames.add(role);
            TextSpanUtils.setClickableColoredTexts(holder.getContext(), holder.tipView, holder.formatString(tip, item.getNickname(), sendUserRole, role, time), nicknames, R.color.base_txt_color_blue,
                    value -> notifyNicknameClick(item, value));
        }
    }

    /**
     * Payload binds are passed unchanged to the superclass handling.
     */
    @Override
    protected void onBindViewHolder(@NonNull GroupForbidViewHolder holder, @NonNull IMGroupForbidModel model, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, model, payloads);
    }

}
