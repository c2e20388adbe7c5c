package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.util.NicknameFormatter;
import com.lanvovo.dashi.livestream.model.IMEnterTipModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * A user entered the room, or a screen text shown the same way (its text comes as the recharge text).
 */
public class EnterTipViewBinder extends BaseItemViewBinder<IMEnterTipModel, EnterTipViewBinder.ViewHolder> {

    private Activity activity;

    public EnterTipViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMEnterTipModel item) {
        String name = NicknameFormatter.format(item.getNickname());
        if (TextUtils.isEmpty(item.getRechargeText())) {
            holder.contentView.setText(activity.getString(R.string.live_room_user_enter_room_tip, name));
        } else {
            holder.contentView.setText(name + " " + item.getRechargeText());
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_system_broadcase, parent, false));
    }

    public static class ViewHolder extends RViewHolder {

        TextView contentView;

        ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.user_content);
        }
    }
}
