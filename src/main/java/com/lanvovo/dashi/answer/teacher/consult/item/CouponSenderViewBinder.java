/*
 * Renders a coupon message sent in the consult chat as a coupon card. The card shows the sender's
 * avatar and a title with the sender's nickname and the coupon description. It also shows the
 * amount and minimum spend, the advance or normal type, a usage tip naming the sender, and the
 * expiry date. A status button is labelled and styled as expired or usable and given a click
 * handler, and the same bind then sets it to GONE.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import listener.ClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.enums.CouponStatusEnum;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.lanvovo.dashi.websocket.model.response.msg.CouponMsg;
import com.talvavan.teacherbase.util.StringUtils;
import com.talvavan.teacherbase.util.TimeFormatUtils;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class CouponSenderViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, CouponSenderViewBinder.ViewHolder> {
    private final Activity activity;

    public CouponSenderViewBinder(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.answer_chat_coupon_msg_sender_item,parent,false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MsgListModel.MsgItem model) {
        // 加载头像
        RoomUserModel fromUser = model.getFromUser();
        getImageLoader().loadImage(activity, fromUser.getAvatar(), holder.avatarView, -1);

        // Every text on the card below comes from this coupon message and the sender's nickname.
        final CouponMsg couponMsg = model.getCoupon();

        ClickListener clickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
            }
        };
        holder.titleView.setText(holder.getFormattedString(R.string.answer_ask_coupon_msg_title, fromUser.getNickname(), couponMsg.getDescribe()));
        holder.itemView.setOnClickListener(clickListener);
        // Amount and minimum spend are both passed through StringUtils.trimFloatString before
        // display.
        holder.couponPriceView.setText(StringUtils.trimFloatString(couponMsg.getAmount()));
        holder.requirePriceView.setText(holder.getFormattedString(R.string.answer_ask_coupon_require_amount, StringUtils.trimFloatString(couponMsg.getMininum())));
        final String couponTypeText = couponMsg.isAdvance() ?
                holder.getString(R.string.answer_ask_coupon_advance_type) : holder.getString(R.string.answer_ask_coupon_normal_type);
        holder.couponTypeView.setText(couponTypeText);
        holder.useTipView.setText(holder.getFormattedString(R.string.answer_ask_coupon_use_tip, fromUser.getNickname()));

        // Scaled by 1000 into milliseconds before formatting as year.month.day. For example, 86400
        // becomes 86400000. The long literal keeps the multiply in long arithmetic, so large
        // second counts do not overflow int.
        final String expireTime = TimeFormatUtils.formatTime("yyyy.MM.dd", couponMsg.getExpireTime() * 1000L);
        holder.expireTipView.setText(holder.getFormattedString(R.string.answer_ask_coupon_msg_expire_tip, expireTime));
        // Only the expired status code switches the label and background; every other status gets
        // the use-coupon text on the red button background.
        final boolean hasExpired = couponMsg.getStatus() == CouponStatusEnum.STATUS_EXPIRED.getCode();
        holder.statusView.setText(holder.getString(hasExpired ? R.string.answer_ask_coupon_has_offline : R.string.answer_ask_use_coupon));
        holder.statusView.setBackground(holder.getDrawable(hasExpired ? R.drawable.answer_coupon_type_bg_offline :
                R.drawable.base_teacher_corner_red_button_bg));
        // The listener captures this bind's coupon and holder; the view is then set to GONE, where
        // it takes no taps.
        holder.statusView.setOnClickListener(v -> onUseCouponClick(couponMsg, holder, v));
        holder.statusView.setVisibility(View.GONE);
    }

    private void onUseCouponClick(CouponMsg msg, ViewHolder holder, View v) {
        // Only an unused coupon triggers the not-order toast; other statuses are ignored.
        if (msg.getStatus() == CouponStatusEnum.STATUS_UNUSED.getCode()) {
            ToastUtil.show(activity, holder.getString(R.string.answer_ask_teacher_not_order));

        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing binder.
     */
    public class ViewHolder extends RViewHolder {
        ImageView avatarView;
        TextView titleView;
        TextView requirePriceView;
        TextView couponPriceView;
        TextView couponTypeView;
        TextView useTipView;
        TextView expireTipView;
        TextView statusView;

        public ViewHolder(View view) {
            super(view);
            avatarView = (ImageView) findViewById(R.id.avatar);
            titleView = (TextView) findViewById(R.id.title);
            requirePriceView = (TextView) findViewById(R.id.coupon_require_price);
            couponPriceView = (TextView) findViewById(R.id.coupon_price);
            couponTypeView = (TextView) findViewById(R.id.coupon_type);
            useTipView = (TextView) findViewById(R.id.use_tip);
            expireTipView = (TextView) findViewById(R.id.expire_date_tip);
            statusView = (TextView) findViewById(R.id.status_tv);

        }
    }
}
