package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMEnterWarningModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * The room's entry warning (system tip), with the civilized-live pledge when the message asks for it.
 */
public class EnterWarningViewBinder extends BaseItemViewBinder<IMEnterWarningModel, EnterWarningViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMEnterWarningModel item) {
        holder.contentView.setText(item.getMsg());
        holder.pledgeView.setVisibility(item.isShowLiveCivilizedPledge() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_warning, parent, false));
    }

    public static class ViewHolder extends RViewHolder {

        TextView contentView;

        TextView pledgeView;

        ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.user_content);
            pledgeView = itemView.findViewById(R.id.tv_live_civilized_pledge);
        }
    }
}
