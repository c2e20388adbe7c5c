/*
 * Renders a service-reservation notice as one styled line followed by a notice icon. It does not
 * extend BaseViewBinder, so no sender avatar, badges or click handling are bound. Video mode
 * chooses the row layout when a holder is created, and both video mode and the teacher-client flag
 * choose the icon at bind time.
 */
package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.util.NicknameFormatter;
import com.lanvovo.dashi.livestream.model.IMServiceReservationModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;

public class ReservedViewBinder extends BaseItemViewBinder<IMServiceReservationModel, ReservedViewBinder.ViewHolder> {

    private Activity activity;

    public ReservedViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMServiceReservationModel item) {
        SpanBuilder spanBuilder = new SpanBuilder();

        // Only the first entry of the item's list is shown; the list must hold at least one
        // ReservationModel.
        IMServiceReservationModel.ReservationModel content = (IMServiceReservationModel.ReservationModel) item.getList().get(0);
        // The user and teacher nicknames are colored and joined by two string resources, each
        // formatted with an empty argument, giving user, link text, teacher, closing text.
        spanBuilder.appendSpan(NicknameFormatter.format(content.getNickname()), new ForegroundColorSpan(holder.getColor(R.color.base_color_ffa719)));
        spanBuilder.append(activity.getString(R.string.live_room_reservate_service_user, ""));
        spanBuilder.appendSpan(content.getTeacherNickname(), new ForegroundColorSpan(holder.getColor(R.color.base_color_ffa719)));
        spanBuilder.append(activity.getString(R.string.live_room_reservate_service_teacher, ""));
        holder.contentView.setText(spanBuilder);

        int res;
        // The teacher client always uses its own icon; otherwise the video or normal notice icon
        // follows the current mode.
        if (AccountManager.getInstance().isTeacherClient()) {
            res = R.drawable.live_dashi_room_info_anouce_icon;
        } else {
            res = LiveConfig.getInstance().isVideoMode() ? R.drawable.live_room_info_anouce_video_icon : R.drawable.live_room_info_anouce_icon;
        }
        holder.noticeIconView.setImageResource(res);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is fixed when the holder is created, so holders made before a mode change
        // keep their old layout.
        int layoutRes = LiveConfig.getInstance().isVideoMode() ? R.layout.live_room_im_video_item_reserved : R.layout.live_room_im_item_reserved;
        return new ViewHolder(inflater.inflate(layoutRes, parent, false));
    }

    public static class ViewHolder extends RViewHolder {

        TextView contentView;

        ImageView noticeIconView;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.content);
            noticeIconView = itemView.findViewById(R.id.iv_notice);
        }
    }
}
