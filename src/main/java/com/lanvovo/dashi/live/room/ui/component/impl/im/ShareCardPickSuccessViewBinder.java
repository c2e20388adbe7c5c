package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMShareCardPickSuccessCardModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * A user picked a shared card: the room-wide notice, its highlighted words coloured.
 */
public class ShareCardPickSuccessViewBinder extends BaseItemViewBinder<IMShareCardPickSuccessCardModel, ShareCardPickSuccessViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMShareCardPickSuccessCardModel item) {
        String msg = item.getMsg() == null ? "" : item.getMsg();
        SpannableString text = new SpannableString(msg);
        if (item.getHighlight() != null) {
            for (String word : item.getHighlight()) {
                int start = TextUtils.isEmpty(word) ? -1 : msg.indexOf(word);
                if (start >= 0) {
                    text.setSpan(new ForegroundColorSpan(holder.getColor(R.color.base_color_ffa719)), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        holder.contentView.setText(text);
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
