/*
 * Renders a room notice that a member was made, or stopped being, an admin or monitor, using the
 * same tip layout as the other tip binders. Each bind picks one of four strings, formats the
 * affected member's nickname into it and shows that nickname as a blue clickable span. A click
 * passes that member's uid to the listener, if one was given.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;
import com.lanvovo.dashi.livestream.model.IMGroupAdminModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;

import app.ui.RouterItemBinder;

import java.util.List;

public class GroupAdminItemViewBinder extends RouterItemBinder<IMGroupAdminModel, GroupAdminItemViewBinder.GroupAdminViewHolder> {
    private BaseViewBinder.MessageItemListener listener;

    public GroupAdminItemViewBinder(BaseViewBinder.MessageItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull GroupAdminViewHolder holder, @NonNull IMGroupAdminModel item) {
        // The sender's group kind picks the role, and isSetAdmin picks grant or revoke. For
        // example, a sender not in a normal group with isSetAdmin true gives
        // association_set_monitor_tip.
        int key=item.getSendUser().isNormalGroup()?(item.isSetAdmin()?R.string.association_set_admin_tip:R.string.association_cancel_admin_tip):(item.isSetAdmin()?R.string.association_set_monitor_tip:R.string.association_cancel_monitor_tip);
        // The nickname and the uid come from the item itself, the affected member, not from the
        // sender as in the enter and quit tips.
        TextSpanUtils.setClickableColoredText(holder.getContext(), holder.tipContent,
                holder.getString(key,
                        item.getNickname()),
                item.getNickname(),
                R.color.base_txt_color_blue, new TextSpanUtils.TextClickListener() {

                    @Override
                    public void onTextClick(String clickText) {
                        if (listener != null) {
                            listener.onNicknameClick(item.getUid());
                        }
                    }
                });
    }

    @Override
    @NonNull
    protected GroupAdminViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.association_room_im_item_room_tip, parent, false);
        return new GroupAdminViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull GroupAdminViewHolder holder, @NonNull IMGroupAdminModel item, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, item, payloads);
    }

    static class GroupAdminViewHolder extends RViewHolder {
        private TextView tipContent;

        public GroupAdminViewHolder(View itemView) {
            super(itemView);
            tipContent = itemView.findViewById(R.id.tip_content);
        }

    }
}
