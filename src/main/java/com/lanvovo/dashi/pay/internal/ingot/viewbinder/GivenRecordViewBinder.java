/*
 * Binds one ingot grant record as a card showing the granted amount, expiry date, remaining
 * amount, title and source, styled by the record's status. The holder finds all its views in field
 * initializers when it is created. onBindViewHolder rewrites them for every item, because holders
 * are reused across rows.
 */
package com.lanvovo.dashi.pay.internal.ingot.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.ingot.GivenIngotEnum;
import com.lanvovo.dashi.pay.internal.ingot.model.GivenRecordModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;

/**
 * 元宝获取记录
 */
public class GivenRecordViewBinder
        extends RouterItemBinder<GivenRecordModel, GivenRecordViewBinder.GivenRecordViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull GivenRecordViewHolder holder, @NonNull GivenRecordModel item) {
        holder.valueText.setText(item.getInitialNum());
        // Expiry is stored in seconds and is multiplied into long milliseconds before being
        // formatted as year, month and day. The formatted date is then inserted into the
        // pay_expire_time string.
        holder.validTimeText.setText(holder.getContext().getString(R.string.pay_expire_time, TimeUtils.formatDate("yyyy年MM月dd日", item.getExpireTime() * 1000L)));
        holder.leftValueText.setText(item.getNum());
        // Status picks the card style by comparing it with three GivenIngotEnum values. Expired
        // and used cards are dimmed to half opacity, and the about-to-expire card is fully opaque.
        // Any other status changes none of these four properties, so they keep what the holder
        // showed for its previous item.
        if (GivenIngotEnum.OVER_TIME.getStatus() == item.getStatus()) {
            holder.cardContainer.setAlpha(0.5F);
            holder.leftContainer.setBackgroundResource(R.drawable.pay_prize_expire_left_bg);
            // Expired cards get the primary text color on the source label, plus the expired
            // background and icon.
            holder.getText.setTextColor(holder.getColor(R.color.base_text_color_primary));
            holder.typeImage.setImageResource(R.drawable.pay_prize_expire_use);
        } else if (GivenIngotEnum.WILL_OVER_TIME.getStatus() == item.getStatus()) {
            holder.cardContainer.setAlpha(1.0F);
            holder.leftContainer.setBackgroundResource(R.drawable.pay_prize_no_use_left_bg);
            holder.getText.setTextColor(holder.getColor(R.color.pay_txt_red_color));
            holder.typeImage.setImageResource(R.drawable.pay_prize_no_use);
        } else if (GivenIngotEnum.USED.getStatus() == item.getStatus()) {
            // Used cards share the about-to-expire background and red source label, and differ
            // from it only by opacity and icon.
            holder.cardContainer.setAlpha(0.5F);
            holder.leftContainer.setBackgroundResource(R.drawable.pay_prize_no_use_left_bg);
            holder.getText.setTextColor(holder.getColor(R.color.pay_txt_red_color));
            holder.typeImage.setImageResource(R.drawable.pay_prize_already_use);
        }
        // Title and source are written when non-null. A null clears the recycled holder's
        // earlier text.
        if (item.getTitle() != null) {
            holder.titleText.setText(item.getTitle());
        } else {
            holder.titleText.setText(null);
        }
        if (item.getSource() != null) {
            holder.getText.setText(item.getSource());
        } else {
            holder.getText.setText(null);
        }
    }

    @NonNull
    @Override
    protected GivenRecordViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return new GivenRecordViewHolder(inflater.inflate(R.layout.pay_record_given, root, false));
    }

    static class GivenRecordViewHolder extends RViewHolder {

        /**
         * Field initializers run after the RViewHolder constructor returns, so findView is called
         * once the item view has been passed to the superclass.
         */
        LinearLayout cardContainer = (LinearLayout) findView(R.id.container);
        LinearLayout leftContainer = (LinearLayout) findView(R.id.record_given_left);
        TextView getText = (TextView) findView(R.id.ingot_get_text);
        TextView valueText = (TextView) findView(R.id.ingot_value);
        TextView validTimeText = (TextView) findView(R.id.valuable_time);
        TextView leftValueText = (TextView) findView(R.id.ingot_value_left);
        ImageView typeImage = (ImageView) findView(R.id.record_given_type);
        TextView titleText = (TextView) findView(R.id.valuable_ingot_title);

        GivenRecordViewHolder(View itemView) {
            super(itemView);
        }
    }
}
