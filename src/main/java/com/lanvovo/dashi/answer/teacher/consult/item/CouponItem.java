/*
 * Binds one usable-coupon row: minimum spend, coupon type, face value, optional rule text and time
 * until expiry. A discount of "0" after trimming marks a full-reduction coupon whose price comes
 * from amount. Any other discount marks a discount coupon that shows that discount as its price.
 * Unlike the chat binders, it extends BoundaryItemBinder and takes no listener.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.UserUsableCouponInfoModel;
import com.talvavan.teacherbase.util.TimeFormatUtils;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

import java.math.BigDecimal;

public class CouponItem extends BoundaryItemBinder<UserUsableCouponInfoModel.Info, CouponItem.CouponViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull CouponViewHolder holder, @NonNull UserUsableCouponInfoModel.Info item) {
        holder.contentTv.setText(String.format("满%s元可用", item.getMininum()));
        // Only the literal ".00" is removed. So "0.00" becomes "0" and selects the full-reduction
        // branch, "8.50" stays "8.50", and "0.0" does not equal "0".
        String discount = item.getDiscount().replace(".00", "");
        // The rule view is hidden when there is no instruction text and shown otherwise, so a
        // recycled row never keeps an old rule.
        if (TextUtils.isEmpty(item.getInstruction())) {
            holder.ruleTv.setVisibility(View.GONE);
        } else {
            holder.ruleTv.setVisibility(View.VISIBLE);
            holder.ruleTv.setText(item.getInstruction());
        }
        //满减券
        if (discount.equals("0")) {
            holder.typeTv.setText("满减券");
            holder.moneyIcon.setVisibility(View.VISIBLE);
            holder.discountTv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getAmount())) {
                //使用BigDecimal消除后面多余0
                BigDecimal bigDecimal = new BigDecimal(item.getAmount());
                // stripTrailingZeros turns "20.00" into "20" and "12.50" into "12.5".
                // toPlainString keeps a value like 20 from printing as "2E+1". A non-numeric
                // amount makes the BigDecimal constructor throw.
                String price = bigDecimal.stripTrailingZeros().toPlainString();
                holder.priceTv.setText(price);
            } else {
                holder.priceTv.setText("");
            }
        } else {
            holder.typeTv.setText("折扣券");
            holder.moneyIcon.setVisibility(View.GONE);
            holder.discountTv.setVisibility(View.VISIBLE);
            holder.priceTv.setText(discount);
        }
        //服务器与当前时间差
        long endDiffTime;
        // Any exception in this block is swallowed, leaving timeTv with the text it held before.
        try {
            //当前时间戳除以1000，服务器返回的时间戳是秒单位。
            endDiffTime = item.getEndTime() - (System.currentTimeMillis() / 1000);
            String unit;
            // Under 3600 s the unit is minutes, under 86400 s hours, otherwise days, so 7200 picks
            // 小时. An expired coupon gives a negative value and falls into the minutes branch. The
            // number shown comes from TimeFormatUtils.secondsToLargestUnit.
            if (endDiffTime < 3600) {
                unit = "分";
            } else if (endDiffTime < 86400) {
                unit = "小时";
            } else {
                unit = "天";
            }
            holder.timeTv.setText(String.format("%s%s后失效", TimeFormatUtils.secondsToLargestUnit(endDiffTime), unit));
        } catch (Exception e) {
        }

    }

    @Override
    protected CouponViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CouponViewHolder(inflater.inflate(R.layout.answer_user_rights_coupon_item, parent, false));
    }

    /**
     * Caches the row's seven views once per inflated layout.
     */
    class CouponViewHolder extends RViewHolder {
        private final TextView priceTv;
        private final TextView contentTv;
        private final TextView timeTv;
        private final TextView typeTv;
        private final TextView moneyIcon;
        private final TextView discountTv;
        private final TextView ruleTv;

        public CouponViewHolder(View itemView) {
            super(itemView);
            priceTv = findViewById(R.id.tv_price);
            contentTv = findViewById(R.id.tv_content);
            timeTv = findViewById(R.id.tv_time);
            typeTv = findViewById(R.id.typeCouponTv);
            moneyIcon = findViewById(R.id.montyIcon);
            discountTv = findViewById(R.id.discount);
            ruleTv = findViewById(R.id.tv_rule);
        }
    }
}
